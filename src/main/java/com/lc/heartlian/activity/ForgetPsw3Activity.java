/*
 * Final step of resetting the login password: takes the new password and sends it together with
 * the phone that Forgetpsw2Activity passes in the intent. The visibility toggle shows or hides the
 * password text. The complete button fills ForgetLoginPswPost and runs it. A reply with code 0
 * closes this activity along with Forgetpsw2Activity and ForgetPswActivity, ending the flow.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.ForgetLoginPswPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyPassWord;
import com.lc.heartlian.view.VisibleView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.AppCheck;

public class ForgetPsw3Activity extends BaseActivity {

    @BindView(R.id.forget3_ed_ma)
    MyPassWord mForget3EdMa;
    @BindView(R.id.forget3_visible)
    VisibleView mForget3Visible;
    @BindView(R.id.forget3_complete)
    LinearLayout mForget3Complete;

    @OnClick({R.id.forget3_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget3_complete:
                // 登陆密码
                forgetLoginPswPost.phone = getIntent().getStringExtra("phone");
                try {
                    // If getPassword or execute throws, the stack trace is printed and the screen
                    // stays as it is, with no message to the user.
                    forgetLoginPswPost.password = mForget3EdMa.getPassword(null);
                    forgetLoginPswPost.execute(context, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw3);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.forget_psw_no));
        ColorViewUtils.setGradientThemeColor(mForget3Complete);
        mForget3Visible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean checked) {
                // Checked means visible, so the hidden flag is the opposite of checked.
                mForget3EdMa.setPasswordHidden(!checked);
            }
        });
    }

    /**
     * Created along with the activity; phone and password are set on it just before each execute.
     */
    private ForgetLoginPswPost forgetLoginPswPost = new ForgetLoginPswPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info infoModel) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), infoModel.message);
            if (infoModel.code == 0) {
                // The two earlier steps are closed by class, so the whole reset flow ends once the
                // server accepts the new password.
                ActivityTracker.finishCurrent();
                ActivityTracker.finishActivity(Forgetpsw2Activity.class);
                ActivityTracker.finishActivity(ForgetPswActivity.class);
            }
        }
    });
}
