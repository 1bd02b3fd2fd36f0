/*
 * Handles the first step of changing the bound phone. It shows the number stored in
 * BaseApplication.settings in a field the user cannot edit, requests an SMS code for it with type
 * "2", and checks the entered code through CheckSmsPost, also with type "2". A reply with code 0
 * to the code request starts the countdown and sets codeSent. The title's right button ("next")
 * will not send the check until codeSent is set. When the check succeeds,
 * ModifyBindPhoneNextActivity opens, and the new number is entered there.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.CheckSmsPost;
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
 * 修改绑定手机
 */
public class ModifyBingPhoneActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Set only after a code request returns code 0, and never reset here; it gates the submit in
     * onRightClick.
     */
    public boolean codeSent;

    public void initViews() {
        // Binding must come first, because every following line uses the bound fields.
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.next));
        mBindPhonePhone.setText(BaseApplication.settings.getPhone());
        // Puts the cursor after the last character; for an 11-digit stored number, the selection
        // is 11.
        mBindPhonePhone.setSelection(BaseApplication.settings.getPhone().length());
        // The field is disabled, so the code request and the check always use the stored number.
        mBindPhonePhone.setEnabled(false);
        ColorViewUtils.setTextThemeColor(mBindPhoneGetver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        initViews();
    }

    private MemberGetCodePost codeRequest = new MemberGetCodePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), result.message);
            // Any nonzero code stops here, with no countdown and codeSent left false.
            if (result.code != 0) return;
            mBindPhoneGetver.startCountDown();
            codeSent = true;
        }
    });

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // Type "2" here matches the type given to checkSmsRequest; the next screen requests its
        // code with "1".
        codeRequest.type = "2";
        // Validation still runs on the prefilled number, so a stored number that fails it sends
        // nothing.
        if (PhoneUtils.validatePhone(mBindPhonePhone.getText().toString().trim())) {
            codeRequest.phone = mBindPhonePhone.getText().toString().trim();
            codeRequest.execute(context, true);
        }
    }

    /**
     * On code 0, this callback opens the next screen and also finishes this one.
     */
    private ModifyBindPhonePost modifyRequest = new ModifyBindPhonePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), result.message);
            if (result.code == 0) {
                startActivity(new Intent(context, ModifyBindPhoneNextActivity.class));
                finish();
            }
        }
    });

    /**
     * On code 0, this callback opens the next screen but does not finish this one, so going back
     * returns here.
     */
    private CheckSmsPost checkSmsRequest = new CheckSmsPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), result.message);
            if (result.code == 0) {
                startActivity(new Intent(context, ModifyBindPhoneNextActivity.class));
            }
        }

        // The empty override means a failed check runs no code in this callback.
        @Override
        public void onFail(String toast, int type) throws Exception {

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
                    checkSmsRequest.code = mBindPhoneVer.getText().toString().trim();
                    checkSmsRequest.phone = mBindPhonePhone.getText().toString().trim();
                    // The type is reassigned on each submit, together with the code and the phone
                    // number.
                    checkSmsRequest.type = "2";
                    checkSmsRequest.execute(context, true);
                }
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), "请先获取验证码");
            }
        }
    }
}
