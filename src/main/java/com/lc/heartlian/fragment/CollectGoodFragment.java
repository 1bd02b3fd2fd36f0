/*
 * Shows the user's collected goods as a paged list with pull-to-refresh and load-more, batch
 * unfollowing, an add-to-cart animation and a row of sort tabs. listPost fetches pages into
 * collectGoodView: type 0 replaces the items and any other type appends them, while collectInfo
 * keeps the paging numbers of the last successful page for the next load-more. The bottom bar and
 * collectGoodView report to each other: the bar's checkbox selects every item, and the delete
 * action sends the selected items through deletePost, whose success removes them from the list.
 * The fragment registers with EventBus in onActivityCreated and unregisters in onDestroy.
 * collectGoodView must exist before the first request runs, because both callbacks read it.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.MyCollectActivity;
import com.lc.heartlian.conn.CollectGoodListPost;
import com.lc.heartlian.conn.DeleteCollectGoodPost;
import com.lc.heartlian.deleadapter.CartAdapter;
import com.lc.heartlian.deleadapter.CollectGoodView;
import com.lc.heartlian.dialog.DoubleTitleAffirmDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.eventbus.ValueEvent;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.popup.ClassilyTabPopup;
import com.lc.heartlian.recycler.item.GoodsItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.BaseRecyclerView;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.CollectionBarBottomView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import callback.CartCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的收藏---商品
 */
public class CollectGoodFragment extends HomeMultipleFragment {

    /**
     * Created in onActivityCreated. The list and delete callbacks, the bottom-bar callbacks and
     * the ValueEvent handler all read it.
     */
    public CollectGoodView collectGoodView;
    /**
     * Last successful page response. It is null until the first success, and while it is null
     * onLoadMore only stops the indicators.
     */
    public CollectGoodListPost.Info collectInfo;

