/*
 * Lets a user who has just signed in through a third-party account link a phone number. initPage
 * reads the intent extras, stores the token and prepares wechatBindPost. Requesting a code through
 * getCodePost sets codeVerified, which the bind button requires before wechatBindPost runs. A
 * successful bind saves the profile extras to settings and runs combinePost. combinePost then
 * refreshes distributor state, through bindPost or distributionInfoPost, and on code 0 posts a
 * ResponseEvent and returns to MainActivity.
 */
package com.lc.heartlian.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.CombinePost;
import com.lc.heartlian.conn.DistributionBindPost;
import com.lc.heartlian.conn.DistributionInfomationPost;
import com.lc.heartlian.conn.MemberGetCodePost;
import com.lc.heartlian.conn.WechatBindPhonePost;
import com.lc.heartlian.entity.DistriInfomationList;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class ThreeBoundActivity extends BaseActivity {


    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;

    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;

    /**
     * Holds the token passed in the intent and is replaced by the token returned from a successful
     * phone bind; combinePost sends it as the event message.
     */
    public String token;
    /**
     * Becomes true only after a code request returns code 0 and is never reset, so one successful
     * request unlocks every later bind attempt.
     */
    public boolean codeVerified;
    private MemberGetCodePost getCodePost = new MemberGetCodePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                // The countdown and the flag change only on code 0; any other result shows only
                // the server message.
                mThreeGetVerification.startCountDown();
                codeVerified = true;
            }
        }
    });

    private DistributionBindPost bindPost = new DistributionBindPost(new HttpCallback<Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // distributionInfoPost is chained from onEnd rather than onSuccess, so distributor
            // state is refreshed whatever result the bind request gets.
            distributionInfoPost.execute(false);
        }

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
        }
    });

    private DistributionInfomationPost distributionInfoPost = new DistributionInfomationPost(new HttpCallback<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {
            // With no current distribution record, the user is stored as a non-distributor with id
            // "0"; otherwise the record's distribution_id is stored.
            if (info.data.cur == null) {
                BaseApplication.settings.setDistributor(false);
                BaseApplication.settings.setDistributionId("0");
            } else {
                BaseApplication.settings.setDistributor(true);
                BaseApplication.settings.setDistributionId(info.data.cur.distribution_id);
            }
        }
    });

    private CombinePost combinePost = new CombinePost(new HttpCallback<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            ResponseEvent event = new ResponseEvent();

            event.code = 2;
            event.message = token;
            // The distribution request runs before info.code is checked, so it is sent even when
            // the combine call reports failure. A non-empty superior id goes through bindPost,
            // which then chains distributionInfoPost.
            if (!StringUtils.isEmpty(BaseApplication.settings.getSuperiorId()))
                bindPost.execute(false);
            else distributionInfoPost.execute(false);
            // Only code 0 announces the login (event code 2) and unwinds the activity stack back
            // to MainActivity.
            if (info.code == 0) {
                EventBus.getDefault().post(event);
                ActivityTracker.backTo(MainActivity.class);
            } else ToastUtilsKt.showShortToast(getApplicationContext(), info.message);

        }

    });


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        initPage();
    }


    private void initPage() {
        // The intent must carry a "status" extra: "0" selects R.string.wxlogin, "1" selects
        // qqlogin, and any other value selects wblogin.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleText(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleText(getResources().getString(R.string.qqlogin));
        } else {
            setTitleText(getResources().getString(R.string.wblogin));
        }

        token = getIntent().getStringExtra("token");

        // The token is stored in settings and handed to wechatBindPost before any request can be
        // sent from this screen.
        BaseApplication.settings.setToken(token);
        wechatBindPost.refreshToken(token);

        // The same unionId is later copied into getCodePost.wechat_open_id when a code is
        // requested.
        wechatBindPost.unionId = getIntent().getStringExtra("unionId");
        mThreexy.setText(buildAgreementText());
        mThreexy.setClickable(true);
        // LinkMovementMethod routes touches on the text to its ClickableSpan, which is what makes
        // AgreementSpan respond.
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());

        ColorViewUtils.setGradientThemeColor(mThreeGl);
    }

    /**
     * 用户协议
     */
    private SpannableStringBuilder buildAgreementText() {
        // Builds from the TextView's current text, so rebuilding from AgreementSpan starts from
        // the already spanned text. The text must contain "《", otherwise indexOf returns -1 and
        // setSpan rejects the range. Example: with "《" at index 4 in a 10-character text, the
        // colour and click spans cover 4 to 10.
        SpannableStringBuilder sb = new SpannableStringBuilder(mThreexy.getText());

        // 先判断是否取到颜色，没取到使用默认的颜色
        sb.setSpan(new ForegroundColorSpan(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor())),
                mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set at this point, and the click and no-underline spans are then added to
        // the same builder, which the caller sets again.
        mThreexy.setText(sb);
        sb.setSpan(new AgreementSpan(), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //去除下划线
        sb.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @SuppressLint("ParcelCreator")
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    private WechatBindPhonePost wechatBindPost = new WechatBindPhonePost(new HttpCallback<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            // Settings are updated only on code 0; a returned token replaces the stored one only
            // when it is non-empty. The member id, avatar and nickname come from the intent
            // extras, not from the response.
            if (info.code == 0) {
                ResponseEvent event = new ResponseEvent();

                event.message = token;
                event.code = 2;
                if (!TextUtils.isEmpty(info.token)) {
                    token = info.token;
                    BaseApplication.settings.setToken(info.token);
                }
                BaseApplication.settings.setPhone(wechatBindPost.phone);
                BaseApplication.settings.setMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.settings.setUserId(getIntent().getStringExtra("member_id"));
                BaseApplication.settings.setAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.settings.setNickname(getIntent().getStringExtra("nickname"));

                // combinePost runs only after the bound profile has been written to settings.
                combinePost.execute(context,true,0);

            }

        }
    });

    /**
     * Rebuilds the agreement text on each tap and then opens the registration agreement page in
     * WebActivity.
     */
    private class AgreementSpan extends ClickableSpan implements View.OnClickListener {

        @Override
        public void onClick(@NonNull View view) {
            mThreexy.setText(buildAgreementText());

            WebActivity.startWebPage(ThreeBoundActivity.this, "注册协议", "https://app.vendor.example/v2.0/html/article_view?article_id=17");
        }
    }

    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin})
    public void onClick(View view) {
        // The phone and code fields are also routed here, but no case matches them, so tapping
        // them does nothing here.
        switch (view.getId()) {
            case R.id.three_get_verification:
                //获取验证码
                getCodePost.type = "10";
                getCodePost.wechat_open_id = wechatBindPost.unionId;
                if (PhoneUtils.validatePhone(mThreeEdPhone.getText().toString().trim())) {
                    getCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    getCodePost.execute(context, true);
                }
                break;
            case R.id.three_gl:
                // 绑定手机号
                if (PhoneUtils.validatePhone(mThreeEdPhone.getText().toString().trim())) {
                    if (!codeVerified) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), "请先获取验证码");
                        return;
                    }
                    if (StringUtils.isEmpty(mThreeEdMa.getText().toString().trim())) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), mThreeEdMa.getHint().toString());
                        return;
                    }

                    // Only 4- or 6-character codes pass: "1234" and "123456" are accepted, and
                    // "12345" is rejected.
                    if (mThreeEdMa.getText().toString().trim().length() != 4 && mThreeEdMa.getText().toString().trim().length() != 6) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), "验证码位数有误");
                        return;
                    }

                    wechatBindPost.code = mThreeEdMa.getText().toString().trim();
                    wechatBindPost.phone = mThreeEdPhone.getText().toString().trim();
                    wechatBindPost.execute(context, true);
                }
                break;
            case R.id.three_pswlogin:
                onBackPressed();
                break;
        }
    }
}
