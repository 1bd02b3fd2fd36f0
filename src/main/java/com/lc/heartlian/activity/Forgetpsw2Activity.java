/*
 * Second step of resetting the login password: shows the masked phone, lets the user ask for
 * another SMS code, and has the server check the entered code. onCreate reads the phone from an
 * intent extra and starts the countdown right away, since the previous screen has just requested a
 * code. A repeat request runs MemberGetCodePost; on code 0 it clears the input and restarts the
 * countdown. The next button checks the input locally and runs CheckSmsPost, whose code 0 opens
 * ForgetPsw3Activity with the same phone.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.CheckSmsPost;
import com.lc.heartlian.conn.MemberGetCodePost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.AppGetVerification;

/**
 * 忘记密码验证
 */
public class Forgetpsw2Activity extends BaseActivity {

    @BindView(R.id.forgetpsw2_phone)
    TextView mForgetpsw2Phone;
    @BindView(R.id.forgetpsw2_ed_ma)
    EditText mForgetpsw2EdMa;
    @BindView(R.id.forgetpsw2_get_verification)
    AppGetVerification mForgetpsw2GetVerification;
    @BindView(R.id.forgetpsw2_next)
    LinearLayout mForgetpsw2Next;

    @OnClick({R.id.forgetpsw2_get_verification, R.id.forgetpsw2_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpsw2_get_verification:
                // This uses the same type value as the first screen's request, so the repeated
                // code is for the same purpose.
                getCodePost.type = "2";
                getCodePost.phone = phone;
                getCodePost.execute(context, true);
                break;
            case R.id.forgetpsw2_next:
                // An empty input shows the field's hint as the message, so the hint text also
                // serves as the prompt.
                if (StringUtils.isEmpty(mForgetpsw2EdMa.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mForgetpsw2EdMa.getHint().toString());
                } else {
                    // Only 4- or 6-character codes go on; for example, "12345" gets the length
                    // message and no request is sent.
                    if(mForgetpsw2EdMa.getText().toString().trim().length()!=4&&mForgetpsw2EdMa.getText().toString().trim().length()!=6){
                        ToastUtilsKt.showShortToast(getApplicationContext(), "验证码位数有误");
                    }else {
                        checkSmsPost.type = "2";
                        checkSmsPost.phone = phone;
                        checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
                        checkSmsPost.execute(context);
                    }
                }
                break;
        }
    }

    /**
     * Set from the intent in onCreate and then read by both requests and by the next screen; it is
     * null if the extra is missing.
     */
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw2);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.forget_psw_no));
        ColorViewUtils.setGradientThemeColor(mForgetpsw2Next);
        phone = getIntent().getStringExtra("phone");
        mForgetpsw2Phone.setText(PhoneUtils.maskPhone(phone));
        // Started at once because the code for this phone was already requested on the previous
        // screen.
        mForgetpsw2GetVerification.startCountDown();
    }

    private MemberGetCodePost getCodePost = new MemberGetCodePost(new HttpCallback<Info>() {
        // On code 0 the code field is cleared so the user can enter the new code, and the countdown restarts.
        @Override
        public void onSuccess(String toast, int type, Info infoModel) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), infoModel.message);
            if (infoModel.code == 0) {
                mForgetpsw2EdMa.setText("");
                mForgetpsw2GetVerification.startCountDown();
            }
        }
    });

    /**
     * The server's toast is shown for any reply.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info infoModel) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), infoModel.message);
            if (infoModel.code == 0) {
                // The phone is passed on, not the code, because the final step sends the phone
                // with the new password.
                startActivity(new Intent(context, ForgetPsw3Activity.class).putExtra("phone", phone));
            }
        }
    });
}
