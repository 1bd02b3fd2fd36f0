/*
 * Shows one of three paged message lists picked by a tab bar, all served by one MessageListPost
 * request. Tab handlers set listPost.type and page 1, and the shared callback reads type back to
 * pick the adapter and the response list. A request type of 0 rebuilds the adapter, and any other
 * type appends to the adapter that a first page built. The starting tab comes from the "status"
 * extra, or else from a jumpKey in the "extraMap" JSON.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.MessageListPost;
import com.lc.heartlian.deleadapter.MessageDiscountView;
import com.lc.heartlian.deleadapter.MessageLogisticsView;
import com.lc.heartlian.deleadapter.MessageNoticeView;
import com.lc.heartlian.recycler.item.ShippingDetail;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.message_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.message_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.message_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public List<String> tabTitles = new ArrayList<>();
    public MessageLogisticsView logisticsView;
    public MessageNoticeView noticeView;
    public MessageDiscountView discountView;

    /**
     * Last applied response. onLoadMore reads it for the next page number and does nothing while
     * it is null.
     */
    public ShippingDetail listResult;

    private MessageListPost listPost = new MessageListPost(new HttpCallback<ShippingDetail>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators, since this one callback serves refresh and load-more requests
            // alike.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, ShippingDetail info) throws Exception {
            // Any rows value other than 0 leaves the list and the refresh settings untouched.
            if (info.rows == 0) {
                // Worked example: columns 45, total 2 and pageSize 20 give 45 > 40, so load-more
                // stays on and the next page asked for is 3. With columns 40 it turns off.
                listResult = info;
                // more pages remain while the total exceeds current page * page size
                smartRefreshLayout.setEnableLoadMore(info.columns > info.total * info.pageSize);
                smartRefreshLayout.setEnableRefresh(info.columns != 0);
                // Type 0, which onRefresh passes, builds a fresh adapter and checks for an empty
                // list. Other types append to the adapter kept from that tab's first page.
                if (type == 0) {
                    // Type "1" uses routes, "0" uses stops, and anything else, such as the third
                    // tab's "2", uses events.
                    if (listPost.type.equals("1")) {
                        resetAdapterToTop(logisticsView = new MessageLogisticsView(MessageActivity.this, info.routes));
                        checkEmpty(info.routes);
                    } else if (listPost.type.equals("0")) {
                        resetAdapterToTop(noticeView = new MessageNoticeView(MessageActivity.this, info.stops));
                        checkEmpty(info.stops);
                    } else {
                        resetAdapterToTop(discountView = new MessageDiscountView(MessageActivity.this, info.events));
                        checkEmpty(info.events);
                    }
                } else {
                    if (listPost.type.equals("1")) {
                        logisticsView.items.addAll(info.routes);
                        logisticsView.notifyDataSetChanged();
                    } else if (listPost.type.equals("0")) {
                        noticeView.items.addAll(info.stops);
                        noticeView.notifyDataSetChanged();
                    } else {
                        discountView.items.addAll(info.events);
                        discountView.notifyDataSetChanged();
                    }
                }
                refreshAdapter();
            }
        }
    });

    /**
     * Takes a raw List so any of the three item lists fits. An empty list shows the placeholder
     * image and text for MessageListPost. A non-empty list re-enables refresh, even when columns
     * was 0.
     */
    private void checkEmpty(List list) {
        if (list.size() == 0) {
            AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
            params.comeType = "1";
            params.list.add(R.mipmap.message_no);
            params.list.add(R.string.nzsmy);
            AsyViewLayout.showEmpty(context, MessageListPost.class, params);
        } else smartRefreshLayout.setEnableRefresh(true);
    }

    public void initViews() {
        // Binding comes first because the listeners and the callback use the bound views.
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.message));
        tabTitles.add("交易通知");
        tabTitles.add("通知");
        tabTitles.add("优惠");
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 with request type 0 makes the callback replace the adapter instead of
                // appending to it.
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Mirrors the check in onSuccess. With no response yet, or no page left, it only
                // stops the indicators; otherwise it asks for page total + 1.
                if (listResult != null && listResult.columns > listResult.total * listResult.pageSize) {
                    listPost.page = listResult.total + 1;
                    listPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OrderFunctionCallBack() {
            @Override
            public void onTab1Selected() {
                // Tab 1 sets type "1", tab 2 sets "0" and tab 3 sets "2", each from page 1. Tabs 4
                // to 6 do nothing.
                listPost.page = 1;
                listPost.type = "1";
                listPost.execute(true);
            }

            @Override
            public void onTab2Selected() {
                listPost.page = 1;
                listPost.type = "0";
                listPost.execute(true);
            }
            @Override
            public void onTab5Selected() {
            }

            @Override
            public void onTab6Selected() {
            }

            @Override
            public void onTab3Selected() {
                listPost.page = 1;
                listPost.type = "2";
                listPost.execute(true);
            }

            @Override
            public void onTab4Selected() {
            }
        });
        // Status "0" selects index 2, "1" selects index 1, and any other value selects index 0.
        String status = getIntent().getStringExtra("status");
        if (status != null) {
            if (status.equals("0")) {
                mCouponTab.setTabsAndSelect(tabTitles, 2);
            } else if (status.equals("1")) {
                mCouponTab.setTabsAndSelect(tabTitles, 1);
            } else {
                mCouponTab.setTabsAndSelect(tabTitles, 0);
            }
        } else {
            // Read only when there is no status extra. "userMsgList#0" selects index 1, "#1" index
            // 2 and "#2" index 0. Other keys select nothing, and a JSONException is only printed.
            String extraMap = getIntent().getStringExtra("extraMap");
            try {
                JSONObject jsonObject = new JSONObject(extraMap);
                String jumpKey = jsonObject.optString("jumpKey");
                switch (jumpKey) {
                    case "userMsgList#0":
                        mCouponTab.setTabsAndSelect(tabTitles, 1);
                        break;
                    case "userMsgList#1":
                        mCouponTab.setTabsAndSelect(tabTitles, 2);
                        break;
                    case "userMsgList#2":
                        mCouponTab.setTabsAndSelect(tabTitles, 0);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBack(View v) {
        super.onBack(v);
        postCartEvent(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initViews binds views from it.
        setContentView(R.layout.activity_message);
        initViews();
    }
}
