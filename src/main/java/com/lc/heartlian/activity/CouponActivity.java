/*
 * Lists the user's coupons under three status tabs with paged pull-to-refresh and load-more, plus
 * links for getting or exchanging coupons and a menu of extra actions. initViews binds views,
 * registers for Refresh events, wires the bottom bar, list adapter, refresh listener and tab bar,
 * then hands the tab bar its placeholder titles. Each tab sets the request's status and restarts
 * at page 1; the request callback rewrites the tab titles with the server's counts, replaces or
 * appends rows and keeps the latest page in latestPage for the load-more check. Delete mode is
 * switched from the menu's cancel entry and shows the selection bar.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.CartCallback;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.CouponListPost;
import com.lc.heartlian.deleadapter.CartAdapter;
import com.lc.heartlian.deleadapter.CollageView;
import com.lc.heartlian.dialog.CoupomMoreDialog;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.CouponListInfo;
import com.lc.heartlian.entity.Refresh;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.recycler.item.CouponItem2;
import com.lc.heartlian.view.AllBarBottomView;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.activity.ActivityTracker;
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
 * 优惠券
 *
 */
public class CouponActivity extends BaseActivity {
    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Adapter for the coupon rows; created in initViews before any request is sent, and the
     * request callback dereferences it.
     */
    public CollageView collageView;
    /**
     * Tab labels, refilled on every successful response so each carries its server count, e.g.
     * unused 3 gives "未使用(3)".
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Only code-0 responses change the tabs and rows; onEnd stops both indicators in every case.
     */
    public CouponListPost couponListRequest = new CouponListPost(new HttpCallback<CouponListInfo>() {
        @Override
        public void onSuccess(String s, int i, CouponListInfo couponListInfo) throws Exception {
            if (couponListInfo.code == 0) {
                latestPage = couponListInfo;
                tabTitles.clear();
                tabTitles.add("未使用(" + couponListInfo.unused + ")");
                tabTitles.add("已使用(" + couponListInfo.been_used + ")");
                tabTitles.add("已过期(" + couponListInfo.have_expired + ")");
                mCouponTab.setTabs(tabTitles);
                // Load-more stays on while rows remain beyond the fetched pages, e.g. total 12,
                // per_page 10, current_page 1 gives 12 > 10, so page 2 can be loaded.
                smartRefreshLayout.setEnableLoadMore(couponListInfo.total > couponListInfo.current_page * couponListInfo.per_page);
                smartRefreshLayout.setEnableRefresh(couponListInfo.total != 0);
                // A tag of 0 (onRefresh sends 0) clears and replaces the rows and scrolls to the
                // top; any other tag (onLoadMore sends 1) appends.
                if (i == 0) {
                    resetAdapterToTop(collageView);
                    collageView.getItems().clear();
                    collageView.setItems(couponListInfo.list);
                    // An empty first page shows the no-coupon placeholder, registered under the
                    // request's class.
                    if (couponListInfo.list.size() == 0) {
                        AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
                        params.comeType = "1";
                        params.list.add(R.mipmap.coupon_no);
                        params.list.add(R.string.no_recoverd);
                        AsyViewLayout.showEmpty(context, CouponListPost.class, params);
                    }
                } else {
                    collageView.addItems(couponListInfo.list);
                }
            }
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    /**
     * Latest successful page; null until the first code-0 response, which onLoadMore checks for.
     */
    public CouponListInfo latestPage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置内容
        this.setContentView(R.layout.activity_coupon);
        //初始化
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register(this) call in initViews; couponRef is the subscriber here.
        EventBus.getDefault().unregister(this);
    }

    //优惠券刷新
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void couponRef(Refresh refresh){
        // A posted Refresh event reloads page 1 with whatever status the last selected tab set.
        couponListRequest.page=1;
        couponListRequest.execute(false);
    }

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.coupun));
        // Needed so couponRef receives Refresh events; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // Zero-count placeholder labels shown until the first response supplies real counts.
        tabTitles.add("未使用(0)");
        tabTitles.add("已使用(0)");
        tabTitles.add("已过期(0)");


        setupRecyclerView(recyclerview);

