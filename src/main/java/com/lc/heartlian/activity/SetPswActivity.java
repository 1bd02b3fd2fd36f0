/*
 * Final registration step: the user sets a password for the phone and code passed in the intent,
 * and a chain of requests then signs them in. Tapping complete sends RegisterPost. On code 0, its
 * callback stores the returned member id, token, avatar, nickname and phone in
 * BaseApplication.settings and runs CombinePost. When CombinePost succeeds, the app binds the
 * stored superior id through DistributionBindPost, whose onEnd then fetches distributor info, or
 * it fetches that info directly. It then posts a cart event and goes back to the goods detail
 * screen or the main screen. A second button opens the dialer with the service phone once the
 * CALL_PHONE permission is granted.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.CombinePost;
import com.lc.heartlian.conn.DistributionBindPost;
import com.lc.heartlian.conn.DistributionInfomationPost;
import com.lc.heartlian.conn.RegisterPost;
import com.lc.heartlian.entity.DistriInfomationList;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyPassWord;
import com.lc.heartlian.view.VisibleView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.AppCheck;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class SetPswActivity extends BaseActivity {

    @BindView(R.id.setpsw_ed_ma)
    MyPassWord mSetpswEdMa;
    @BindView(R.id.setpsw_visible)
    VisibleView mSetpswVisible;
    @BindView(R.id.setpsw_complete)
    LinearLayout mSetpswComplete;
    @BindView(R.id.setpsw_connect_kf)
    TextView mSetpswConnectKf;
    /**
     * Set from the intent in initViews; if the "phone" extra is absent, it becomes null rather
     * than staying empty.
     */
    public String phone = "";
    public String memberId = "";

    /**
     * Only onEnd is used, so the distributor-info request follows the bind without depending on
     * onSuccess.
     */
    private DistributionBindPost bindPost = new DistributionBindPost(new HttpCallback<Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            distributionInfoPost.execute(false);
        }

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

        }
    });

    private CombinePost combinePost = new CombinePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0)
            {
                // An empty superior id means there is nothing to bind, so the distributor info is
                // fetched right away.
                if (!StringUtils.isEmpty(BaseApplication.settings.getSuperiorId())) {
                    bindPost.execute(false);
                }else {
                    distributionInfoPost.execute(false);
                }
                postCartEvent(2);
                // receiveNoLogin is a static flag on GoodDeatilsActivity. It is reset after use,
                // so a later login goes back to the main screen.
                if(GoodDeatilsActivity.receiveNoLogin){
                    ActivityTracker.backTo(GoodDeatilsActivity.class);
                    GoodDeatilsActivity.receiveNoLogin = false;
                }else {
                    ActivityTracker.backTo(MainActivity.class);
                }
            }
        }
    });

    /**
     * A null cur clears the distributor flag and sets the id to "0"; otherwise both values come
     * from cur.
     */
    private DistributionInfomationPost distributionInfoPost = new DistributionInfomationPost(new HttpCallback<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {
            if (info.data.cur == null) {
                BaseApplication.settings.setDistributor(false);
                BaseApplication.settings.setDistributionId("0");
            } else {
                BaseApplication.settings.setDistributor(true);
                BaseApplication.settings.setDistributionId(info.data.cur.distribution_id);
            }
        }
    });

    private RegisterPost registerPost = new RegisterPost(new HttpCallback<RegisterPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RegisterPost.Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0)
            {
                // The same memberId fills both the user id and the member id settings; the phone
                // stored is the one sent in the request.
                memberId = info.member_id;
                BaseApplication.settings.setUserId(memberId);
                BaseApplication.settings.setMemberId(memberId);
                BaseApplication.settings.setAvatar(info.avatar);
                BaseApplication.settings.setPhone(registerPost.phone);
                BaseApplication.settings.setToken(info.token);
                BaseApplication.settings.setNickname(info.nickname);
                // Runs only after a successful registration, and only after the settings above
                // have been written.
                combinePost.execute(true, 0);
            }
        }
    });

    public void initViews() {
        ButterKnife.bind(this);

        setTitleText(getResources().getString(R.string.set_psw));
        ColorViewUtils.setGradientThemeColor(mSetpswComplete);
        phone = getIntent().getStringExtra("phone");
        registerPost.phone = phone;
        // phone and code are set once here; only password and superior change on each tap.
        registerPost.code = getIntent().getStringExtra("code");
        mSetpswVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(View v, boolean check) {
                // A checked toggle hides the password and an unchecked one shows it, because
                // setVisible receives the negated state.
                mSetpswEdMa.setVisible(!check);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_psw);

        initViews();
    }

    @OnClick({R.id.setpsw_complete, R.id.setpsw_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setpsw_complete:
                try
                {
                    // getPassword(null) is given no confirmation field. If it throws, the empty
                    // catch drops the tap, so no request is sent and no message is shown.
                    registerPost.password = mSetpswEdMa.getPassword(null);
                    registerPost.superior = BaseApplication.settings.getSuperiorId();
                    registerPost.execute(context, true);
                }
                catch (Exception ignored)
                {
                }
                break;
            case R.id.setpsw_connect_kf:
                // CALL_PHONE is requested only when a service number is stored; a grant is routed
                // to callService through request code 89.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the permission results to PermissionHelper so that it can match request code 89
        // to callService.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionRequest(requestCode = 89)
    public void callService() {
        // ACTION_DIAL opens the dialer with the number already filled in; the user still has to
        // place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + BaseApplication.settings.getServicePhone()));
        startActivity(intent);
    }
}
