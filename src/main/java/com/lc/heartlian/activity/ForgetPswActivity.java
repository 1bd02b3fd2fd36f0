/*
 * First step of resetting the login password: the user enters a phone number, prefilled from
 * stored settings, and the next button asks the server to send a verification code to it. The view
 * binding wires the button, and unlike the trade-password screen there is no length gate. onClick
 * checks the number with PhoneUtils.validatePhone, fills the shared MemberGetCodePost and executes
 * it. A reply with code 0 opens Forgetpsw2Activity with the phone that was sent.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.MemberGetCodePost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

/**
 * 忘记密码
 */
public class ForgetPswActivity extends BaseActivity {

    @BindView(R.id.forgetpsw_ed_phone)
    EditText mForgetpswEdPhone;
    @BindView(R.id.forgetpsw_next)
    LinearLayout mForgetpswNext;

    @OnClick({R.id.forgetpsw_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpsw_next:
                if (PhoneUtils.validatePhone(mForgetpswEdPhone.getText().toString().trim())) {
                    getCodePost.phone = mForgetpswEdPhone.getText().toString().trim();
                    // This is the same type value that Forgetpsw2Activity sends when the code is
                    // requested again.
                    getCodePost.type = "2";
                    getCodePost.execute(context, true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.forget_psw_no));
        ColorViewUtils.setGradientThemeColor(mForgetpswNext);
        // Prefilled from BaseApplication.settings.getPhone(), and the cursor is then moved to
        // its end.
        mForgetpswEdPhone.setText(BaseApplication.settings.getPhone());
        mForgetpswEdPhone.setSelection(BaseApplication.settings.getPhone().length());
    }

    /**
     * 獲取驗證碼
     */
    private MemberGetCodePost getCodePost = new MemberGetCodePost(new HttpCallback<Info>() {
        // The server message is shown whatever the code; only code 0 moves on to the next screen.
        @Override
        public void onSuccess(String toast, int type, Info infoModel) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), infoModel.message);
            if (infoModel.code == 0) {
                // getCodePost.phone holds the trimmed number set in onClick, not the field's
                // current text.
                startActivity(new Intent(context, Forgetpsw2Activity.class).putExtra("phone", getCodePost.phone));
            }
        }
    });
}
