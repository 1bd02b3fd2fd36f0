/*
 * Collects the phone number for resetting the trade password and asks the server to send a
 * verification code to it. A text watcher on the phone field sets the next button's background. It
 * also attaches this activity as the button's click listener, but only while the text is exactly
 * 11 characters long. A click then checks the number, fills the shared MemberGetCodePost and sends
 * it. A reply with code 0 opens ForgetPayPsw2Activity with that phone.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.MemberGetCodePost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

/**
 * 忘记交易密碼
 */
public class ForgetPayPswActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.forgetpaypsw_ed_phone)
    EditText mForgetpswEdPhone;
    /**
     * The view binding attaches no click listener to this button; the text watcher in onCreate
     * sets it and clears it.
     */
    @BindView(R.id.forgetpaypsw_next)
    LinearLayout mForgetpswNext;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpaypsw_next://下一步
                // The watcher's length check counts raw characters, so this call is the second
                // gate; if it returns false, no request is sent.
                if (PhoneUtils.validatePhone(mForgetpswEdPhone.getText().toString().trim())) {
                    getCodePost.phone = mForgetpswEdPhone.getText().toString().trim();
                    // This is the same type value that ForgetPswActivity and Forgetpsw2Activity
                    // send with their code requests.
                    getCodePost.type = "2";
                    getCodePost.execute(context, true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_paypsw);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.forget_pay_psw));
        ColorViewUtils.setBackgroundThemeColor(mForgetpswNext);
        mForgetpswEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged: ", "xxx" + count);
                // The length includes spaces, so "1380013800 " with a trailing space enables the
                // button, and the trim in onClick then leaves 10 digits for validatePhone.
                if (s.length() == 11) {
                    mForgetpswNext.setBackgroundResource(R.drawable.solid_e7_corner4);
                    mForgetpswNext.setOnClickListener(ForgetPayPswActivity.this);
                } else {
                    mForgetpswNext.setBackgroundResource(R.drawable.solid_d8_corner7);
                    mForgetpswNext.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This runs after the watcher is added, so a stored 11-character phone fires onTextChanged
        // and enables the button straight away.
        mForgetpswEdPhone.setText(BaseApplication.settings.getPhone());
        mForgetpswEdPhone.setSelection(mForgetpswEdPhone.getText().length());
    }

    /**
     * 獲取驗證碼
     */
    private MemberGetCodePost getCodePost = new MemberGetCodePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info infoModel) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), infoModel.message);
            if (infoModel.code == 0) {
                // getCodePost.phone still holds the trimmed number sent from onClick, so the next
                // screen gets the number that was validated.
                startActivity(new Intent(context, ForgetPayPsw2Activity.class).putExtra("phone", getCodePost.phone));
            }
        }
    });

}
