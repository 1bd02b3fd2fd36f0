/*
 * Shows the member growth-value task page: one request fetches the user's growth total, its date
 * range, task states and reward amounts, and the success callback writes them into the views that
 * ButterKnife bound. initPage binds the views, registers with EventBus and starts the first load.
 * Pull-to-refresh and any NameEvent repeat the same request. Clicks either open a task screen, go
 * back to MainActivity after posting a tab event, or expand and collapse one of three task groups.
 * The EventBus registration made in initPage is undone in onDestroy.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.GrowthValuePost;
import com.lc.heartlian.eventbus.NameEvent;
import com.lc.heartlian.utils.SpannableUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成长值提升
 */
public class EnhanceMemberActivity extends BaseActivity {
    @BindView(R.id.enhance_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.enhance_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.enhance_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.enhance_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.enhance_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.enhance_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.enhance_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.enhance_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.enhance_1)
    LinearLayout mTask1;
    @BindView(R.id.enhance_2)
    LinearLayout mTask2;
    @BindView(R.id.enhance_3)
    LinearLayout mTask3;
    @BindView(R.id.enhance_complete_value)
    TextView value;
    @BindView(R.id.enhance_complete_starttime)
    TextView starttime;
    @BindView(R.id.enhance_complete_endtime)
    TextView endtime;
    @BindView(R.id.enhance_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.enhance_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.enhance_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.enhance_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.enhance_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.enhance_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.enhance_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.enhance_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.enhance_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.enhance_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.enhance_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.enhance_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.enhance_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.enhance_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.enhance_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.enhance_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.enhance_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.enhance_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.enhance_shopping_month)
    TextView month;
    @BindView(R.id.enhance_year_month)
    TextView year;
    @BindView(R.id.enhance_browse_balance)
    TextView balance;
    @BindView(R.id.enhance_year_complete)
    TextView yearComplete;
    @BindView(R.id.enhance_month_complete)
    TextView monthComplete;
    @BindView(R.id.enhance_balance_complete)
    TextView balanceComplete;
    @BindView(R.id.enhance_member_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the last response whose code was 0; it is assigned only in onSuccess, after which the
     * views are filled from the same object.
     */
    private GrowthValuePost.Info growthInfo;

    /**
     * Must run after setContentView, because ButterKnife.bind looks up the ids in the inflated
     * layout and every later step uses the bound fields.
     */
    public void initPage() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(context.getResources().getString(R.string.tsczz));

        // Load-more is turned off, so onLoadMore only closes both indicators; refresh is the only
        // gesture that reaches the server.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same request as the first load in initPage, differing only in the second
                // argument, false here and true there.
                growthValuePost.execute(context, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        growthValuePost.execute(context, true);
    }

    /**
     * A field initializer, so the request object and its callback exist before onCreate calls
     * initPage; the callback touches views that initPage binds before the first execute.
     */
    private GrowthValuePost growthValuePost = new GrowthValuePost(new HttpCallback<GrowthValuePost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes the pull-to-refresh indicator that a pull started; the first load from
            // initPage goes through this callback as well.
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, GrowthValuePost.Info info) throws Exception {
            // Only code 0 updates the page; any other code leaves every view with its previous
            // content.
            if (info.code == 0) {
                growthInfo = info;
                //刷新成长值数值及日期
                value.setText(info.growth_value);
                starttime.setText(info.start_time);
                endtime.setText(info.end_time);
                //任务完成情况及加分情况
                if (!"1".equals(info.info_state)) {
                    mTaskWsgrxxComplete.setText(getResources().getString(R.string.gocomplete));
                    mTaskWsgrxxComplete.setBackgroundResource(R.drawable.shape_ffc_solid_corners22);
                } else {
                    mTaskWsgrxxComplete.setText(getResources().getString(R.string.hascomplete));
                    mTaskWsgrxxComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskWsgrxx.setClickable(false);
                }
                // The two numbers match the fixed text around the value: 6 is the length of the
                // prefix before "+", and 3 is the length of the trailing "成长值". For example,
                // info_growth "10" gives "补全个人信息+10成长值", which is 12 chars, with 6 before the "+"
                // and 3 after the value.
                mTaskWsgrxxJf.setText(SpannableUtils.applyColorAtEnds(context, "补全个人信息+" + info.info_growth + "成长值", 6, 3, R.color.d9));

                if (!"1".equals(info.phone_state)) {
                    mTaskBdsjhComplete.setText(getResources().getString(R.string.gobound));
                    mTaskBdsjhComplete.setBackgroundResource(R.drawable.shape_ffc_solid_corners22);
                } else {
                    mTaskBdsjhComplete.setText(getResources().getString(R.string.hasbound));
                    mTaskBdsjhComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskBdsjh.setClickable(false);
                }
                // Prefix "绑定手机号" is 5 chars and the suffix "成长值" is 3, following the same pattern.
                mTaskBdsjhJf.setText(SpannableUtils.applyColorAtEnds(context, "绑定手机号+" + info.phone_growth + "成长值", 5, 3, R.color.d9));

                // Same three-way treatment as the info task: "1" greys the button and disables the
                // third-party binding row, while anything else shows "go bind".
                if (!"1".equals(info.third_state)) {
                    mTaskBddsfzhComplete.setText(getResources().getString(R.string.gobound));
                    mTaskBddsfzhComplete.setBackgroundResource(R.drawable.shape_ffc_solid_corners22);
                } else {
                    mTaskBddsfzhComplete.setText(getResources().getString(R.string.hasbound));
                    mTaskBddsfzhComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskBddsfzh.setClickable(false);
                }
                // The prefix before "+" counts 12 chars, so the second argument is again the
                // 3-char "成长值".
                mTaskBddsfzhJf.setText(SpannableUtils.applyColorAtEnds(context, "将本账号与第三方账号管理+" + info.third_growth + "成长值", 12, 3, R.color.d9));

                //消费说明
                month.setText(SpannableUtils.applyColorAtEnds(context, "+" + info.monthly_shopping_growth + "成长值", 0, 3, R.color.d9));
                year.setText(SpannableUtils.applyColorAtEnds(context, "每年+" + info.age_limit_growth + "成长值", 2, 3, R.color.d9));

                // The comment, share, browse and balance buttons always show their "go" state,
                // whatever the response says.
                mTaskCommentComplete.setText(getResources().getString(R.string.goevaluate));
                mTaskCommentComplete.setBackgroundResource(R.drawable.shape_ffc_solid_corners22);
                String evaluate = "发表一次评论+" + info.evaluate_growth + "成长值 (每日最多奖励" + info.evaluate_number + "次)";
                // The second number is the length of everything after the value: total minus the
                // 6-char prefix, minus 1 for "+", minus the value. For example, with growth "5"
                // and count "3" the text is 22 chars, and 22-7-1=14, which is "成长值" plus "
                // (每日最多奖励3次)". evaluate_growth must be non-null, or length() throws.
                mTaskCommentJf.setText(SpannableUtils.applyColorAtEnds(context, evaluate, 6, evaluate.length() - 7 - info.evaluate_growth.length(), R.color.d9));

                mTaskShareComplete.setText(getResources().getString(R.string.goshare));
                mTaskShareComplete.setBackgroundResource(R.drawable.shape_ffc_solid_corners22);
                String share = "分享一次+" + info.share_growth + "成长值(每日最多奖励" + info.share_number + "次)";
                // Same derivation as the comment text with a 4-char prefix, so 5 is subtracted.
                // With growth "2" and count "5" the 19-char string gives 19-5-1=13, the tail from
                // "成长值" on. share_growth must be non-null.
                mTaskShareJf.setText(SpannableUtils.applyColorAtEnds(context, share, 4, share.length() - 5 - info.share_growth.length(), R.color.d9));
                // Kept to one line and cut with an ellipsis at the end, because this text is
                // longer than the other reward labels.
                mTaskShareJf.setSingleLine(true);
                mTaskShareJf.setEllipsize(TextUtils.TruncateAt.END);

                mTaskBrowseComplete.setText(getResources().getString(R.string.gobrows));
                mTaskBrowseComplete.setBackgroundResource(R.drawable.shape_ffc_solid_corners22);
                mTaskBrowseJf.setText(SpannableUtils.applyColorAtEnds(context, "查看一条广告+" + info.adv_growth + "成长值", 6, 3, R.color.d9));

                // Only the background is set here; the button's text comes from the layout.
                balanceComplete.setBackgroundResource(R.drawable.shape_ffc_solid_corners22);
                String jifen = "支付一次+" + info.balance_growth + "成长值(每日最多" + info.balance_number + "成长值)";
                // Follows the 4-char-prefix rule of the share text; balance_growth must be
                // non-null for length().
                balance.setText(SpannableUtils.applyColorAtEnds(context, jifen, 4, jifen.length() - 5 - info.balance_growth.length(), R.color.d9));
            }

        }
    });

    /**
     * Every listed id must be bound in the layout. The switch repeats the ids so one handler
     * serves them all, and an id with no case does nothing.
     */
    @OnClick({R.id.enhance_sign, R.id.enhance_wsgrxx, R.id.enhance_bdsjh, R.id.enhance_bddsfzh, R.id.enhance_shopping, R.id.enhance_browse_complete, R.id.enhance_comment, R.id.enhance_comment_complete, R.id.enhance_share_complete, R.id.enhance_complete_account, R.id.enhance_consumption, R.id.enhance_more, R.id.enhance_year_complete, R.id.enhance_month_complete, R.id.enhance_balance_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enhance_sign:
                // The sign row closes this screen instead of opening another one.
                finish();
                break;
            case R.id.enhance_wsgrxx:
                openActivity(PersonalInfoActivity.class);
                break;
            case R.id.enhance_bdsjh:
                openActivity(BingPhoneActivity.class);
                break;
            case R.id.enhance_bddsfzh:
                openActivity(AccountAssociationActivity.class);
                break;
            case R.id.enhance_shopping:
                // Five cases (shopping, share, year, month, balance) do the same thing: post
                // TabPositionEvent(0) first, then return to MainActivity through ActivityTracker.
                EventBus.getDefault().post(new com.lc.heartlian.eventbus.TabPositionEvent(0));
                ActivityTracker.backTo(MainActivity.class);
                break;
            case R.id.enhance_share_complete:
                EventBus.getDefault().post(new com.lc.heartlian.eventbus.TabPositionEvent(0));
                ActivityTracker.backTo(MainActivity.class);
                break;
            case R.id.enhance_comment:
                openActivity(MyEvaluateActivity.class);
                break;
            case R.id.enhance_browse_complete: {
                openActivity(HotspotActivity.class);
                break;
            }
            case R.id.enhance_comment_complete:
                openActivity(MyEvaluateActivity.class);
                break;
            case R.id.enhance_complete_account:
                // Any state other than VISIBLE, INVISIBLE included, counts as collapsed and
                // expands. The header's third child must be an ImageView, or the cast fails.
                if (mTask1.getVisibility() == View.VISIBLE) {
                    mTask1.setVisibility(View.GONE);
                    ((ImageView) mTaskCompleteAccount.getChildAt(2)).setImageResource(R.mipmap.arrow_down);
                } else {
                    mTask1.setVisibility(View.VISIBLE);
                    ((ImageView) mTaskCompleteAccount.getChildAt(2)).setImageResource(R.mipmap.arrow_up);
                }
                break;
            case R.id.enhance_consumption:
                // Same toggle for the consumption group, with the same rule that child 2 of the
                // header is the arrow image.
                if (mTask2.getVisibility() == View.VISIBLE) {
                    mTask2.setVisibility(View.GONE);
                    ((ImageView) mTaskConsumption.getChildAt(2)).setImageResource(R.mipmap.arrow_down);
                } else {
                    mTask2.setVisibility(View.VISIBLE);
                    ((ImageView) mTaskConsumption.getChildAt(2)).setImageResource(R.mipmap.arrow_up);
                }
                break;
            case R.id.enhance_more:
                // Same toggle for the "more" group.
                if (mTask3.getVisibility() == View.VISIBLE) {
                    mTask3.setVisibility(View.GONE);
                    ((ImageView) mTaskMore.getChildAt(2)).setImageResource(R.mipmap.arrow_down);
                } else {
                    mTask3.setVisibility(View.VISIBLE);
                    ((ImageView) mTaskMore.getChildAt(2)).setImageResource(R.mipmap.arrow_up);
                }
                break;
            case R.id.enhance_year_complete:
                EventBus.getDefault().post(new com.lc.heartlian.eventbus.TabPositionEvent(0));
                ActivityTracker.backTo(MainActivity.class);
                break;
            case R.id.enhance_month_complete:
                EventBus.getDefault().post(new com.lc.heartlian.eventbus.TabPositionEvent(0));
                ActivityTracker.backTo(MainActivity.class);
                break;
            case R.id.enhance_balance_complete:
                EventBus.getDefault().post(new com.lc.heartlian.eventbus.TabPositionEvent(0));
                ActivityTracker.backTo(MainActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initPage, or ButterKnife has no views to bind.
        setContentView(R.layout.activity_enhance_member);
        initPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initPage so that EventBus keeps no reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs this handler on whichever thread posted the NameEvent, and it reloads the
     * growth data so the page reflects the change.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NameEvent event) {
        growthValuePost.execute(context, false);
    }
}