        allBarBottomView.setOnCollectAllCallBack(new AllBarBottomView.CollectAllCallBack() {
            @Override
            public void onDeleteAll() {
                collageView.collectSelected(new CartAdapter.SelectCallback() {
                    @Override
                    public void onResult(List<GoodsItem> list, int total) {
                        // Nothing happens when no coupon is selected beyond a prompt.
                        if (list.size()==0){
                            ToastUtilsKt.showShortToast(getApplicationContext(),"请选择优惠券");
                            return;
                        }
                        // Joins the selected coupon ids with commas, e.g. ids 4 and 9 give "4,9,"
                        // and then "4,9" after the trailing comma is cut.
                        String couponIds ="";
                        for (int i = 0; i <list.size() ; i++) {
                            CouponItem2 coupon = (CouponItem2) list.get(i);
                            couponIds = couponIds+coupon.id+",";
                        }
                        final String finalCouponIds;
                        if (couponIds.length()>1){
                            finalCouponIds = couponIds.substring(0, couponIds.length() - 1);
                        }else {
                            finalCouponIds =couponIds;
                        }
                        new TwoButtonAffirmDialog(context, "您要删除优惠券吗？") {
                            @Override
                            public void onAffirm() {
                                Log.e("onAffirm: ", finalCouponIds);
                            }
                        }.show();

                    }
                });
            }

            @Override
            public void onCheckChanged(boolean isCheck) {
                collageView.setAllChecked(isCheck);
            }

            // The bar's cancel action leaves delete mode, which hides the bar through
            // onDeleteModeChanged.
            @Override
            public void onCancel() {
                collageView.setDeleteMode(false);
            }
        });
        collageView = new CollageView(new ArrayList<>(), context, getVirtualLayoutManager());
        collageView.setListener(new CartCallback() {
            @Override
            public void onDeleteModeChanged(boolean iscart) {
                // The selection bar is visible only while the adapter is in delete mode.
                allBarBottomView.setVisibility(iscart ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAllCheckedChanged(boolean isallselected) {
                allBarBottomView.setCheck(isallselected);
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with the current status and tags the call 0 so
                // rows are replaced.
                couponListRequest.page = 1;
                couponListRequest.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same remaining-rows test as onSuccess; with nothing left no request is sent, so
                // the indicators are stopped here.
                if (latestPage == null || latestPage.total <= latestPage.current_page * latestPage.per_page) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // Requests the page after the last one received and tags the call 1 so rows are
                // appended.
                couponListRequest.page = latestPage.current_page + 1;
                couponListRequest.execute(context, false, 1);
            }
        });

        // The first three tabs map to status "0", "1" and "2"; each resets to page 1 before
        // sending, so switching tabs never continues another tab's paging.
        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OrderFunctionCallBack() {
            @Override
            public void onTab1Selected() {
                couponListRequest.status="0";
                couponListRequest.page = 1;
                couponListRequest.execute(true);
            }

            @Override
            public void onTab2Selected() {
                couponListRequest.status="1";
                couponListRequest.page = 1;
                couponListRequest.execute(true);
            }

            @Override
            public void onTab3Selected() {
                couponListRequest.status="2";
                couponListRequest.page = 1;
                couponListRequest.execute(true);
            }

            @Override
            public void onTab4Selected() {

            }

            @Override
            public void onTab5Selected() {

            }

            @Override
            public void onTab6Selected() {

            }
        });

        mCouponTab.setTabsAndSelect(tabTitles, 2);
    }

    @OnClick({R.id.coupon_changecoupon, R.id.coupon_getcoupon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coupon_changecoupon:
                startActivity(new Intent(this,GetCouponActivity.class).putExtra("status","1"));
                break;
            case R.id.coupon_getcoupon:
                startActivity(new Intent(this,GetCouponActivity.class).putExtra("status","0"));
                break;
        }
    }

    @Override
    public void onRightItemClick(View view) {
        new CoupomMoreDialog(context){
            @Override
            public void onHomeClick() {
                // Posts tab position 0 before returning to MainActivity so it can switch to its
                // first tab.
                EventBus.getDefault().post(new TabPositionEvent(0));
              ActivityTracker.backTo(MainActivity.class);
            }

            @Override
            public void onUsedesClick() {
                // Opens the coupon usage notes in WebActivity with the given title.
                WebActivity.startWebPage(CouponActivity.this, "使用说明", "https://app.vendor.example/v2.0/html/article_view?article_id=25");
            }

            @Override
            public void onMessageClick() {
                CouponActivity.this.startActivity(new Intent(CouponActivity.this,MessageActivity.class).putExtra("status","0"));
            }

            @Override
            public void onCancel() {
                // Toggles delete mode from the menu; the bottom bar follows through
                // onDeleteModeChanged.
                collageView.setDeleteMode(!collageView.isDeleteMode());
            }
        }.show();
    }
}
