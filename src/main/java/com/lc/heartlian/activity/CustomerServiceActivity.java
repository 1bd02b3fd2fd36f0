/*
 * Shows the customer service screen and lets the user dial its hotline. The number starts from the
 * saved settings and is replaced by the server's value when ServiceHotlineGet returns code 0.
 * Tapping the phone row requests CALL_PHONE through PermissionHelper, which reaches callHotline
 * through request code 102.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ServiceHotlineGet;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;

    /**
     * Read when the activity object is constructed, so it is the saved number until the request
     * below updates it.
     */
    public String phone = BaseApplication.settings.getServicePhone();

    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new HttpCallback<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, ServiceHotlineGet.Info info) throws Exception {
            // The assignment inside setText updates both the dialled number and the row's label in
            // one step.
            if (info.code == 0) {
                ((TextView) mKhfuRlPhone.getChildAt(1)).setText(phone = info.phone);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        initView();
    }

    @SuppressWarnings("ConstantConditions")
    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.khfw));
        serviceHotlineGet.execute();
    }

    @OnClick({R.id.khfu_rl_phone, R.id.khfu_rl_zxkf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone://客服电话
                // An empty number shows a toast instead of asking for the permission.
                if (!TextUtils.isEmpty(phone)) {// 请求拨号权限
                    PermissionHelper.with(this).requestCode(102).permissions(Manifest.permission.CALL_PHONE).request();
                } else {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "暂无客服电话");
                }
                break;
        }
    }

    /**
     * The code 102 here must match the one used in the request; PermissionHelper uses it to find
     * this method.
     */
    @PermissionRequest(requestCode = 102)
    @SuppressWarnings("unused")
    public void callHotline() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Uses the current phone field, which may be the settings value or the one from the
        // server.
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Passes the system's result to PermissionHelper so it can dispatch on the request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
