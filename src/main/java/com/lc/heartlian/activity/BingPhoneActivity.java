/*
 * Binds a new phone number to the account in two requests. Tapping the get-code view validates the
 * phone and sends getCodePost with type "2". That request's success sets codeGot and starts the
 * countdown. The right title button then checks the phone, codeGot and the code length before
 * sending modifyPhonePost. Its success stores the number, posts a NameEvent and closes the screen.
 * codeGot is the only state linking the two steps, so submission is refused until a code request
 * has succeeded.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.MemberGetCodePost;
import com.lc.heartlian.conn.ModifyBindPhonePost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.NameEvent;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class BingPhoneActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;

    /**
     * Set to true only by a successful code request; nothing on this screen sets it back to false.
     */
    public boolean codeGot;
    private MemberGetCodePost getCodePost = new MemberGetCodePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            // The server message is shown whatever the outcome; only code 0 starts the countdown
            // and allows submission.
            if(info.code==0){
                mBindPhoneGetver.startCountDown();
                codeGot = true;
            }
        }
    });

    private ModifyBindPhonePost modifyPhonePost = new ModifyBindPhonePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                // Saves modifyPhonePost.phone, the value copied at submit time, rather than
                // re-reading the field, so edits made while the request ran are not what gets
                // stored.
                BaseApplication.settings.setPhone(modifyPhonePost.phone);
                EventBus.getDefault().post(new NameEvent());
                finish();
            }
        }
    });

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.bind_phone));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);

        initView();
    }

    @Override
    public void onRightClick(View view) {

        // The checks run in order and the first failure returns early: phone format, code
        // requested, code non-empty, code length.
        if (!PhoneUtils.validatePhone(mBindPhonePhone.getText().toString().trim())) {
            return;
        }

        if (!codeGot) {
            ToastUtilsKt.showShortToast(getApplicationContext(), "请先获取验证码");
            return;
        }

        if (StringUtils.isEmpty(mBindPhoneVer.getText().toString().trim())) {
            // The field's own hint text doubles as the prompt for a missing code.
            ToastUtilsKt.showShortToast(getApplicationContext(), mBindPhoneVer.getHint().toString());
            return;
        }
        // Only 4- or 6-character codes pass, so a 5-character entry such as "12345" is rejected
        // before any request is made.
        if (mBindPhoneVer.getText().toString().trim().length() != 4 && mBindPhoneVer.getText().toString().trim().length() != 6) {
            ToastUtilsKt.showShortToast(getApplicationContext(), "验证码位数有误");
            return;
        }

        // The trimmed values are copied into the request fields just before execute, which sends
        // them.
        modifyPhonePost.code = mBindPhoneVer.getText().toString().trim();
        modifyPhonePost.phone = mBindPhonePhone.getText().toString().trim();
        modifyPhonePost.execute(context, true);

    }

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {

        // The type is assigned before the phone check, so it is set even when validation fails and
        // no request goes out.
        getCodePost.type = "2";

        if (!PhoneUtils.validatePhone(mBindPhonePhone.getText().toString().trim())) {
            return;
        }

        getCodePost.phone = mBindPhonePhone.getText().toString().trim();
        getCodePost.execute(context, true);
    }
}
