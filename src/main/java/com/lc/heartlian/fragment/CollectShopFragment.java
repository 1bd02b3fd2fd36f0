/*
 * Shows the user's followed shops as a paged list in a pull-to-refresh recycler, with a bottom bar
 * for unfollowing the selected shops and a right-hand drawer of category tabs. CollectShopListPost
 * fills shopView: type 0 replaces the items and type 1 appends them, and lastCollectResult holds
 * the paging state that load-more reads. Unfollowing runs from the bar through
 * shopView.collectSelected and a confirm dialog to DeleteCollectShopPost, and success then removes
 * those items from shopView. shopView must exist before the first request is sent, and the
 * fragment stays registered on EventBus from onActivityCreated until onDestroy.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.MyCollectActivity;
import com.lc.heartlian.adapter.MultipleShopAdapter;
import com.lc.heartlian.conn.CollectShopListPost;
import com.lc.heartlian.conn.DeleteCollectShopPost;
import com.lc.heartlian.deleadapter.CartAdapter;
import com.lc.heartlian.deleadapter.CollectShopView;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.CollectShopBean;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.MultipleShopView;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.eventbus.ValueEvent;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.popup.ClassilyTabPopup;
import com.lc.heartlian.recycler.item.StoreItem2;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.BaseRecyclerView;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.CollectionBarBottomView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import callback.CartCallback;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectShopFragment extends HomeMultipleFragment {
    @BindView(R.id.collect_shop_default)
    TextView mCollectDefault;
    @BindView(R.id.collect_shop_promotionfirst)
    TextView mCollectReduction;
    @BindView(R.id.collect_shop_coupon)
    TextView mCollectPromotion;
    @BindView(R.id.collect_shop_stock)
    LinearLayout mCollectStock;
    @BindView(R.id.collect_shop_addcar)
    BezierAnim bezierAnim;
    @BindView(R.id.collect_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.collect_shop_addcarimagview)
    ImageView addCar;
    @BindView(R.id.collect_shop_add)
    RelativeLayout add;
    @BindView(R.id.collect_shop_carnumber)
    TextView number;
    @BindView(R.id.collect_shop_recycler_view)
    BaseRecyclerView recyclerView;
    @BindView(R.id.collect_shop_all_bar)
    CollectionBarBottomView collectAllBarView;
    @BindView(R.id.collect_right_finish)
    LinearLayout finish;
    @BindView(R.id.collect_shop_confirm)
    TextView confirm;
    @BindView(R.id.collect_shop_list)
    ListView listView;
    @BindView(R.id.collect_shop_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.collect_shop_right)
    LinearLayout rightView;

    private ClassilyTabPopup classifyPopup;
    private androidx.appcompat.app.AlertDialog dialog;

    /**
     * Created in onActivityCreated and null before then; both request callbacks and the bus
     * handler use it without a null check.
     */
    public CollectShopView shopView;
    /**
     * Latest list response, kept even when its code is non-zero; onLoadMore reads its paging
     * fields to pick the next page.
     */
    public CollectShopBean lastCollectResult;
    public MultipleShopAdapter listAdapter;
    public List<MultipleShopView> shopTabs = new ArrayList<>();

    /**
     * The type argument passed to execute selects the mode: 0 replaces the list (first load or
     * pull-to-refresh), 1 appends the next page.
     */
    public CollectShopListPost listPost = new CollectShopListPost(new HttpCallback<CollectShopBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopBean bean) throws Exception {
            // Any successful list response closes the category drawer, so a reload started from
            // the drawer also dismisses it.
            if (drawerLayout.isDrawerOpen(rightView)) {
                drawerLayout.closeDrawer(rightView);
            }
            lastCollectResult = bean;
            if (bean.code == 0) {
                // Load-more stays on only while items remain beyond the pages fetched: total 25
                // with per_page 10 gives 25 > 20 on page 2 (on) and 25 > 30 on page 3 (off).
                smartRefreshLayout.setEnableLoadMore(bean.result.total > bean.result.current_page * bean.result.per_page);
                if (type == 0) {
                    // Puts shopView on the recycler before its items are set, so a refresh also
                    // swaps back any other adapter that was shown.
                    replaceAdapter(shopView);
                    shopView.setItems(bean.result.data);
                    ((MyCollectActivity) getActivity()).setRightVisible(true);
                    // An empty first page shows the placeholder registered for CollectShopListPost
                    // and hides the activity's right-hand action that the lines above had just
                    // shown.
                    if (bean.result.data.size() == 0) {
                        AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
                        params.comeType = "1";
                        params.list.add(R.mipmap.no_collect);
                        params.list.add(R.string.zhmygzdp);
                        params.list.add(R.string.qggshop);
                        AsyViewLayout.showEmpty(getContext(), CollectShopListPost.class, params);
                        ((MyCollectActivity) getActivity()).setRightVisible(false);
                    }
                } else {
                    // Later pages are appended to the items already shown and do not trigger the
                    // empty placeholder.
                    shopView.addItems(bean.result.data);
                    ((MyCollectActivity) getActivity()).setRightVisible(true);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators, whichever started the request, so neither spinner is left
            // running after success or failure.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    /**
     * The tag given to execute comes back here unchanged; onAffirm passes the selected items, and
     * the handler removes exactly those items.
     */
    public DeleteCollectShopPost deletePost = new DeleteCollectShopPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), info.message);
            if (info.code == 0) {
                // Code 1 carries the current token to other subscribers; this fragment's own
                // onEvent reacts only to code 2, so it ignores this event.
                ResponseEvent responseEvent = new ResponseEvent();
                responseEvent.code = 1;
                responseEvent.message = BaseApplication.settings.getToken();
                EventBus.getDefault().post(responseEvent);

                // Unchecked cast that relies on execute being called with a List<GoodsItem> tag.
                List<GoodsItem> items = (List<GoodsItem>) tag;
                shopView.removeGoods(items);
            }
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_shop;
    }

    /**
     * When a ValueEvent with value 1 arrives, posts the current shopView on the bus so subscribers
     * can read its state; other values are ignored.
     */
    @Subscribe
    public void CollactionItem(ValueEvent valueEvent) {
        if (valueEvent.value == 1) {
            EventBus.getDefault().post(shopView);
        }
    }

    @Subscribe
    public void addCar(ViewAdapterEvent viewAdapterEvent) {

    }

    /**
     * The isRegistered check stops EventBus from throwing on a second register if this method runs
     * again before onDestroy.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //分类标签数据
        shopTabs.clear();
        // Only the first tab starts selected.
        shopTabs.add(new MultipleShopView(0, "全部", "10", true));
        shopTabs.add(new MultipleShopView(1, "生鲜", "1", false));
        shopTabs.add(new MultipleShopView(2, "个护化妆", "2", false));
        shopTabs.add(new MultipleShopView(3, "钟表", "3", false));
        shopTabs.add(new MultipleShopView(4, "食品生鲜", "4", false));

        ColorViewUtils.setGradientThemeColor(number);
        collectAllBarView.setBottomText(getContext().getResources().getString(R.string.qxgz));
        collectAllBarView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onDeleteAll() {
                // The selection is delivered through a callback; an empty selection shows a toast
                // and sends no request.
                shopView.collectSelected(new CartAdapter.SelectCallback() {
                    @Override
                    public void onResult(List<GoodsItem> goodsItems, int position) {
                        if (goodsItems.size() == 0) {
                            ToastUtilsKt.showShortToast(getContext(), "请选择店铺");
                        } else {
                            String store_ids = "";
                            String collect_store_ids = "";
                            // Each selected item must be a StoreItem2, otherwise the cast throws,
                            // and the two id lists keep the same order.
                            for (int i = 0; i < goodsItems.size(); i++) {
                                store_ids += ((StoreItem2) goodsItems.get(i)).store_id + ",";
                                collect_store_ids += ((StoreItem2) goodsItems.get(i)).collect_store_id + ",";
                            }
                            // Drops the trailing comma from both lists, e.g. "3,7," becomes "3,7".
                            // Both are trimmed based on the length of store_ids.
                            if (store_ids.length() > 1) {
                                store_ids = store_ids.substring(0, store_ids.length() - 1);
                                collect_store_ids = collect_store_ids.substring(0, collect_store_ids.length() - 1);
                            }
                            // Effectively final copies so the dialog's anonymous class can capture
                            // the joined ids.
                            String finalCollect_store_ids = collect_store_ids;
                            String finalStore_ids = store_ids;
                            // The delete request goes out only when the user confirms; dismissing
                            // the dialog leaves the selection unchanged.
                            new TwoButtonAffirmDialog(getContext(), "您要取消关注此店铺吗？") {
                                @Override
                                public void onAffirm() {
                                    deletePost.collect_store_id = finalCollect_store_ids;
                                    deletePost.store_id = finalStore_ids;
                                    deletePost.execute(getContext(), goodsItems);
                                    Log.e("onAffirm: s", finalStore_ids);
                                    Log.e("onAffirm: c", finalCollect_store_ids);
                                }
                            }.show();
                        }
                    }
                });
            }

            @Override
            public void onCheckChanged(boolean isChecked) {
                // The bar's select-all box drives shopView, and onAllCheckedChanged below sends
                // shopView's state back to the bar.
                shopView.setAllChecked(isChecked);
            }
        });

        initRecyclerView(recyclerView);
        // Must come after initRecyclerView, because it takes that layout manager, and before
        // listPost.execute, because onSuccess writes into it.
        shopView = new CollectShopView(new ArrayList<>(), getContext(), getLayoutManager());

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again at page 1 with type 0, so the reply replaces the
                // list.
                listPost.page = 1;
                listPost.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the check from onSuccess, so a stray load-more with no result yet or no
                // pages left only stops the indicators.
                if (lastCollectResult != null && lastCollectResult.result.total > lastCollectResult.result.current_page * lastCollectResult.result.per_page) {
                    listPost.page = lastCollectResult.result.current_page + 1;
                    listPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        // Keeps the bottom bar in step with shopView: select-all state and the bar's visibility
        // follow shopView's delete mode.
        shopView.setListener(new CartCallback() {
            @Override
            public void onAllCheckedChanged(boolean isChecked) {
                collectAllBarView.setCheck(isChecked);
            }

            @Override
            public void onDeleteModeChanged(boolean shouldShow) {
                try {
                    collectAllBarView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                    // Posts shopView so other bus subscribers see the new delete mode.
                    EventBus.getDefault().post(shopView);
                } catch (Exception e) {
                }
            }
        });

        // First load, sent only after every listener and shopView are in place.
        listPost.execute(getActivity());

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(rightView);
            }
        });

        // The drawer list's selection listener does nothing, so tapping a tab only changes what
        // the adapter shows.
        listAdapter = new MultipleShopAdapter(getContext(), new MultipleShopAdapter.OnShopSelectListener() {
            @Override
            public void onShopSelected(MultipleShopView shopView, boolean isSelected) {
            }
        });
        listView.setAdapter(listAdapter);

        listAdapter.setItems(shopTabs);
    }

    /**
     * Resets all four headers to the s20 colour, then marks the tapped one with main_color; the
     * stock header instead toggles the drawer and stays in the reset style.
     */
    @OnClick({R.id.collect_shop_default, R.id.collect_shop_promotionfirst, R.id.collect_shop_coupon, R.id.collect_shop_stock})
    public void onClick(View view) {
        mCollectDefault.setTextColor(getResources().getColor(R.color.s20));
        mCollectReduction.setTextColor(getResources().getColor(R.color.s20));
        mCollectPromotion.setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mCollectStock.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((ImageView) mCollectStock.getChildAt(1)).setImageResource(R.mipmap.zh_default);
        switch (view.getId()) {
            case R.id.collect_shop_default:
                mCollectDefault.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_shop_promotionfirst:
                mCollectReduction.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_shop_coupon:
                mCollectPromotion.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_shop_stock:
                toggleRightDrawer();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ResponseEvent event) {
        // Code 2 carries a new token in message; the request gets the token first, then the list
        // reloads with the two-argument execute.
        if (event.code == 2) {
            listPost.refreshToken(event.message);
            listPost.execute(getContext(), false);
        }
    }

    /**
     * Opens the right drawer when it is closed and closes it when it is open.
     */
    public void toggleRightDrawer() {
        if (drawerLayout.isDrawerOpen(rightView))
            drawerLayout.closeDrawer(rightView);
        else
            drawerLayout.openDrawer(rightView);

    }
}
