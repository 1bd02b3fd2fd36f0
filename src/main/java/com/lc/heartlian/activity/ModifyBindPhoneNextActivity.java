/*
 * Lets the user type a new phone number, get an SMS code for it, and submit the number and code to
 * rebind the account. The get-code button sends a code request with type "1" only when the number
 * passes PhoneUtils.validatePhone. A reply with code 0 starts the button's countdown and sets
 * codeSent. The title's right button then checks codeSent and the code's length before it sends
 * the bind request. When that request succeeds, the new number is stored in
 * BaseApplication.settings and the screen closes.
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
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.AppGetVerification;

/**
 * 修改绑定手机 下一步
 */
public class ModifyBindPhoneNextActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Only a successful code request sets this, and nothing here resets it, so onRightClick
     * refuses to submit until one code has been sent.
     */
    public boolean codeSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.complete));
        ColorViewUtils.setTextThemeColor(mBindPhoneGetver);
    }

    /**
     * One request object serves every click, and its phone and type fields are overwritten before
     * each execute.
     */
    private MemberGetCodePost codeRequest = new MemberGetCodePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), result.message);
            // The countdown starts only when result.code is 0, together with codeSent.
            if (result.code == 0) {
                mBindPhoneGetver.startCountDown();
                codeSent = true;
            }
        }
    });

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // The type is assigned on every click, even when the number then fails validation.
        codeRequest.type = "1";
        // When the number is invalid, nothing is sent and this method shows no message of its own.
        if (PhoneUtils.validatePhone(mBindPhonePhone.getText().toString().trim())) {
            codeRequest.phone = mBindPhonePhone.getText().toString().trim();
            codeRequest.execute(context, true);
        }
    }

    private ModifyBindPhonePost bindRequest = new ModifyBindPhonePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), result.message);
            if (result.code == 0) {
                // bindRequest.phone was set from the trimmed field just before execute, so the
                // saved value is the number that was submitted, not whatever the field holds now.
                BaseApplication.settings.setPhone(bindRequest.phone);
                finish();
            }
        }
    });

    @Override
    public void onRightClick(View titleRightName) {
        if (PhoneUtils.validatePhone(mBindPhonePhone.getText().toString().trim())) {
            if (codeSent) {
                if (StringUtils.isEmpty(mBindPhoneVer.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mBindPhoneVer.getHint().toString());
                } else if (mBindPhoneVer.getText().toString().trim().length() != 4 && mBindPhoneVer.getText().toString().trim().length() != 6) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "验证码位数有误");
                } else {
                    bindRequest.code = mBindPhoneVer.getText().toString().trim();
                    bindRequest.phone = mBindPhonePhone.getText().toString().trim();
                    bindRequest.execute(context, true);
                }
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), "请先获取验证码");
            }
        }
    }
}