    @BindView(R.id.collect_stock)
    LinearLayout mCollectStock;
    @BindView(R.id.collect_good_all_bar)
    CollectionBarBottomView collectAllBarView;
    @BindView(R.id.collect_default)
    TextView mCollectDefault;
    @BindView(R.id.collect_promotion)
    TextView mCollectPromotion;
    @BindView(R.id.collect_reduction)
    TextView mCollectReduction;
    /**
     * Options for the stock popup. They are rebuilt in onActivityCreated and handed to the popup
     * each time it opens.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();
    @BindView(R.id.collect_addcar)
    BezierAnim bezierAnim;

    @BindView(R.id.collect_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.collect_good_addcar)
    RelativeLayout add;//加入购物车layout
    @BindView(R.id.collect_good_addcarimagview)
    ImageView addCar;//加入购物车Imageview
    @BindView(R.id.collect_good_carnumber)
    TextView number;//数量
    @BindView(R.id.collect_good_gotop)
    ImageView goTop;
    @BindView(R.id.collect_good_recycler_view)
    BaseRecyclerView recyclerView;
    /**
     * Built on the first stock-tab click and reused afterwards.
     */
    private ClassilyTabPopup classilyTabPopup;
    public CollectGoodListPost listPost = new CollectGoodListPost(new HttpCallback<CollectGoodListPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators whichever kind of request has ended.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info result) throws Exception {
            if (result.code == 0) {
                // More pages exist while total exceeds the pages seen. For example, with total 45
                // and per_page 20, page 2 gives 45 > 40 and leaves load-more on, and page 3 gives
                // 45 > 60, which turns it off.
                smartRefreshLayout.setEnableLoadMore(result.total > result.current_page * result.per_page);
                collectInfo = result;
                // type 0 is the refresh request (page 1) and replaces all items. Any other type
                // appends.
                if (type == 0) {
                    replaceAdapter(collectGoodView);
                    collectGoodView.setItems(result.list);
                    ((MyCollectActivity) getActivity()).setRightVisible(true);
                    // An empty first page shows a placeholder with one image and two strings,
                    // keyed to CollectGoodListPost, and hides the activity's right-hand control.
                    if (result.list.size() == 0) {
                        // Refresh stays enabled so the user can pull again from the empty state.
                        smartRefreshLayout.setEnableRefresh(true);
                        AsyViewLayout.EmptyInfo viewParams = new AsyViewLayout.EmptyInfo();
                        viewParams.comeType = "1";
                        viewParams.list.add(R.mipmap.no_collect);
                        viewParams.list.add(R.string.zhmygzsp);
                        viewParams.list.add(R.string.qggshop);
                        AsyViewLayout.showEmpty(getContext(), CollectGoodListPost.class, viewParams);
                        ((MyCollectActivity) getActivity()).setRightVisible(false);
                    }
                } else {
                    collectGoodView.addItems(result.list);
                    ((MyCollectActivity) getActivity()).setRightVisible(true);
                }
            }
        }
    });

    /**
     * Plays the fly-to-cart animation from the event's view to the cart icon, but only while
     * MyCollectActivity is the current activity. The event view is cast to ImageView, so anyone
     * posting this event must send an ImageView.
     */
    @Subscribe
    public void addCar(ViewAdapterEvent event) {
        if (ActivityTracker.getCurrentActivity().getClass().equals(MyCollectActivity.class))
            bezierAnim.startAnim(event.view, addCar, (ImageView) event.view, number, add, "1");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // onActivityCreated runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Cleared first so a repeated onActivityCreated does not duplicate the options. The labels
        // carry fixed counts, and only the first option starts selected.
        multipleViews.clear();
        multipleViews.add(new MultipleView(0, "全部(10)", true));
        multipleViews.add(new MultipleView(1, "有货(10)", false));
        multipleViews.add(new MultipleView(2, "低库存(10)", false));
        multipleViews.add(new MultipleView(3, "下架(1)", false));
        loadCarNumber(number, add);

        ColorViewUtils.setGradientThemeColor(number);

        collectAllBarView.setBottomText(getContext().getResources().getString(R.string.cancel_focus));
        // The bar's checkbox selects or clears every item. Its delete action unfollows the
        // selected items.
        collectAllBarView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChanged(boolean isCheck) {
                collectGoodView.setAllChecked(isCheck);
            }

            @Override
            public void onDeleteAll() {
                // The selection is delivered through a callback. Both id lists are built from the
                // same loop, so position i in each refers to the same item.
                collectGoodView.collectSelected(new CartAdapter.SelectCallback() {
                    @Override
                    public void onResult(List<com.fenrilio.helper.adapter.GoodsItem> selectedGoods, int totalMoney) {
                        if (selectedGoods.size() == 0) {
                            ToastUtilsKt.showShortToast(getContext(), "请选择商品");
                            return;
                        }

                        String goodsIds = "";
                        String collectGoodsIds = "";
                        for (int i = 0; i < selectedGoods.size(); i++) {
                            goodsIds += ((GoodsItem) selectedGoods.get(i)).goods_id + ",";
                            collectGoodsIds += ((GoodsItem) selectedGoods.get(i)).collect_goods_id + ",";
                        }
                        String goods_id = goodsIds;
                        // Drops the trailing comma: goods 5 and 9 give "5,9," which becomes "5,9".
                        // The list is non-empty here, so goodsIds always ends with a comma.
                        if (goodsIds.length() > 1)
                            goods_id = goodsIds.substring(0, goodsIds.length() - 1);
                        // The collection-record ids are trimmed the same way as the goods ids.
                        String collect_goods_id = collectGoodsIds;
                        if (collectGoodsIds.length() > 1)
                            collect_goods_id = collectGoodsIds.substring(0, collectGoodsIds.length() - 1);
                        // Final copies are needed because the anonymous dialog class captures
                        // them.
                        String finalGoods_id = goods_id;
                        String finalCollect_goods_id = collect_goods_id;
                        // Nothing is sent unless the user confirms in this dialog.
                        new DoubleTitleAffirmDialog(getContext(), getString(R.string.ts), "您要取消关注此商品吗？", getString(R.string.sure)) {
                            @Override
                            public void onConfirm() {
                                deletePost.collect_goods_id = finalCollect_goods_id;
                                deletePost.goods_id = finalGoods_id;
                                // The selected list travels with the request and comes back as
                                // selectedGoods in the delete callback. The items removed locally
                                // are exactly the ones sent.
                                deletePost.execute(getContext(), selectedGoods);
                                Log.e("onAffirm: s", finalGoods_id);
                                Log.e("onAffirm: c", finalCollect_goods_id);
                            }
                        }.show();
                    }
                });
            }
        });

        // The recycler view is set up before collectGoodView is built, and both use the same
        // layout manager from getLayoutManager.
        initRecyclerView(recyclerView);
        collectGoodView = new CollectGoodView(new ArrayList<>(), getContext(), getLayoutManager());
        bindListeners(recyclerView, getLayoutManager(), goTop, add);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 with type 0, so results replace the
                // list.
                listPost.page = 1;
                listPost.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same page test as onSuccess. When no further page exists, it only stops
                // the indicators.
                if (collectInfo != null && collectInfo.total > collectInfo.current_page * collectInfo.per_page) {
                    // Requests the page after the last one received, for example page 3 after
                    // current_page 2. Type 1 makes onSuccess append.
                    listPost.page = collectInfo.current_page + 1;
                    listPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // Keeps the bottom bar in step with the list's selection and delete mode.
        collectGoodView.setListener(new CartCallback() {
            @Override
            public void onAllCheckedChanged(boolean isUse) {
                // Mirrors the list's all-checked state into the bar's checkbox without going back
                // through onCheckChanged's logic here.
                collectAllBarView.setCheck(isUse);
            }

            @Override
            public void onDeleteModeChanged(boolean isUse) {

                try {
                    // In delete mode the list fills the height and gets 99 scaled units of bottom
                    // padding beside the visible bar. Leaving delete mode restores wrap_content
                    // height and zero padding.
                    collectAllBarView.setVisibility(isUse ? View.VISIBLE : View.GONE);
                    if (isUse) {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT));
                        recyclerView.setPadding(0, 0, 0, ScaleHelper.getInstance().scale(99));
                    } else {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.WRAP_CONTENT));
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                    // Publishes collectGoodView on EventBus after every mode change, so
                    // subscribers elsewhere see its current state.
                    EventBus.getDefault().post(collectGoodView);
                } catch (Exception e) {
                }
            }
        });
        // The first load runs only after every listener above is attached.
        listPost.execute(getActivity());
    }

    private DeleteCollectGoodPost deletePost = new DeleteCollectGoodPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object selectedGoods, Info result) throws Exception {
            // The server message is shown whether or not the code signals success.
            ToastUtilsKt.showShortToast(getContext(), result.message);
            if (result.code == 0) {
                // selectedGoods is the list passed to execute in the dialog.
                collectGoodView.removeGoods((List) selectedGoods);
                // After a successful removal, it posts a ResponseEvent with code 1 that carries
                // the stored token as its message.
                ResponseEvent responseEvent = new ResponseEvent();
                responseEvent.code = 1;
                responseEvent.message = BaseApplication.settings.getToken();
                EventBus.getDefault().post(responseEvent);
            }
        }
    });

    /**
     * On value 0 it re-posts collectGoodView, as a delete-mode change does. Other values are
     * ignored.
     */
    @Subscribe
    public void CollactionItem(ValueEvent event) {
        if (event.value == 0) {
            EventBus.getDefault().post(collectGoodView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_good;
    }

    /**
     * Resets all four tabs to the default colour and the stock icon to its default image, then
     * highlights only the tab that was clicked.
     */
    @OnClick({R.id.collect_stock, R.id.collect_default, R.id.collect_promotion, R.id.collect_reduction})
    public void onClick(View view) {
        mCollectDefault.setTextColor(getResources().getColor(R.color.s20));
        mCollectReduction.setTextColor(getResources().getColor(R.color.s20));
        mCollectPromotion.setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mCollectStock.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((ImageView) mCollectStock.getChildAt(1)).setImageResource(R.mipmap.zh_default);
        switch (view.getId()) {
            case R.id.collect_default:
                mCollectDefault.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_promotion:
                mCollectPromotion.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_reduction:
                mCollectReduction.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_stock:
                // The popup is built once, and its listeners are attached only at that time.
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(getContext(), new ClassilyTabPopup.OnClassilyItemListener() {
                        @Override
                        public void onSelect(MultipleView multipleView) {

                        }
                    });
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                }
                // The options are handed over again before every show.
                classilyTabPopup.setItems(multipleViews);
                // A tap while the popup is open closes it and returns. The stock tab keeps the
                // default look set above.
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                    return;
                }
                ((TextView) mCollectStock.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                // The popup drops down anchored under the default-sort tab.
                classilyTabPopup.showAsDropDown(mCollectDefault);
                ((ImageView) mCollectStock.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
