/*
 * Shows a menu with two rows, one to change the payment password and one to reset a forgotten one.
 * A click on either row goes through onClick, which opens the matching activity based on the
 * clicked view's id.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;

public class PayPswActivity extends BaseActivity {

    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;


    /**
     * Binds the views before the title is set, and wires the two rows to onClick through the
     * generated binding.
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.paypsw));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypsw);
        initView();
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // Only the two bound ids reach this switch, so no other case is needed.
        switch (view.getId()) {
            case R.id.change_psw:
                openActivity(ChangePayPswActivity.class);
                break;
            case R.id.forget_psw:
                openActivity(ForgetPayPswActivity.class);
                break;
        }
    }
}
