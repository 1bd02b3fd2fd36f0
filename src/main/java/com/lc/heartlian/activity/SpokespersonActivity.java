/*
 * Shows the endorsement-program screen. On start it requests the distribution rule and, from the
 * returned type, shows one layout of rule sections or the no-rule panel, then routes the apply
 * buttons to other screens. The ruleRequest callback stores its result in ruleInfo, which the
 * first apply button reads. The other buttons fire rebecomeRequest or infoRequest, whose callbacks
 * open the next screen. onCreate must set the layout before initPage binds the views and fires the
 * rule request, and the EventBus registration made there is undone in onDestroy.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionInfomationPost;
import com.lc.heartlian.conn.DistributionRebecomePost;
import com.lc.heartlian.conn.DistributionRulePost;
import com.lc.heartlian.entity.DistriInfomationList;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.CouponEvent;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请代言人
 **/

public class SpokespersonActivity extends BaseActivity {

    @BindView(R.id.spoke_person_rulr)
    TextView rulr;
    @BindView(R.id.spoke_person_rule1)
    LinearLayout mSpokePersonRule1;
    @BindView(R.id.spoke_person_sqdy1)
    RelativeLayout mSpokePersonSqdy1;

    @BindView(R.id.spoke_person_title2)
    LinearLayout mSpokePersonTitle2;
    @BindView(R.id.spoke_person_rule)
    LinearLayout mSpokerule;
    @BindView(R.id.spoke_norule)
    LinearLayout mSpokeNorule;
    @BindView(R.id.spoke_norule_dist)
    TextView dist;

    @BindView(R.id.spoke_person_rule2)
    RelativeLayout mSpokePersonRule2;
    @BindView(R.id.spoke_person_sqdy2)
    RelativeLayout mSpokePersonSqdy2;
    @BindView(R.id.spoke_person_rule3)
    RelativeLayout mSpokePersonRule3;
    @BindView(R.id.spoke_person_sqdy3)
    RelativeLayout mSpokePersonSqdy3;
    @BindView(R.id.title_name)
    TextView mTitleName;

    /**
     * Stays null until a rule response with code 0 arrives; the first apply button does nothing
     * while it is null.
     */
    private DistributionRulePost.Info ruleInfo;//分销规则实体

