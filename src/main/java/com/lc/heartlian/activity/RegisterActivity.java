/*
 * Registration entry screen: it takes a phone number, requires the agreement box to be checked and
 * asks the server for a verification code before moving to WriteverActivity with that number. The
 * same click handler also opens the agreement page and starts a call to customer service. The call
 * takes two steps: a click requests CALL_PHONE with request code 89, and the permission result,
 * forwarded to PermissionHelper, leads to the method annotated with that code, which opens the
 * dialer.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.MemberGetCodePost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.AgreementView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;

    /**
     * One request object is reused for every attempt: onClick fills phone and type before each
     * execute, and the success callback reads the phone back from it.
     */
    private MemberGetCodePost getCodeRequest = new MemberGetCodePost(new HttpCallback<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info response) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), response.message);
            // The toast shows the server message for any code; only code 0 moves on, carrying the
            // phone that was sent.
            if (response.code == 0) {
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", getCodeRequest.phone));
            }
        }
    });


    @OnClick({R.id.register_next, R.id.register_agreement, R.id.register_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next:
                // The number is trimmed both before validation and before it is stored, so both
                // steps use the same value; an invalid number leaves this branch without sending a
                // request.
                if (PhoneUtils.validatePhone(mRegisterEdPhone.getText().toString().trim())) {
                    if (agreementView.isChecked()) {
                        getCodeRequest.phone = mRegisterEdPhone.getText().toString().trim();
                        getCodeRequest.type = "1";
                        getCodeRequest.execute(context, true);
                    } else {
                        ToastUtilsKt.showShortToast(getApplicationContext(),"请同意协议");
                    }
                }
                break;
            case R.id.register_agreement:
                WebActivity.startWebPage(this, "注册协议", "https://app.shop.example/v2.0/html/article_view?article_id=17");
                break;
            case R.id.register_connect_kf://联系客服
                // With no service phone configured, no permission is requested and only a toast is
                // shown.
                if (!StringUtils.isEmpty(BaseApplication.settings.getServicePhone())) {
                    PermissionHelper.with(this)
                            .requestCode(89)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "暂无客服电话");
                }
                break;
        }
    }

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.fast_register));
        ColorViewUtils.setGradientThemeColor(mRegisterNext);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, the method annotated for code 89 would not run.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionRequest(requestCode = 89)
    public void callCustomerService() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Uses the service phone as read at call time, not the value checked in onClick.
        intent.setData(Uri.parse("tel:" + BaseApplication.settings.getServicePhone()));
        startActivity(intent);
    }

}
