/*
 * Second step of resetting the pay password: it checks an SMS code for the phone number received
 * from the previous screen. onCreate shows the masked number and starts the resend countdown. The
 * resend button runs memberGetCodePost, and the next button checks the typed code locally and then
 * sends it with checkSmsPost. When the server accepts the code, the same phone number is passed on
 * to ForgetPayPsw3Activity.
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
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.AppGetVerification;

public class ForgetPayPsw2Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.forgetpaypsw2_phone)
    TextView mForgetpsw2Phone;
    @BindView(R.id.forgetpaypsw2_get_verification)
    AppGetVerification mForgetpsw2GetVerification;
    @BindView(R.id.forgetpaypsw2_ed_ma)
    EditText mForgetpsw2EdMa;
    @BindView(R.id.forgetpaypsw2_next)
    LinearLayout mForgetpsw2Next;

    /**
     * Read from the "phone" intent extra in onCreate and reused by both requests.
     */
    public String phone;
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whether or not the check passed; only code 0 moves on.
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                // This screen stays open; ForgetPayPsw3Activity closes it after the password has
                // been changed.
                startActivity(new Intent(context, ForgetPayPsw3Activity.class).putExtra("phone", phone));
            }
        }
    });

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                // Once a code is sent, the code field is cleared so the user can enter the new code.
                mForgetpsw2EdMa.setText("");
                // The countdown restarts only when a code was sent.
                mForgetpsw2GetVerification.startCountDown();
            }
        }
    });

    @Override
    @OnClick({R.id.forgetpaypsw2_get_verification, R.id.forgetpaypsw2_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetpaypsw2_get_verification:
                // Uses the same type value "2" as the check request below.
                memberGetCodePost.type = "2";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.forgetpaypsw2_next:
                // When the code is empty, the field's own hint is shown as the prompt.
                if (StringUtils.isEmpty(mForgetpsw2EdMa.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mForgetpsw2EdMa.getHint().toString());
                    return;
                }
                // Only 4 or 6 trimmed characters pass: "1234" is sent, while "12345" gets a fixed
                // error toast and no request.
                if (mForgetpsw2EdMa.getText().toString().trim().length() != 4 && mForgetpsw2EdMa.getText().toString().trim().length() != 6) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "验证码位数有误");
                    return;
                }

                checkSmsPost.type = "2";
                checkSmsPost.phone = phone;
                checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
                checkSmsPost.execute(context);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpaypsw2);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.forget_pay_psw));
        ColorViewUtils.setGradientThemeColor(mForgetpsw2Next);
        phone = getIntent().getStringExtra("phone");
        mForgetpsw2Phone.setText(PhoneUtils.maskPhone(phone));
        // The countdown starts on entry, and again after each successful resend.
        mForgetpsw2GetVerification.startCountDown();
    }
}
