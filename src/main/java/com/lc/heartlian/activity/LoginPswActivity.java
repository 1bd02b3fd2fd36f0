/*
 * Shows the login-password menu screen, whose two rows open ChangePswActivity or ForgetPswActivity
 * through openActivity.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;

public class LoginPswActivity extends BaseActivity {
    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginpws);
        initViews();

    }

    /**
     * Binds views before setting the title; onCreate must call setContentView before this runs.
     */
    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getString(R.string.dlmm));
    }

    /**
     * Clicks from other views fall through the switch without any effect.
     */
    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_psw:
                openActivity(ChangePswActivity.class);
                break;
            case R.id.forget_psw:
                openActivity(ForgetPswActivity.class);
                break;
        }
    }
}
