/*
 * Screen where the user enters an SMS code sent to the phone number passed in the Intent extra
 * "phone". It starts the resend countdown on open. The resend control sends a type "1" code
 * request and restarts the countdown when the reply code is 0. The next control checks the trimmed
 * input is 4 or 6 characters before submitting it, and a reply code of 0 opens SetPswActivity with
 * the phone and the code. A third control asks for the CALL_PHONE permission, and callPhone, tied
 * to the same request code 89, opens the dialer with the service number.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.CheckSmsPost;
import com.lc.heartlian.conn.MemberGetCodePost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PhoneUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.AppGetVerification;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class WriteverActivity extends BaseActivity {
    public String phone;
    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;
    @BindView(R.id.writever_connect_kf)
    TextView mWriteverConnectKf;
    /**
     * One request object is reused for every resend, so its type and phone fields are set just
     * before each execute; onFail is empty, so a failed request shows nothing from this screen.
     */
    private MemberGetCodePost getCodeRequest = new MemberGetCodePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                // The countdown restarts only when the server code is 0; other codes still show
                // the server message but leave the control as it is.
                mWriteverGetVerification.startCountDown();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });

    /**
     * The success handler reads checkSmsRequest.code, which onClick fills just before execute, so
     * the code passed on is the one just submitted.
     */
    private CheckSmsPost checkSmsRequest = new CheckSmsPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                startActivity(new Intent(WriteverActivity.this, SetPswActivity.class)
                        .putExtra("phone", phone)
                        .putExtra("code", checkSmsRequest.code));
            }
        }


    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writever);
        initViews();
    }

    public void initViews() {
        ButterKnife.bind(this);
        ColorViewUtils.setGradientThemeColor(mWriteverNext);
        setTitleText(getResources().getString(R.string.writever));
        // This phone number is reused for sending codes and checking them.
        phone = getIntent().getStringExtra("phone");
        // Only the masked number is shown, while the unmasked value stays in phone for both
        // requests.
        mWriteverPhone.setText(PhoneUtils.maskPhone(phone));
        // The countdown starts as soon as the screen opens, and no code request is sent from here
        // at that moment.
        mWriteverGetVerification.startCountDown();
    }


    @OnClick({R.id.writever_get_verification, R.id.writever_next, R.id.writever_connect_kf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.writever_connect_kf:  // 拨打电话
                // This only requests the permission; the dialing itself happens in callPhone,
                // matched by request code 89.
                PermissionHelper.with(this)
                        .requestCode(89)
                        .permissions("android.permission.CALL_PHONE")
                        .request();
                break;
            case R.id.writever_get_verification:
                getCodeRequest.type = "1";
                getCodeRequest.phone = phone;
                getCodeRequest.execute(context, true);
                break;
            case R.id.writever_next:
                // An empty or all-whitespace entry is rejected, and the field's hint text is shown
                // as the toast.
                if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mWriteverEdMa.getHint().toString());
                    return;
                }
                // Only lengths 4 and 6 pass, so "1234" and "123456" go on while "12345" is
                // rejected.
                if (mWriteverEdMa.getText().toString().trim().length() != 4 && mWriteverEdMa.getText().toString().trim().length() != 6) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "验证码位数有误");
                    return;
                }
                checkSmsRequest.type = "1";
                checkSmsRequest.phone = phone;
                checkSmsRequest.code = mWriteverEdMa.getText().toString().trim();
                checkSmsRequest.execute(context);
                break;
        }
    }

    /**
     * The request code must match the 89 used in onClick, or the dialer never opens.
     */
    @PermissionRequest(requestCode = 89)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + BaseApplication.settings.getServicePhone()));
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are handed back to PermissionHelper so it can find the handler for the request
        // code, such as callPhone for 89.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
