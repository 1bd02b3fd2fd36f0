/*
 * Shows the account security screen: a request fetches whether the login password, the phone
 * binding and the payment password are set, and its callback updates the icon and label of each
 * row. Tapping a row opens either a change screen or a setup screen. The choice is made by
 * comparing the row's label with the string resource the callback wrote, so the label doubles as
 * stored state. A name-change event on the default EventBus re-runs the request; the activity
 * registers for events on creation and unregisters in onDestroy.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.a_ui.activity.ZhuXiaoActivity;
import com.lc.heartlian.conn.SecurityPost;
import com.lc.heartlian.eventbus.NameEvent;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityActivity extends BaseActivity {
    @BindView(R.id.security_login_psw)
    RelativeLayout mSecurityLoginPsw;
    @BindView(R.id.security_phone)
    RelativeLayout mSecurityPhone;
    @BindView(R.id.security_paypsw)
    RelativeLayout mSecurityPaypsw;
    @BindView(R.id.security_cancellation)
    RelativeLayout mSecurityCancellation;

    /**
     * Rows are read by child position: index 0 must be the status icon and index 2 the status
     * label, so reordering a row layout breaks both this callback and onClick. A state equal to
     * "1" means set; any other value shows the off icon and the setup text. Nothing is updated
     * when code is not 0.
     */
    private SecurityPost securityPost = new SecurityPost(new HttpCallback<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                ((ImageView) mSecurityLoginPsw.getChildAt(0)).setImageResource(info.password_state.equals("1") ? R.mipmap.zhaq_on :
                        R.mipmap.zhaq_off);
                ((TextView) mSecurityLoginPsw.getChildAt(2)).setText(info.password_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.set_psw));
                ((ImageView) mSecurityPhone.getChildAt(0)).setImageResource(info.phone_state.equals("1") ? R.mipmap.zhaq_on :
                        R.mipmap.zhaq_off);
                ((TextView) mSecurityPhone.getChildAt(2)).setText(info.phone_state.equals("1") ? getResources().getString(R.string.isBind) : getResources().getString(R.string.nobind));
                ((ImageView) mSecurityPaypsw.getChildAt(0)).setImageResource(info.pay_state.equals("1") ? R.mipmap.zhaq_on :
                        R.mipmap.zhaq_off);
                ((TextView) mSecurityPaypsw.getChildAt(2)).setText(info.pay_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.setting));
            }
        }
    });

    public void initData() {
        // Binding comes first because the request callback and onClick both read the bound rows.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.security2));
        // Until this answer arrives, the labels hold whatever text the layout provides, so a tap
        // made before then picks its screen by that text.
        securityPost.execute(context, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.security_login_psw, R.id.security_paypsw, R.id.security_phone, R.id.security_cancellation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.security_login_psw:
                // Example: after a password state of "1" the label equals the change string and
                // the edit screen opens; otherwise the screen for setting a new password opens.
                if (((TextView)mSecurityLoginPsw.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    startActivity(new Intent(this, LoginPswActivity.class));
                } else {
                    startActivity(new Intent(this, SetLoginPswActivity.class));
                }
                break;
            case R.id.security_paypsw:
                if (((TextView)mSecurityPaypsw.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    openActivity(PayPswActivity.class);
                } else
                    openActivity(SetPayPswActivity.class);
                break;
            case R.id.security_phone:
                if (((TextView)mSecurityPhone.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.isBind))) {
                    openActivity(ModifyBingPhoneActivity.class);
                } else
                    openActivity(BingPhoneActivity.class);
                break;
            case R.id.security_cancellation:
                // Account removal has no state check and always opens the same screen.
                startActivity(new Intent(this, ZhuXiaoActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, which this needs because the request callback changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NameEvent message) {
        securityPost.execute(context, false);
    }
}
