/*
 * Runs the app's sign-in screen, with a username/password mode and a phone/verification-code mode
 * that the two header tabs switch between. Each login request that succeeds stores the returned
 * profile and token in BaseApplication.settings and then runs combinePost. That in turn starts a
 * distribution bind or lookup, posts a ResponseEvent carrying the token, optionally hands the
 * token to a waiting LoginCallback, and closes the screen. Callers reach the screen through
 * checkLoginOrRun, which shares the static sLoginCallback and loginFlag fields with the
 * combinePost handler.
 */
package com.lc.heartlian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.conn.AppUsernameLoginPost;
import com.lc.heartlian.conn.CombinePost;
import com.lc.heartlian.conn.DistributionBindPost;
import com.lc.heartlian.conn.DistributionInfomationPost;
import com.lc.heartlian.conn.MemberGetCodePost;
import com.lc.heartlian.conn.PhoneLoginPost;
import com.lc.heartlian.conn.WechatLoginPost;
import com.lc.heartlian.entity.AppUsernameLoginBean;
import com.lc.heartlian.entity.DistriInfomationList;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyPassWord;
import com.lc.heartlian.view.VisibleView;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.AppCheck;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LoginActivity extends BaseActivity {
    /**
     * Receives the session token once one exists, either right away or after a login on this
     * screen completes.
     */
    public interface LoginCallback {
        void onTokenReady(String token);
    }

    /**
     * Callback parked by checkLoginOrRun until combinePost succeeds; onDestroy clears it, so a
     * screen closed without logging in drops it.
     */
    public static LoginCallback sLoginCallback;
    /**
     * Returns true and calls the callback synchronously when a token is already stored; otherwise
     * it opens this screen, remembers the callback and requestCode, and returns false. The
     * callback then fires later from combinePost only if requestCode was non-zero.
     */
    public static boolean checkLoginOrRun(Context context, LoginCallback callback, int requestCode) {
        if (BaseApplication.settings.getToken().equals("")) {
            sLoginCallback = callback;
            context.startActivity(new Intent(context, LoginActivity.class));
            // Assigned after startActivity, but the activity is created asynchronously, so the
            // value is in place before the combinePost handler can read it.
            loginFlag = requestCode;
            return false;
        } else {
            callback.onTokenReady(BaseApplication.settings.getToken());
            return true;
        }
    }

     @BindView(R.id.login_up_login)
     LinearLayout mLoginUpLogin;
     @BindView(R.id.login_up_phone)
     LinearLayout mLoginUpPhone;//手机登录

     @BindView(R.id.login_username)
     RelativeLayout mLoginUsername;//用户名

     @BindView(R.id.login_name_zh)
     EditText mLoginNameZh;//输入用户名

     @BindView(R.id.login_password)
     RelativeLayout mLoginPassword;//密码

     @BindView(R.id.login_name_password)
     MyPassWord mLoginNamePassword;//输入密码

     @BindView(R.id.login_name_visible)
     VisibleView mLoginVisible;//密码是否可见
     @BindView(R.id.login_phone)
     RelativeLayout mLoginPhone;//手机号

     @BindView(R.id.login_phone_phone)
     EditText mLoginPhonePhone;//手机号输入框
     @BindView(R.id.login_ver)
     RelativeLayout mLoginVer;//验证码

     @BindView(R.id.login_phone_ver)
     EditText mLoginPhoneVer;//验证码输入框

     @BindView(R.id.login_phone_getver)
     AppGetVerification mLoginPhoneGetver;//发送验证码
     @BindView(R.id.login_login)
     LinearLayout mLoginLogin;//登录

     @BindView(R.id.login_tv_fashRegister)
     TextView mLoginTvFashRegister;//注册

     @BindView(R.id.login_tv_forgetpasw)
     TextView mLoginTvForgetpasw;//忘记密码

     @BindView(R.id.login_login_wx)
     ImageView mLoginLoginWx;//微信登录

     @BindView(R.id.login_login_qq)
     ImageView mLoginLoginQq;//QQ登录

     @BindView(R.id.login_login_wb)
     ImageView mLoginLoginWb;//微博登录
     @BindView(R.id.title_bar_high1)
     FrameLayout barHightView;
    /**
     * Static handle to the live screen; onDestroy clears it only if it still points to the
     * instance being destroyed, so a newer instance is not cleared.
     */
    public static LoginActivity instance;
    /**
     * Zero means a plain login that only posts the event and finishes; any other value also
     * invokes sLoginCallback with the token.
     */
    public static int loginFlag = 0;

    /**
     * Starts at 1 so that the onViewClick(mLoginUpLogin) call in onCreate passes its loginMode !=
     * 0 guard and actually builds the username layout.
     */
    public int loginMode = 1;//登录模式【0：用户名登录。1：手机登录】
    /**
     * Set only when the server accepts a code request; phone login refuses to proceed until this
     * is true.
     */
    public boolean codeSent;

    public int attemptCount;
    /**
     * Last token from any login path; combinePost reads it for the event, the callback and the
     * re-save.
     */
    public String token;
    public String memberId;
    /**
     * Username/password login; on code 0 it copies the profile fields into settings and chains
     * into combinePost, and any other code leaves the screen as it is.
     */
    private AppUsernameLoginPost usernameLoginPost = new AppUsernameLoginPost(new HttpCallback<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean loginBean) throws Exception {
            if (loginBean.code == 0) {

                memberId = loginBean.data.member_id;
                BaseApplication.settings.setPhone(loginBean.data.phone);
                BaseApplication.settings.setMemberId(loginBean.data.member_id);
                BaseApplication.settings.setUserId(loginBean.data.member_id);
                BaseApplication.settings.setAvatar(loginBean.data.avatar);
                BaseApplication.settings.setNickname(loginBean.data.nickname);
                // The token is read from the request object's own field, not from the response
                // bean.
                token = usernameLoginPost.token;
                BaseApplication.settings.setToken(token);

                combinePost.execute(context);
            }
        }
    });
    /**
     * Phone/verification-code login; the same profile fields as the username path are saved, but
     * here the token comes from the response body.
     */
    public PhoneLoginPost phoneLoginPost = new PhoneLoginPost(new HttpCallback<PhoneLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info info) throws Exception {
            if (info.code == 0) {
                memberId = info.member_id;
                BaseApplication.settings.setUserId(memberId);
                BaseApplication.settings.setPhone(info.phone);
                BaseApplication.settings.setAvatar(info.avatar);
                BaseApplication.settings.setNickname(info.nickname);
                BaseApplication.settings.setMemberId(info.member_id);
                token = info.token;
                BaseApplication.settings.setToken(token);

                combinePost.execute();
            }
        }
    });

    /**
     * Requests an SMS code; only a code-0 reply starts the button countdown and unlocks phone
     * login.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                mLoginPhoneGetver.startCountDown();
                codeSent = true;
            }
        }
    });

    /**
     * Records whether the user is a distributor: a null cur stores false with distribution id "0",
     * otherwise true with the returned id. Failures are ignored, so the previous stored values
     * stay.
     */
    private DistributionInfomationPost distributionInfoPost = new DistributionInfomationPost(new HttpCallback<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
            if (distriInfomationList.data.cur == null) {
                BaseApplication.settings.setDistributor(false);
                BaseApplication.settings.setDistributionId("0");
            } else {
                BaseApplication.settings.setDistributor(true);
                BaseApplication.settings.setDistributionId(distriInfomationList.data.cur.distribution_id);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });

    /**
     * Binds the user to the stored superior id; success needs no follow-up, while failure falls
     * back to fetching the distribution info so the distributor flags still get set.
     */
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            distributionInfoPost.execute(false);
        }
    });

    /**
     * Final login step shared by all paths. Its success handler triggers the distribution calls
     * whatever info.code is, but posts the event and finishes only when info.code is 0.
     */
    private CombinePost combinePost = new CombinePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            // Code 2 with the token as message is what subscribers receive for a completed login.
            ResponseEvent responseEvent = new ResponseEvent();
            responseEvent.code = 2;
            responseEvent.message = token;
            BaseApplication.settings.setToken(token);
            // A non-empty superior id goes through the bind call; otherwise the info is fetched
            // directly.
            if (!StringUtils.isEmpty(BaseApplication.settings.getSuperiorId())) {
                distributionBindPost.execute(false);
            } else {
                distributionInfoPost.execute(false);
            }

            if (info.code == 0) {
                // Both branches post and finish; only a non-zero loginFlag additionally passes the
                // token to the parked callback.
                if (loginFlag == 0) {
                    EventBus.getDefault().post(responseEvent);
                    finish();
                } else {
                    EventBus.getDefault().post(responseEvent);
                    if (sLoginCallback != null) {
                        sLoginCallback.onTokenReady(token);
                    }
                    finish();
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });

    /**
     * On code 0 the token is saved at once. An account with no phone goes to ThreeBoundActivity
     * with status "0" and the account details, skipping combinePost; an account with a phone has
     * its profile saved and continues into combinePost.
     */
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new HttpCallback<WechatLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object data, WechatLoginPost.Info info) throws Exception {
            if (info.code == 0) {
                token = info.token;
                BaseApplication.settings.setToken(token);
                Log.e("WechatLoginPost", "token received");
                memberId = info.member_id;
                if (StringUtils.isEmpty(info.phone)) {
                    startActivity(new Intent(context, ThreeBoundActivity.class)
                            .putExtra("status", "0")
                            .putExtra("unionId", wechatLoginPost.unionId)
                            .putExtra("member_id", info.member_id)
                            .putExtra("token", token)
                            .putExtra("avatar", info.avatar)
                            .putExtra("nickname", info.nickname));
                } else {
                    BaseApplication.settings.setPhone(info.phone);
                    BaseApplication.settings.setAvatar(info.avatar);
                    BaseApplication.settings.setNickname(info.nickname);
                    BaseApplication.settings.setMemberId(info.member_id);
                    BaseApplication.settings.setUserId(info.member_id);
                    combinePost.execute(context, true, 0);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });

    /**
     * Walks every installed package and stops at the first exact match with a fixed package name;
     * a null list yields false.
     */
    public static boolean isWechatInstalled(Context context){
        boolean isWechat=false;
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if(packageInfos != null){
            for(int i = 0; i < packageInfos.size(); i++){
                String packageName = packageInfos.get(i).packageName;
                if(packageName.equals("com.tencent.mm")){
                    isWechat = true;
                    break;
                }
            }
        }
        return isWechat;
    }
    /**
     * Styles a tab whose child 0 is a TextView label and child 1 an underline view. Any exception,
     * such as a child of another type, stops the update at that step without propagating.
     */
    private void setTabSelected(ViewGroup layout, boolean isSelected) {
        try {
            TextView textView = (TextView) layout.getChildAt(0);
            View view = layout.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            // The underline width equals the drawn text width rounded, e.g. a label measuring 55.6
            // px gets a 56 px underline, 4 scaled units high.
            float textWidth = textView.getPaint().measureText(textView.getText().toString());
            int width = Math.round(textWidth);
            view.setLayoutParams(new LinearLayout.LayoutParams(width, ScaleHelper.getInstance().scale(4)));
            if (isSelected) {
                ColorViewUtils.setTextThemeColor(textView);
                ColorViewUtils.setBackgroundThemeColor(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * ButterKnife.bind must run before onViewClick and the listener setup, because both use the
     * bound view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        instance = this;
        ButterKnife.bind(this);
        // Simulates a tap on the username tab to select it and show its fields as the initial
        // layout.
        onViewClick(mLoginUpLogin);
        // Sizes the spacer view to the status bar height so content sits below it.
        ViewSizer.INSTANCE.setViewHeight(barHightView, ScreenUtils.INSTANCE.getStatusBarHeight());
        // A checked visibility toggle shows the password; unchecked hides it.
        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(View v, boolean checked) {
                mLoginNamePassword.setPasswordHidden(!checked);
            }
        });
        ColorViewUtils.setBackgroundThemeColor(mLoginLogin);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sLoginCallback = null;
        if (instance == this) {
            instance = null;
        }
        // Clears the stored superior id whenever the screen closes, so it is only used for a login
        // made from this screen.
        BaseApplication.settings.setSuperiorId("");
    }

    /**
     * Single handler for every clickable view, dispatching on view id.
     */
    @OnClick({R.id.login_up_login, R.id.login_up_phone, R.id.login_tv_fashRegister, R.id.login_tv_forgetpasw, R.id.login_login, R.id.login_phone_getver, R.id.login_login_wx, R.id.login_login_wb, R.id.login_login_qq})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                // Tapping the tab that is already active does nothing, so typed input is not
                // wiped.
                if (loginMode != 0) {
                    setTabSelected(mLoginUpLogin, true);
                    setTabSelected(mLoginUpPhone, false);

                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);
                    // All four inputs are cleared on a mode switch, so text never carries over
                    // between modes.
                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");
                    loginMode = 0;
                }
                break;
            case R.id.login_up_phone:
                if (loginMode != 1) {
                    setTabSelected(mLoginUpPhone, true);
                    setTabSelected(mLoginUpLogin, false);

                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    loginMode = 1;
                }
                break;
            case R.id.login_tv_fashRegister:
                startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_login:
                // Username mode sends the trimmed name and the password; any exception while
                // reading or sending is only logged.
                if (loginMode == 0) {
                    usernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                    try {
                        usernameLoginPost.password = mLoginNamePassword.getPassword(null);
                        usernameLoginPost.execute(context, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Phone mode stops silently, with no message, at the first failed check:
                    // invalid number, no code requested yet, or an empty code.
                    if (!PhoneUtils.validatePhone(mLoginPhonePhone.getText().toString().trim())) {
                        return;
                    }
                    phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                    if (!codeSent) {
                        return;
                    }
                    if (StringUtils.isEmpty(mLoginPhoneVer.getText().toString().trim())) {
                        return;
                    }
                    phoneLoginPost.superior = BaseApplication.settings.getSuperiorId();
                    // Only codes of length 4 or 6 are sent; for example "12345" (length 5) does
                    // nothing.
                    if (mLoginPhoneVer.getText().toString().trim().length() == 4 || mLoginPhoneVer.getText().toString().trim().length() == 6) {
                        phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();
                        phoneLoginPost.execute(context, true);
                    }
                }
                break;
            case R.id.login_phone_getver:
                // Code requests from this screen always use type "9".
                memberGetCodePost.type = "9";
                if (PhoneUtils.validatePhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                } else {
                    return;
                }
                break;
                //微信登录
            case R.id.login_login_wx:
                // This button shows a not-yet-available toast instead of calling wechatLoginPost.
                ToastUtilsKt.showShortToast(this, "微信登录 敬请期待..");
                break;
                //qq登录
            case R.id.login_login_qq:
                // The third-party buttons only open ThreeBoundActivity, distinguished by status
                // "1" or "2".
                startActivity(new Intent(context, ThreeBoundActivity.class)
                        .putExtra("status", "1"));

                break;
            //wb登录
            case R.id.login_login_wb:
                startActivity(new Intent(context, ThreeBoundActivity.class)
                        .putExtra("status", "2"));
                break;
            default:
                break;
        }
    }

    /**
     * Shows the same not-yet-available toast as the wx button, for callers outside this class.
     */
    public void showWechatPending() {
        ToastUtilsKt.showShortToast(this, "微信登录 敬请期待..");
    }
}
