/*
 * Shows the account settings screen. It binds its views, loads the profile through SettingPost and
 * fills in the avatar, nickname and username, shows the cache size, and restores the push switch
 * from shared preferences. Row clicks all reach one handler, which opens other screens or confirms
 * cache clearing, logout or cancellation. logout wipes the stored session fields and announces it
 * on EventBus. The screen stays registered on EventBus from onCreate to onDestroy and reloads the
 * profile when a ResponseEvent with code 1 arrives.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_ui.activity.BindHospActivity;
import com.lc.heartlian.a_ui.activity.MyAboutUsActivity;
import com.lc.heartlian.a_ui.activity.ZhuXiaoActivity;
import com.lc.heartlian.conn.SettingPost;
import com.lc.heartlian.dialog.DoubleTitleAffirmDialog;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.eventbus.EnabledEvent;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.view.CircleImageView;
import com.ixrivan.mylibrary.utils.CacheUtils;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_username)
    TextView mSettingUsername;
    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_cancellation_layout)
    RelativeLayout mSettingCancellation;
    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;
    @BindView(R.id.switch_push)
    SwitchCompat switchPush;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;
    @BindView(R.id.setting_off_user)
    RelativeLayout settingOffUser;

    /**
     * Profile request whose callback writes into the bound views. It is executed only after
     * ButterKnife.bind in initView, so the fields it touches are set by then. Nothing is shown
     * when code is not 0.
     */
    private SettingPost settingPost = new SettingPost(new HttpCallback<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, SettingPost.Info info) throws Exception {
            if (info.code == 0) {
                // An empty avatar shows the default image directly; otherwise the loader fetches
                // the URL and uses the same default image as its placeholder.
                if (info.avatar.equals("")) {
                    avatar.setImageResource(R.mipmap.my_default_big);
                } else {
                    com.fenrilio.helper.glide.ImageLoader.getInstance().load(context, info.avatar, avatar, R.mipmap.my_default_big);
                }
                mSettingNickname.setText(info.nickname);
                mSettingUsername.setText("用户名:" + info.username);
            }
        }
    });

    /**
     * Every listed row funnels into this one switch on the clicked view's id; an id with no
     * matching case does nothing.
     */
    @OnClick({R.id.setting_myinfomation, R.id.setting_address, R.id.setting_security, R.id.setting_connect, R.id.setting_soundandbro, R.id.setting_feedback, R.id.setting_clear, R.id.setting_aboutus, R.id.setting_cancellation_layout, R.id.setting_quit, R.id.setting_off_user , R.id.setting_link_hosp })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_myinfomation:
                openActivity(PersonalInfoActivity.class);
                break;
            case R.id.setting_address:
                openActivity(AddressActivity.class);
                break;
            case R.id.setting_security:
                openActivity(SecurityActivity.class);
                break;
            case R.id.setting_link_hosp:
                openActivity(BindHospActivity.class);
                break;
            case R.id.setting_connect:
                openActivity(AccountAssociationActivity.class);
                break;
            case R.id.setting_feedback:
                openActivity(FeedBackActivity.class); //意见反馈
                break;
            case R.id.setting_clear:
                // Clearing happens only in onConfirm, so dismissing the dialog leaves the cache
                // untouched.
                new DoubleTitleAffirmDialog(this, getResources().getString(R.string.ts), getResources().getString(R.string.confirmclearcache), getResources().getString(R.string.confirm)) {
                    @Override
                    public void onConfirm() {
                        //点击确定
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        //清除缓存

                        CacheUtils.clearCache(getApplicationContext());
                        // The size label is set to a fixed 0 KB rather than recomputed. Like
                        // initView, this relies on the third child of the clear row being a
                        // TextView, otherwise the cast throws.
                        ToastUtilsKt.showShortToast(getApplicationContext(), "已清除缓存");
                        ((TextView) mSettingClear.getChildAt(2)).setText("0 KB");
                    }
                }.show();
                break;
            case R.id.setting_aboutus:
                openActivity(MyAboutUsActivity.class);
                break;
            case R.id.setting_cancellation_layout:    //账号注销
                // Both this dialog and the quit dialog end in the same logout, which runs only
                // after the user affirms.
                new TwoButtonAffirmDialog(SettingActivity.this, getString(R.string.cancellation_account_tip)) {
                    @Override
                    public void onAffirm() {
                        logout();
                    }
                }.show();
                break;
            case R.id.setting_copyright: //商铺认证
                openActivity(ShopIdentificationActivity.class);
                break;
            case R.id.setting_off_user : // 注销
                startActivity(new Intent( SettingActivity.this , ZhuXiaoActivity.class));
                break;
            case R.id.setting_quit:
                new TwoButtonAffirmDialog(SettingActivity.this, getString(R.string.quit_login_tip)) {
                    @Override
                    public void onAffirm() {
                        logout();
                    }
                }.show();
                break;
        }
    }

    /**
     * Runs entirely on the calling thread. It blanks the token, ids, avatar, phone and nickname in
     * BaseApplication.settings, resets the distribution flags, then posts EnabledEvent(true). The
     * code 8 ResponseEvent is posted midway, so a subscriber delivered on the posting thread sees
     * the token, user and member ids already blank but the superior id and distributor flags not
     * yet reset. This screen's own onUserEvent receives it too and ignores it, because it acts
     * only on code 1.
     */
    public void logout() {
        // The loading indicator is shown and hidden within this same call, around the local
        // clearing.
        HttpLogger.getInstance().showLoading();
        ResponseEvent event = new ResponseEvent();
        event.code = 8;
        event.message = "";
        BaseApplication.settings.setToken("");
        BaseApplication.settings.setDistributionId("0");
        BaseApplication.settings.setAvatar("");
        BaseApplication.settings.setDistributionId("0");
        BaseApplication.settings.setPhone("");
        BaseApplication.settings.setUserId("");
        BaseApplication.settings.setNickname("");
        BaseApplication.settings.setMemberId("");
        EventBus.getDefault().post(event);
        BaseApplication.settings.setSuperiorId("");
        BaseApplication.settings.setDistributor(false);
        BaseApplication.settings.setBindDistribution(false);
        HttpLogger.getInstance().hideLoading();
        EventBus.getDefault().post(new EnabledEvent(true));
    }

    /**
     * Must run after setContentView. It binds the views first because both the profile request and
     * the cache label use bound fields.
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.accountsetting));
        settingPost.execute(context, true);
        // Computing the size can throw; the exception is only printed and the label keeps whatever
        // text the layout gave it.
        try {
            //计算缓存的大小
            ((TextView) mSettingClear.getChildAt(2)).setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Pairs with unregister in onDestroy; while registered, onUserEvent can trigger a profile
        // reload.
        EventBus.getDefault().register(this);
        initView();

        // 初始化推送开关的选择状态
        boolean pushOpen = SharedPrefsUtils.INSTANCE.getBoolean2(this, "sp_push_open", true);
        // The preference defaults to true, so a user who never touched the switch sees push on.
        // The state is restored before the listener is attached, so restoring it neither toasts
        // nor writes the preference again.
        switchPush.setChecked(pushOpen);
        switchPush.setOnCheckedChangeListener(this::onPushSwitchChanged);
    }

    /**
     * Each toggle shows a toast and saves the new state under the same key onCreate reads, so the
     * choice survives the next visit.
     */
    private void onPushSwitchChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // 推送开启了
            ToastUtilsKt.showShortToast(getApplicationContext(), "已开启推送功能");
        } else {
            // 推送关闭了
            ToastUtilsKt.showShortToast(getApplicationContext(), "已关闭推送功能, 将不再接收推送通知");
        }
        // 将选择的状态保存下来
        SharedPrefsUtils.INSTANCE.putBoolean(this, "sp_push_open", checked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses EventBus's default thread mode, so it runs on whichever thread posted. Only code 1
     * reloads the profile; any other code, including the 8 from logout, is ignored.
     */
    @Subscribe
    public void onUserEvent(ResponseEvent event) {
        if (event != null)
            if (event.code == 1) {
                settingPost.execute();
            }
    }

}
