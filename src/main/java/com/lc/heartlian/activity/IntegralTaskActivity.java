/*
 * Shows the user's points-task screen. One IntegralTaskPost request fetches each task's state and
 * point value. Its success callback then rewrites each task row's button text, background,
 * clickability and label. init binds the views with ButterKnife before the first request runs,
 * because the callback writes into those bound views. Pull-to-refresh and any NameEvent on the
 * EventBus rerun the same request, and onEnd closes the refresh indicator. Header rows fold their
 * task groups open and shut, and task rows open other screens or return to MainActivity.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.IntegralTaskPost;
import com.lc.heartlian.eventbus.NameEvent;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分任务
 */
public class IntegralTaskActivity extends BaseActivity {
    /**
     * Most tasks follow the same trio of views: a clickable RelativeLayout row, a "_complete"
     * TextView used as the action button, and a "_jf" TextView holding the points label.
     */
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    /**
     * Collapsible group under the task_complete_account header; onClick toggles its visibility
     * between VISIBLE and GONE.
     */
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    /**
     * Collapsible group under the task_consumption header, toggled the same way as mTask1.
     */
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    /**
     * Collapsible group under the task_more header, toggled the same way as mTask1.
     */
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    /**
     * These three views get the theme background colour in init, after the first request has
     * started.
     */
    @BindView(R.id.task_complete_view)
    View task1;
    @BindView(R.id.task_complete_view2)
    View task2;
    @BindView(R.id.task_complete_view3)
    View task3;
    /**
     * Pull-to-refresh container; init turns load-more off, so in practice only the refresh gesture
     * reaches the listener.
     */
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The request and its callback are built when the field is initialised, before ButterKnife has
     * bound any view. The callback can only run safely after init has called ButterKnife.bind,
     * which it does before the first execute.
     */
    private IntegralTaskPost taskPost = new IntegralTaskPost(new HttpCallback<IntegralTaskPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The load-more handler calls the same pair.
            smartRefreshLayout.finishRefresh();
            // Both indicators are closed whether the request succeeds or not, so a pull never
            // leaves the spinner running.
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            // Nothing is updated unless code is 0, so the rows keep whatever state they last
            // showed.
            if (info.code == 0) {

                // The shopping button gets the theme gradient on every success, because it has no
                // completed state.
                ColorViewUtils.setGradientThemeColor(mTaskShoppingComplete);
                ImageLoader.getInstance().load(info.head_file, headPic);

                //完善信息
                if (info.info_state.equals("0")) {
                    mTaskWsgrxxComplete.setText(getResources().getString(R.string.gocomplete));
                    mTaskWsgrxxComplete.setBackgroundResource(R.drawable.shape_e7_solid_corners22);
                    ColorViewUtils.setGradientThemeColor(mTaskWsgrxxComplete);
                    mTaskWsgrxx.setClickable(true);
                } else {
                    mTaskWsgrxxComplete.setText(getResources().getString(R.string.hascomplete));
                    mTaskWsgrxxComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskWsgrxx.setClickable(false);
                }
                ColorViewUtils.setTextThemeColor(mTaskWsgrxxJf);
                // The two counts measure the ends of the string. "补全个人信息" is 6 characters and "积分"
                // is 2. The same pattern holds in each label below (5 for "绑定手机号", 12 for
                // "将本账号与第三方账号管理", 4 for "每日签到"), so if the wording changes, the counts must change
                // with it.
                mTaskWsgrxxJf.setText(SpannableUtils.applyColorAtEnds(context, "补全个人信息+" + info.info_integral + "积分",
                        6, 2, R.color.d9));

                //绑定手机号
                if (info.phone_state.equals("0")) {
                    mTaskBdsjhComplete.setText(getResources().getString(R.string.gobound));
                    mTaskBdsjhComplete.setBackgroundResource(R.drawable.shape_e7_solid_corners22);
                    ColorViewUtils.setGradientThemeColor(mTaskBdsjhComplete);
                    mTaskBdsjh.setClickable(true);
                } else {
                    mTaskBdsjhComplete.setText(getResources().getString(R.string.hasbound));
                    mTaskBdsjhComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskBdsjh.setClickable(false);
                }
                ColorViewUtils.setTextThemeColor(mTaskBdsjhJf);
                mTaskBdsjhJf.setText(SpannableUtils.applyColorAtEnds(context, "绑定手机号+" + info.phone_integral + "积分",
                        5, 2, R.color.d9));

                //绑定第三方账号
                if (info.third_state.equals("0")) {
                    mTaskBddsfzhComplete.setText(getResources().getString(R.string.gobound));
                    mTaskBddsfzhComplete.setBackgroundResource(R.drawable.shape_e7_solid_corners22);
                    ColorViewUtils.setGradientThemeColor(mTaskBddsfzhComplete);
                    mTaskBddsfzh.setClickable(true);
                } else {
                    mTaskBddsfzhComplete.setText(getResources().getString(R.string.hasbound));
                    mTaskBddsfzhComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskBddsfzh.setClickable(false);
                }
                ColorViewUtils.setTextThemeColor(mTaskBddsfzhJf);
                mTaskBddsfzhJf.setText(SpannableUtils.applyColorAtEnds(context, "将本账号与第三方账号管理+" + info.third_integral + "积分",
                        12, 2, R.color.d9));

                //每日签到
                if (BaseApplication.switchData.is_sign_in.equals("1")) {
                    mTaskSign.setVisibility(View.VISIBLE);
                    // In the "0" branch the row's clickable flag is left as it was; only the
                    // signed branch sets it to false.
                    if (info.sign_state.equals("0")) {
                        mTaskSignComplete.setText(getResources().getString(R.string.gosign));
                        mTaskSignComplete.setBackgroundResource(R.drawable.shape_e7_solid_corners22);
                        ColorViewUtils.setGradientThemeColor(mTaskSignComplete);
                    } else {
                        mTaskSignComplete.setText(getResources().getString(R.string.hassign));
                        mTaskSignComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                        mTaskSign.setClickable(false);
                    }
                    ColorViewUtils.setTextThemeColor(mTaskSignJf);
                    mTaskSignJf.setText(SpannableUtils.applyColorAtEnds(context, "每日签到+" + info.sign_integral + "积分",
                            4, 2, R.color.d9));

                } else {
                    mTaskSign.setVisibility(View.GONE);
                }

                //商品评价
                if (info.evaluate_state.equals("0")) {
                    mTaskCommentComplete.setText(getResources().getString(R.string.goevaluate));
                    mTaskCommentComplete.setBackgroundResource(R.drawable.shape_e7_solid_corners22);
                    ColorViewUtils.setGradientThemeColor(mTaskCommentComplete);
                    mTaskComment.setClickable(true);
                } else {
                    mTaskCommentComplete.setText(getResources().getString(R.string.hasevaluate));
                    mTaskCommentComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                    mTaskComment.setClickable(false);
                }
                ColorViewUtils.setTextThemeColor(mTaskCommentJf);
                // The daily cap is evaluate_integral times evaluate_number, so 5 points with 4
                // allowed gives "(每日最多20分)". The tail count of 12 matches "积分 (每日最多NN分)" when that
                // product has two digits.
                mTaskCommentJf.setText(SpannableUtils.applyColorAtEnds(context, "发表1次评价+" + info.evaluate_integral + "积分 " +
                                "(每日最多" + (info.evaluate_integral * info.evaluate_number) + "分)",
                        6, 12, R.color.d9));

                if (info.share_state.equals("0")) {
                    mTaskShareComplete.setText(getResources().getString(R.string.goshare));
                    mTaskShareComplete.setBackgroundResource(R.drawable.shape_e7_solid_corners22);
                    ColorViewUtils.setGradientThemeColor(mTaskShareComplete);
                    mTaskShare.setClickable(true);
                } else {
                    mTaskShare.setClickable(false);
                    mTaskShareComplete.setText(getResources().getString(R.string.hasshare));
                    mTaskShareComplete.setBackgroundResource(R.drawable.shape_d3_solid_corners22);
                }
                //分享商品
                ColorViewUtils.setTextThemeColor(mTaskShareJf);
                // Built like the comment label but with no space before the bracket. The tail
                // count of 11 matches "积分(每日最多NN分)" for a two-digit cap, and the 10 is the length
                // of "将链接分享到其他平台".
                mTaskShareJf.setText(SpannableUtils.applyColorAtEnds(context, "将链接分享到其他平台+"
                                + info.share_integral + "积分(每日最多" + info.share_integral * info.share_number + "分)",
                        10, 11, R.color.d9));

                // The browse task has no state from the server, so its button always shows the
                // "go" text and background.
                mTaskBrowseComplete.setText(getResources().getString(R.string.gobrows));
                mTaskBrowseComplete.setBackgroundResource(R.drawable.shape_e7_solid_corners22);
                ColorViewUtils.setTextThemeColor(mTaskBrowseJf);
                mTaskBrowseJf.setText(SpannableUtils.applyColorAtEnds(context, "查看一条广告+"
                        + info.adv_integral + "积分", 6, 2, R.color.d9));

            }
        }
    });

    public void init() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(context.getResources().getString(R.string.jfrw));
        // With load-more off, onLoadMore should not fire. If it does, it only closes both
        // indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and the NameEvent handler pass false, while the first load in init
                // passes true.
                taskPost.execute(context, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        // The first load starts as soon as the listeners are set. The callback updates the rows
        // when the response comes back.
        taskPost.execute(context, true);
        ColorViewUtils.setBackgroundThemeColor(task1);
        ColorViewUtils.setBackgroundThemeColor(task2);
        ColorViewUtils.setBackgroundThemeColor(task3);
    }

    @OnClick({R.id.task_complete_account, R.id.task_wsgrxx, R.id.task_bdsjh, R.id.task_bddsfzh, R.id.task_sign,
            R.id.task_consumption, R.id.task_shopping, R.id.task_comment, R.id.task_share, R.id.task_more,
            R.id.task_headpic, R.id.task_browse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.task_complete_account:
                // Each header keeps its arrow ImageView as child index 2. The arrow points up
                // while the group is open and down while it is closed.
                if (mTask1.getVisibility() == View.VISIBLE) {
                    mTask1.setVisibility(View.GONE);
                    ((ImageView) mTaskCompleteAccount.getChildAt(2)).setImageResource(R.mipmap.arrow_down);
                } else {
                    mTask1.setVisibility(View.VISIBLE);
                    ((ImageView) mTaskCompleteAccount.getChildAt(2)).setImageResource(R.mipmap.arrow_up);

                }
                break;
            case R.id.task_consumption:
                if (mTask2.getVisibility() == View.VISIBLE) {
                    mTask2.setVisibility(View.GONE);
                    ((ImageView) mTaskConsumption.getChildAt(2)).setImageResource(R.mipmap.arrow_down);
                } else {
                    mTask2.setVisibility(View.VISIBLE);
                    ((ImageView) mTaskConsumption.getChildAt(2)).setImageResource(R.mipmap.arrow_up);
                }
                break;
            case R.id.task_more:
                if (mTask3.getVisibility() == View.VISIBLE) {
                    mTask3.setVisibility(View.GONE);
                    ((ImageView) mTaskMore.getChildAt(2)).setImageResource(R.mipmap.arrow_down);
                } else {
                    mTask3.setVisibility(View.VISIBLE);
                    ((ImageView) mTaskMore.getChildAt(2)).setImageResource(R.mipmap.arrow_up);
                }
                break;
            case R.id.task_wsgrxx:
                openActivity(PersonalInfoActivity.class);
                break;
            case R.id.task_bdsjh:
                openActivity(BingPhoneActivity.class);
                break;
            case R.id.task_bddsfzh:
                openActivity(AccountAssociationActivity.class);
                break;
            // The sign row closes this screen rather than opening a sign-in screen.
            case R.id.task_sign:
                finish();
                break;
            case R.id.task_shopping:
                // The shopping and share rows both post tab 0 and then unwind the activity stack
                // back to MainActivity. The event is posted first, so MainActivity's subscriber
                // can pick the tab as it returns.
                EventBus.getDefault().post(new TabPositionEvent(0));
                ActivityTracker.backTo(MainActivity.class);
                break;
            case R.id.task_comment:

                openActivity(MyEvaluateActivity.class);

                break;
            case R.id.task_share:
                EventBus.getDefault().post(new TabPositionEvent(0));
                ActivityTracker.backTo(MainActivity.class);
                break;
            case R.id.task_browse:
                openActivity(HotspotActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because ButterKnife.bind looks up the views in it.
        setContentView(R.layout.activity_integral_task);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so the activity stops receiving NameEvent once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs this on whatever thread posted the event. Each NameEvent reloads the task
     * states.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NameEvent event) {
        taskPost.execute(context, false);
    }
}
