/*
 * Final step of resetting the pay password: it reads a new password from an AppPassword input and
 * sends it with the phone number from the "phone" intent extra. A VisibleView toggle shows or
 * hides the typed password. After a successful reply it closes itself and both earlier reset
 * screens.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.ForgetPayPswPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.VisibleView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.AppCheck;
import com.fenrilio.helper.view.AppPassword;

public class ForgetPayPsw3Activity extends BaseActivity {
    @BindView(R.id.forgetpay3_ed_ma)
    AppPassword mForget3EdMa;
    @BindView(R.id.forgetpay3_visible)
    VisibleView mForget3Visible;
    @BindView(R.id.forgetpay3_complete)
    LinearLayout mForget3Complete;


    /**
     * The message is always shown, and only code 0 closes the screens.
     */
    private ForgetPayPswPost forgetPayPswPost = new ForgetPayPswPost(new HttpCallback<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                // Closes this screen, ForgetPayPsw2Activity and ForgetPayPswActivity, so going
                // back does not return into the reset flow.
                ActivityTracker.finishCurrent();
                ActivityTracker.finishActivity(ForgetPayPsw2Activity.class);
                ActivityTracker.finishActivity(ForgetPayPswActivity.class);
            }

        }
    });

    @OnClick({R.id.forgetpay3_complete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetpay3_complete:
                // The phone number is read from the intent at click time, not stored in a field.
                forgetPayPswPost.phone = getIntent().getStringExtra("phone");
                try {
                    // If getPassword throws, no request is sent and only a stack trace is printed.
                    forgetPayPswPost.pay_password = mForget3EdMa.getPassword(null);
                    forgetPayPswPost.execute(context, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_paypsw3);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.forget_pay_psw));
        ColorViewUtils.setGradientThemeColor(mForget3Complete);
        mForget3Visible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean bChecked) {
                // Checked means visible, so the hidden flag is the inverse of bChecked.
                mForget3EdMa.setPasswordHidden(!bChecked);
            }
        });
    }
}