    /**
     * The callback acts only on code 0, and any other code leaves the screen as laid out. On code
     * 0 it shows the rule panel and picks sections by type. A type outside 1 to 5 shows the rule
     * panel without changing which sections are visible.
     */
    public DistributionRulePost ruleRequest = new DistributionRulePost(new HttpCallback<DistributionRulePost.Info>(){


        @Override
        public void onSuccess(String toast, int what, DistributionRulePost.Info info) throws Exception {
            if (info.code == 0) {
                ruleInfo = info;
                mSpokerule.setVisibility(View.VISIBLE);
                mSpokeNorule.setVisibility(View.GONE);
                // 根据规则类型展示相对应的说明

                int type = info.type;
                // Type 1 writes the title into a nested row of section 1 and hides the rest; types
                // 2 to 4 write it into the shared second title instead.
                if (type == 1) {
                    ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(0)).getChildAt(1)).setText(info.title);
                    mSpokePersonRule1.setVisibility(View.VISIBLE);
                    mSpokePersonTitle2.setVisibility(View.GONE);
                    mSpokePersonRule2.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.GONE);
                } else if (type == 2) {

                    ((TextView) mSpokePersonTitle2.getChildAt(1)).setText(info.title);
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    // Type 2 shows section 2 only; type 3 shows section 3 only; type 4 shows both.
                    mSpokePersonRule2.setVisibility(View.VISIBLE);
                    mSpokePersonRule3.setVisibility(View.GONE);
                } else if (type == 3) {

                    ((TextView) mSpokePersonTitle2.getChildAt(1)).setText(info.title);
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.VISIBLE);
                    // Next the condition sentence is set as plain text, then read back so it can
                    // be restyled. The fixed prefix before the condition is 8 characters, so for a
                    // condition of "100" the call passes 8 and 4 + 3 = 7.
                    mSpokePersonRule2.setVisibility(View.GONE);
                    ((TextView) mSpokePersonRule3.getChildAt(1)).setText("在商城任意下单满" + info.condition + "元即可成\n为代言人");
                    ((TextView) mSpokePersonRule3.getChildAt(1)).setText(SpannableUtils.applyColorAtEnds(context,
                            ((TextView) mSpokePersonRule3.getChildAt(1)).getText().toString(),
                            8,
                            4 + info.condition.length(),
                            R.color.s82));
                } else if (type == 4) {
                    ((TextView) mSpokePersonTitle2.getChildAt(1)).setText(info.title);
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.VISIBLE);
                    // Type 4 writes the same condition sentence as type 3, with the same ranges,
                    // and also keeps section 2 visible.
                    mSpokePersonRule2.setVisibility(View.VISIBLE);
                    ((TextView) mSpokePersonRule3.getChildAt(1)).setText("在商城任意下单满" + info.condition + "元即可成\n为代言人");
                    ((TextView) mSpokePersonRule3.getChildAt(1)).setText(SpannableUtils.applyColorAtEnds(context,
                            ((TextView) mSpokePersonRule3.getChildAt(1)).getText().toString(),
                            8,
                            4 + info.condition.length(),
                            R.color.s82));
                } else if (type == 5) {
                    // Type 5 hides the rule sections and shows the no-rule panel, whose button
                    // starts rebecomeRequest.
                    mSpokerule.setVisibility(View.GONE);
                    mSpokeNorule.setVisibility(View.VISIBLE);
                }
            }
        }
    });

    private DistributionRebecomePost rebecomeRequest = new DistributionRebecomePost(new HttpCallback<Info>() {


        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The response message is shown on every reply. Only code 0 posts a CouponEvent, opens
            // the success screen and closes this one.
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CouponEvent());
                openActivity(DistSuccessActivity.class);
                finish();
            }
        }
    });

    private DistributionInfomationPost infoRequest = new DistributionInfomationPost(new HttpCallback<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int what, DistriInfomationList info) throws Exception {
            // The click value picks which screen opens; any value other than appointSpeaker opens
            // EndorsementGoodActivity.
            if (info.data.click.equals("appointSpeaker")) {
                openActivity(EndorsenmentGoodNewActivity.class);
            } else {
                openActivity(EndorsementGoodActivity.class);
            }
        }
    });

    public void initPage() {
        // Binding must come first, because every later step here and the rule callback use the
        // bound views.
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.cwdyr));
        ColorViewUtils.setGradientThemeColor(dist);
        ColorViewUtils.setTextThemeColor((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1));
        ColorViewUtils.setTextThemeColor((TextView) mSpokePersonRule2.getChildAt(1));
        ColorViewUtils.setTextThemeColor((TextView) mSpokePersonRule3.getChildAt(1));
        // After theming, the static texts of sections 1 and 2 are restyled with fixed ranges, (3,
        // 13) and (2, 28). These ranges apply to the text the layout already holds.
        ColorViewUtils.setTextThemeColor(rulr);
        ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1)).setText(SpannableUtils.applyColorAtEnds(context,
                ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1)).getText().toString(),
                3,
                13,
                R.color.s82));

        ((TextView) mSpokePersonRule2.getChildAt(1)).setText(SpannableUtils.applyColorAtEnds(context,
                ((TextView) mSpokePersonRule2.getChildAt(1)).getText().toString(),
                2,
                28,
                R.color.s82));
        // Fired after the views are bound and styled, since its callback changes their visibility
        // and text.
        ruleRequest.execute();

        ColorViewUtils.setGradientThemeColor(mSpokePersonSqdy1);
        ColorViewUtils.setGradientThemeColor(mSpokePersonSqdy2);
        ColorViewUtils.setGradientThemeColor(mSpokePersonSqdy3);
    }

    /**
     * These four ids match the click listeners installed by the view binding class.
     */
    @OnClick({R.id.spoke_person_sqdy1, R.id.spoke_norule_dist, R.id.spoke_person_sqdy2, R.id.spoke_person_sqdy3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spoke_norule_dist:
                // The no-rule button requests the distributor role again; the callback decides
                // whether to leave this screen.
                rebecomeRequest.execute();
                break;
            // Nothing happens until ruleInfo is set. Only type 1 acts, and audit statuses other than 0, 1
            // and 2 do nothing.
            case R.id.spoke_person_sqdy1:
                // 按审核状态跳转到对应页面
                if (ruleInfo != null && ruleInfo.type == 1) {
                    if (ruleInfo.audit_status == 2) {
                        openActivity(EndorsementActivity.class);
                    } else if (ruleInfo.audit_status == 1) {
                        openActivity(EndorsementGoodActivity.class);
                    } else if (ruleInfo.audit_status == 0) {
                        openActivity(ApplyEndorsementActivity.class);
                    }
                }
                break;
            case R.id.spoke_person_sqdy2:
                // Buttons 2 and 3 both request distribution info, and its callback chooses the
                // screen.
                infoRequest.execute();
                break;
            case R.id.spoke_person_sqdy3:
                infoRequest.execute();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initPage, or binding finds no views.
        setContentView(R.layout.activity_become_spokeperson);
        initPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initPage.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent user) {
    }
}
