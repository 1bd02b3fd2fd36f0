/*
 * Shows the distributor's fan list and lets the user filter it by fan type and sort it by one of
 * three columns. Every request goes through the single fansPost object. Before each execute,
 * callers set its type (from the tab), order and sort (from the header clicks) and page. The
 * shared callback updates the fan count and the refresh and load-more switches, and stores the
 * response in pageInfo. Responses with mode 0 replace the adapter; other modes append to it.
 * lastOrderTab and sortState remember which sort header was clicked last and in which direction,
 * so that repeated clicks on the same header can flip the direction.
 */
package com.lc.heartlian.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionMyFansPost;
import com.lc.heartlian.deleadapter.FansView;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分销-我的粉丝
 */
public class FansActivity extends BaseActivity {

    @BindView(R.id.fans_accumulated_income)
    LinearLayout mFansAccumulatedIncome;
    @BindView(R.id.fans_number)
    TextView mFansNumber;
    @BindView(R.id.fans_order_number)
    LinearLayout mFansOrderNumber;
    @BindView(R.id.fans_recommended_date)
    LinearLayout mFansRecommendedDate;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.fans_tab)
    OrderFiveTabBar mFanstab;
    @BindView(R.id.fans_rec)
    MyRecyclerview recyclerview;
    public List<String> tabTitles = new ArrayList<>();
    public FansView fansAdapter;
    @BindView(R.id.fans_refreshLayout)
    SmartRefreshLayout mFansRefreshLayout;
    private DistributionMyFansPost.Info pageInfo;
    /**
     * Shared by tab changes, header clicks, pull-to-refresh and load-more. Its type, order, sort
     * and page fields hold whatever the last caller set, so each caller resets page to 1 unless it
     * is loading the next page.
     */
    private DistributionMyFansPost fansPost = new DistributionMyFansPost(new HttpCallback<DistributionMyFansPost.Info>() {
        @Override
        public void onEnd(String toast, int mode) throws Exception {
            // Both indicators are stopped on every finished request, whichever gesture started it,
            // so neither spinner is left running after an error.
            mFansRefreshLayout.finishLoadMore();
            mFansRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int mode, DistributionMyFansPost.Info info) throws Exception {
            // A code other than 0 only shows the server message and leaves the list, count and
            // pageInfo unchanged.
            if (info.code == 0) {
                mFansNumber.setText(info.total + "位");
                pageInfo = info;
                // More pages remain while total exceeds the rows already covered. For example,
                // total 25, current_page 2, per_page 10 gives 25 > 20, so load-more stays on; on
                // page 3, 25 > 30 is false and it turns off.
                mFansRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // With zero fans, pull-to-refresh is switched off as well.
                mFansRefreshLayout.setEnableRefresh(info.total != 0);
                // Mode 0 (used by onRefresh) builds a fresh adapter from this page alone, dropping
                // rows from any earlier filter or sort.
                if (mode == 0) {
                    fansAdapter = new FansView(context, info.list);
                    resetAdapterToTop(fansAdapter);
                    // When the first page is empty, an empty-state view keyed to
                    // DistributionMyFansPost is shown with an image and the no-fans text.
                    if (info.list.size() == 0) {
                        //无粉丝时显示空页面
                        AsyViewLayout.EmptyInfo viewSet = new AsyViewLayout.EmptyInfo();
                        viewSet.comeType = "1";
                        viewSet.list.add(R.mipmap.coupon_no);
                        viewSet.list.add(R.string.no_fans);
                        AsyViewLayout.showEmpty(context, DistributionMyFansPost.class, viewSet);
                    }
                } else {
                    // Appending needs a fansAdapter built by an earlier mode-0 response; the new
                    // page's rows are added to its fans list.
                    fansAdapter.fans.addAll(info.list);
                    fansAdapter.notifyDataSetChanged();
                }
                refreshAdapter();
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            }
        }
    });

    /**
     * Must run after setContentView, because ButterKnife.bind looks up the inflated views. The
     * EventBus registration made here is undone in onDestroy.
     */
    public void setupViews() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.fans));
        //设置灰色
        resetTabColors();
        //以及粉丝数颜色
        ColorViewUtils.setTextThemeColor(mFansNumber);
        setupRecyclerView(recyclerview);
        tabTitles.add(getResources().getString(R.string.allfans));
        tabTitles.add(getResources().getString(R.string.zsfs));
        tabTitles.add(getResources().getString(R.string.tjfs));
        // Only the first three tabs change the query: tab 1 sets type "0", tab 2 sets "1" and tab
        // 3 sets "2", each restarting from page 1. Tabs 4 to 6 do nothing.
        mFanstab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OrderFunctionCallBack() {

            @Override
            public void onTab5Selected() {

            }

            @Override
            public void onTab6Selected() {

            }

            @Override
            public void onTab4Selected() {

            }

            @Override
            public void onTab2Selected() {
                fansPost.type = "1";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            @Override
            public void onTab3Selected() {
                fansPost.type = "2";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            @Override
            public void onTab1Selected() {
                fansPost.type = "0";
                fansPost.page = 1;
                fansPost.execute(true);
            }
        });

        mFansRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout pLayout) {
                // Refresh reloads page 1 with mode 0, so the callback rebuilds the adapter instead
                // of appending.
                fansPost.page = 1;
                fansPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout pLayout) {
                // Repeats the callback's more-pages test against the last stored page. The next
                // page is current_page + 1 with mode 1, so the callback appends. Example: total
                // 25, current_page 1, per_page 10 asks for page 2.
                if (pageInfo != null && pageInfo.total > pageInfo.current_page * pageInfo.per_page) {
                    fansPost.page = pageInfo.current_page + 1;
                    fansPost.execute(context, false, 1);
                } else {
                    // With no stored page or nothing left to load, the indicators are stopped
                    // here, because no request will reach onEnd.
                    mFansRefreshLayout.finishRefresh();
                    mFansRefreshLayout.finishLoadMore();
                }
            }
        });
        // Default filter and column are set before the tab bar is filled, so the first request
        // carries type "0" and order "0".
        fansPost.type = "0";
        fansPost.order = "0";

        mFanstab.setTabsAndSelect(tabTitles, 2);

    }

    /**
     * Returns all three sort headers to the unselected look. Each header must be a LinearLayout
     * whose child 0 is the label TextView and whose child 1 is a ViewGroup holding two arrow
     * ImageViews; any other layout makes these casts fail. Both arrows get a grey filter, and each
     * label gets color s20.
     */
    public void resetTabColors() {
        ColorViewUtils.applyColorFilterRaw((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(0), Color.parseColor("#666666"));
        ColorViewUtils.applyColorFilterRaw((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1), Color.parseColor("#666666"));

        ColorViewUtils.applyColorFilterRaw((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(0), Color.parseColor("#666666"));
        ColorViewUtils.applyColorFilterRaw((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1), Color.parseColor("#666666"));

        ColorViewUtils.applyColorFilterRaw((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(0), Color.parseColor("#666666"));
        ColorViewUtils.applyColorFilterRaw((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1), Color.parseColor("#666666"));

        //设置默认字体色
        ((TextView) mFansOrderNumber.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mFansAccumulatedIncome.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mFansRecommendedDate.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
    }

    /**
     * -1 until a header is clicked; then 0 = order-number header, 1 = accumulated-income header, 2
     * = recommended-date header.
     */
    private int lastOrderTab = -1;//记录上次选中tab
    /**
     * 1 and 2 are the two directions and are copied into fansPost.sort as "1" and "2".
     */
    private int sortState = 0;//排序状态 0：无排序

    /**
     * Each header sets its own order ("1", "2" or "3") and restarts at page 1. The first click on
     * a header, or a click on a different header, sets sort "1" and lights arrow child 1. Clicking
     * the same header again switches 1 to 2 (arrow child 0) and 2 back to 1. Example: order-number
     * clicked three times sends sort 1, 2, 1; then income clicked sends sort 1, because
     * lastOrderTab was 0, not 1.
     */
    @OnClick({R.id.fans_accumulated_income, R.id.fans_order_number, R.id.fans_recommended_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fans_order_number:
                fansPost.order = "1";
                fansPost.page = 1;
                resetTabColors();
                ColorViewUtils.setTextThemeColor((TextView) mFansOrderNumber.getChildAt(0));

                if (lastOrderTab == 0) {
                    //第二次的时候按原来的排序进行更改
                    if (sortState == 0) {
                        ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1));
                        sortState = 1;
                        fansPost.sort = "1";
                    } else if (sortState == 1) {
                        ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(0));
                        sortState = 2;
                        fansPost.sort = "2";
                    } else {
                        sortState = 1;
                        ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                    }
                } else {
                    //第一次选中时 sort 为 1
                    sortState = 1;
                    ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1));
                    fansPost.sort = "1";
                }
                // Recorded after the branch so that the check above compares against the
                // previously clicked header.
                lastOrderTab = 0;
                fansPost.execute();
                break;
            case R.id.fans_accumulated_income:
                fansPost.order = "2";
                fansPost.page = 1;
                resetTabColors();
                ColorViewUtils.setTextThemeColor((TextView) mFansAccumulatedIncome.getChildAt(0));
                if (lastOrderTab == 1) {
                    //第二次的时候按原来的排序进行更改
                    if (sortState == 0) {
                        ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                        sortState = 1;
                    } else if (sortState == 1) {
                        ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(0));
                        fansPost.sort = "2";
                        sortState = 2;
                    } else {
                        sortState = 1;
                        ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                    }
                } else {
                    //第一次选中时 sort 为 1
                    sortState = 1;
                    ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
                    fansPost.sort = "1";
                }
                lastOrderTab = 1;
                fansPost.execute();
                break;
            case R.id.fans_recommended_date:
                fansPost.order = "3";
                fansPost.page = 1;
                resetTabColors();
                ColorViewUtils.setTextThemeColor((TextView) mFansRecommendedDate.getChildAt(0));
                if (lastOrderTab == 2) {
                    //第二次的时候按原来的排序进行更改
                    if (sortState == 0) {
                        ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                        sortState = 1;
                    } else if (sortState == 1) {
                        ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(0));
                        fansPost.sort = "2";
                        sortState = 2;
                    } else {
                        sortState = 1;
                        ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                        fansPost.sort = "1";
                    }
                } else {
                    //第一次选中时 sort 为 1
                    sortState = 1;
                    ColorViewUtils.applyThemeColorFilter((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                    fansPost.sort = "1";
                }
                lastOrderTab = 2;
                fansPost.execute();
                break;
        }
    }

    /**
     * The layout is set before setupViews because binding and the initial tab setup need its
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        setupViews();
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent countEvent) {
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Balances the register call in setupViews, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
