/*
 * Shows the shopping cart, lets the user select, delete, favorite or check out items, and keeps
 * the list in step with login state and EventBus events. Each server request is a field built with
 * its callback, and those callbacks drive the visible state: list or error view, edit button and
 * bottom bar, and the bottom padding. Deleting or favoriting posts CountEvent(0), which this
 * fragment receives in cartRefresh and answers by reloading the list. The dataLoaded flag is set
 * by a successful list load and cleared by events; onResume and onHiddenChanged reload only while
 * it is false. initView must run before any request finishes, because the callbacks use
 * carAdapter, which initView creates.
 */
package com.lc.heartlian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.activity.ConfirmOrderActivity;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.adapter.CarAdapter;
import com.lc.heartlian.adapter.GoodsItem;
import com.lc.heartlian.conn.CarListNoLoginPost;
import com.lc.heartlian.conn.CarListPost;
import com.lc.heartlian.conn.ConfirmOrderCarPost;
import com.lc.heartlian.conn.DeleteGoodNoLoginPost;
import com.lc.heartlian.conn.DeleteGoodPost;
import com.lc.heartlian.conn.MoveCollectPost;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.PositionEvent;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.ShopCartAdapter;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.NumberFormatHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Cart screen. Each load is sent as one of two parallel list requests: the no-login one when
 * BaseApplication.settings.getToken() is empty, and CarListPost otherwise. The same branch is
 * repeated in every reload path.
 */
public class CarFragment extends FragmentItem {
    /**
     * Set true by either list callback's onSuccess and cleared by cartRefresh(count 0) and
     * onEvent. onResume and onHiddenChanged reload the list only while it is false.
     */
    public boolean dataLoaded;
    /**
     * Created and assigned inside initView, so it stays null until onActivityCreated has run.
     */
    public CarAdapter carAdapter;
    @BindView(R.id.car_rec)
    RecyclerView recyclerView;
    @BindView(R.id.car_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.car_no_http)
    View nohttp;
    @BindView(R.id.car_shop_allmoney)
    TextView mCarShopAllmoney;
    @BindView(R.id.car_shop_checkall)
    CheckView mCarShopCheckall;
    @BindView(R.id.car_shop_money)
    TextView mCarShopMoney;
    @BindView(R.id.car_shop_settlement)
    TextView mCarShopSettlement;
    @BindView(R.id.car_shop_ll_money)
    LinearLayout mCarShopLlMoney;
    @BindView(R.id.car_shop_check_layout)
    LinearLayout mCarShopCheckLayout;
    @BindView(R.id.car_right_name)
    TextView edit;
    @BindView(R.id.car_shop_colloection_edit)
    TextView mCarShopColl;
    @BindView(R.id.car_shop_delete_edit)
    TextView mCarShopDeleteEdit;
    @BindView(R.id.car_shop_edit)
    RelativeLayout editRl;
    @BindView(R.id.car_shop_check_layout_edit)
    LinearLayout mCarShopCheckLayoutEdit;
    @BindView(R.id.car_shop_checkall_edit)
    CheckView mCarShopCheckallEdit;
    @BindView(R.id.car_shop_ll_bottom)
    RelativeLayout bottom;
    @BindView(R.id.title_bar_high11)
    FrameLayout titleBarHigh11;


    /**
     * List request used when no token is set. On failure it swaps the list for the no-network view
     * and makes that view a retry button for this same request.
     */
    private CarListNoLoginPost noLoginCarPost = new CarListNoLoginPost(new HttpCallback<CarListPost.Info>() {

        @Override
        public void onEnd(String message, int code) throws Exception {
            // Stops both the pull-to-refresh and load-more animations, so the spinner started by
            // onRefresh ends whatever the response was.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onFail(final String message, final int code) throws Exception {
            nohttp.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // The listener is replaced on each failure, so a tap re-runs the request with the
            // plain execute() overload, not the one onRefresh uses.
            nohttp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noLoginCarPost.execute();
                }
            });
        }

        @Override
        public void onSuccess(String message, int code, CarListPost.Info info) throws Exception {
            // Set before the code check, so a reply with a nonzero code still counts as loaded and
            // is not re-requested on resume.
            dataLoaded = true;
            nohttp.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Only code 0 updates the list; otherwise the list is shown again with its earlier
            // contents.
            if (info.code == 0) {
                carAdapter.setList(info.list);
                // The adapter is filled from info.list, but emptiness is judged by info.goodList;
                // an empty goodList hides the edit button and bottom bar and removes the bottom
                // padding.
                if (info.goodList.size() == 0) {
                    edit.setVisibility(View.GONE);
                    bottom.setVisibility(View.GONE);
                    smartRefreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    smartRefreshLayout.setPadding(0, 0, 0, 0);
                } else {
                    edit.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    // Padding of scale(97) reserves room for the bottom bar, so the last rows are
                    // not hidden behind it. Layout params are reset to match the parent in both
                    // branches.
                    smartRefreshLayout.setPadding(0, 0, 0, ScaleHelper.getInstance().scale(97));
                }
            }
        }
    }
    );

    /**
     * Logged-in counterpart of noLoginCarPost, with the same view handling; its retry button
     * re-runs this request.
     */
    private CarListPost carListPost = new CarListPost(new HttpCallback<CarListPost.Info>() {

        @Override
        public void onEnd(String message, int code) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onFail(final String message, final int code) throws Exception {
            nohttp.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            nohttp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carListPost.execute();
                }
            });
        }

        @Override
        public void onSuccess(String message, int code, CarListPost.Info info) throws Exception {
            dataLoaded = true;
            nohttp.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (info.code == 0) {
                carAdapter.setList(info.list);
                if (info.goodList.size() == 0) {
                    edit.setVisibility(View.GONE);
                    bottom.setVisibility(View.GONE);
                    smartRefreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    smartRefreshLayout.setPadding(0, 0, 0, 0);
                } else {
                    edit.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    smartRefreshLayout.setPadding(0, 0, 0, ScaleHelper.getInstance().scale(97));
                }
            }
        }
    }
    );

    private static final String TAG = "CarFragment";

    /**
     * Called from the delete dialog when no token is set, with login_cart_id holding a
     * comma-joined id list. Because this fragment also subscribes to CountEvent, the CountEvent(0)
     * posted on success makes cartRefresh send another list request besides the direct execute
     * here.
     */
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onFail(String message, int code) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), "请检查网络连接");
        }

        @Override
        public void onSuccess(String message, int code, Info info) throws Exception {
            // The server message is shown whatever the reply code is; only code 0 leaves edit mode
            // and reloads.
            ToastUtilsKt.showShortToast(getContext(), info.message);
            if (info.code == 0) {
                carAdapter.setEditMode(false);
                EventBus.getDefault().post(new CountEvent(0));
                noLoginCarPost.execute();
            }

        }
    });

    /**
     * Logged-in delete, filled in the same way through cart_id. On success it leaves edit mode,
     * posts CountEvent(0), and reloads the logged-in list.
     */
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new HttpCallback<Info>() {
        @Override
        public void onFail(String message, int code) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), "请检查网络连接");
        }

        @Override
        public void onSuccess(String message, int code, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
                carAdapter.setEditMode(false);
                carListPost.execute();
            }

        }
    });
    /**
     * goods_id, cart_id and the token are written by CollectLoginCallback just before execute. On
     * success this request does not reload the list itself; it relies on CountEvent(0) reaching
     * cartRefresh.
     */
    MoveCollectPost moveCollectPost = new MoveCollectPost(new HttpCallback<Info>() {
        @Override
        public void onFail(String message, int code) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), "请检查网络连接");
        }

        @Override
        public void onSuccess(String message, int code, Info info) throws Exception {

            ToastUtilsKt.showShortToast(getContext(), info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));

            }

        }
    });
    /**
     * Checkout request. On success it opens ConfirmOrderActivity with the order response and the
     * cart ids that were sent.
     */
    private ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new HttpCallback<OrderResponse>() {
        @Override
        public void onFail(String message, int code) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), "请检查网络连接");
        }

        @Override
        public void onSuccess(String message, int code, OrderResponse info) throws Exception {
            if (info.code == 0) {
                // cart_id is read back from the request object, so it is the value onClick stored
                // just before execute.
                getContext().startActivity(new Intent(getContext(), ConfirmOrderActivity.class).putExtra("shop_goods", info).putExtra("cart_id", confirmOrderCarPost.cart_id));
            }

        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car;
    }


    /**
     * Binds the adapter and its change listener, starts the first load, and wires pull-to-refresh.
     * Called once from onActivityCreated, after views are bound.
     */
    private void initView() {
        ColorViewUtils.setBackgroundThemeColor(mCarShopSettlement);
        ColorViewUtils.setTextThemeColor(mCarShopDeleteEdit);
        ColorViewUtils.setTextThemeColor(mCarShopAllmoney);
        mCarShopMoney.setText("不含运费");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(carAdapter = new CarAdapter(getActivity()));
        // Load-more is turned off; onLoadMore below only ends the animations.
        smartRefreshLayout.setEnableLoadMore(false);
        carAdapter.setCarChangeListener(new ShopCartAdapter.CarChangeListener() {
            @Override
            protected void onListChange() {
                // An empty list hides both the total-money row and the edit panel. A non-empty
                // list shows only the money row and leaves the edit panel as it was.
                if (carAdapter.getItems().size() == 0) {
                    mCarShopLlMoney.setVisibility(View.GONE);
                    editRl.setVisibility(View.GONE);
                } else {
                    mCarShopLlMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onDeleteTypeChange(boolean isEdit) {
                Log.e(TAG, "onDeleteTypeChange: b" + isEdit);
                if (isEdit) {
                    edit.setText(getContext().getResources().getString(R.string.complete));
                    editRl.setVisibility(View.VISIBLE);
                    mCarShopLlMoney.setVisibility(View.GONE);
                } else {
                    edit.setText(getContext().getResources().getString(R.string.edit));
                    editRl.setVisibility(View.GONE);
                    mCarShopLlMoney.setVisibility(View.VISIBLE);
                    carAdapter.getSelected(new ShopCartAdapter.SelectedCallback() {
                        @Override
                        public void onSelected(List<com.fenrilio.helper.adapter.GoodsItem> selected, int position) {
                            if (mCarShopSettlement != null) {
                                mCarShopSettlement.setText("去结算" + "(" + selected.size() + ")");
                            }
                        }
                    });
                }

            }

            @Override
            protected void onSelectAllChange(boolean isSelectAllState) {
                Log.e(TAG, "onSelectAllChange: ");
                if (mCarShopCheckall != null) {
                    mCarShopCheckall.setChecked(isSelectAllState, false);
                }
                if (mCarShopCheckallEdit != null) {
                    mCarShopCheckallEdit.setChecked(isSelectAllState, false);
                }
            }

            @Override
            protected void onMoneyChange(float v) {
                if (mCarShopAllmoney != null) {
                    // Formats the cart total through NumberFormatHelper and adds a ¥ prefix.
                    mCarShopAllmoney.setText("¥" + NumberFormatHelper.getInstance().format(v));
                }
            }
        });
        // First load; the token decides which of the two list requests is used.
        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
            noLoginCarPost.execute();
        } else {
            carListPost.execute();
        }
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                    // Pull-to-refresh also chooses the request from the current token, so the
                    // choice follows any login or logout since the last load.
                    noLoginCarPost.execute(getContext(), false, 0);
                } else {
                    carListPost.execute(getContext(), false, 0);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Each guarded case goes on only when AndroidUtils.isFastClick() returns true. The
     * car_right_name case has no such guard.
     */
    @OnClick({R.id.car_shop_colloection_edit, R.id.car_right_name, R.id.car_shop_settlement, R.id.car_shop_check_layout_edit, R.id.car_shop_check_layout, R.id.car_shop_delete_edit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.car_shop_colloection_edit:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                carAdapter.getSelected((selected, position) -> showCollectDialog(selected, position));
                break;

            case R.id.car_shop_check_layout:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                // The checkbox is toggled first and the adapter is then set from its new state.
                // The next case does the same for the edit-mode checkbox.
                mCarShopCheckall.setCheck(!mCarShopCheckall.isChecked());
                carAdapter.setSelectAll(mCarShopCheckall.isChecked());
                break;
            case R.id.car_shop_check_layout_edit:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                mCarShopCheckallEdit.setCheck(!mCarShopCheckallEdit.isChecked());
                carAdapter.setSelectAll(mCarShopCheckallEdit.isChecked());
                break;
            case R.id.car_right_name:
                // The mode is taken from the label: while it reads edit, the tap enters edit mode,
                // and otherwise it leaves it. onDeleteTypeChange then updates the label.
                carAdapter.setEditMode(edit.getText().toString().equals(getResources().getString(R.string.edit)));
                break;
            case R.id.car_shop_settlement:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                // Checkout needs a login. The token handed to onTokenReady is put on the request,
                // so the order does not depend on the stored settings token.
                LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        carAdapter.getSelected(new ShopCartAdapter.SelectedCallback() {
                            @Override
                            public void onSelected(List<com.fenrilio.helper.adapter.GoodsItem> selected, int position) {
                                String cart_id = "";
                                // Joins the selected cart ids with commas; ids 12 and 15 give
                                // 12,15, and the trailing comma is then cut. An empty selection
                                // leaves an empty string and shows a prompt.
                                for (int i = 0; i < selected.size(); i++) {
                                    cart_id += ((GoodsItem) selected.get(i)).cart_id + ",";
                                }
                                if (cart_id.length() > 1) {
                                    cart_id = cart_id.substring(0, cart_id.length() - 1);
                                }
                                if (TextUtils.isEmpty(cart_id)) {
                                    ToastUtilsKt.showShortToast(getContext(), "请选择要结算的商品");
                                    return;
                                }

                                confirmOrderCarPost.refreshToken(token);
                                confirmOrderCarPost.cart_id = cart_id;
                                // The ids are stored on the shared request object before execute,
                                // because the success callback reads them back from there.
                                confirmOrderCarPost.execute();
                            }
                        });
                    }
                }, 200);
                break;
            case R.id.car_shop_delete_edit:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                // Delete builds the same comma-joined id list as checkout, asks for confirmation,
                // and only on confirm chooses which delete request to use.
                carAdapter.getSelected(new ShopCartAdapter.SelectedCallback() {
                    @Override
                    public void onSelected(List<com.fenrilio.helper.adapter.GoodsItem> selected, int position) {
                        String cart_id = "";
                        for (int i = 0; i < selected.size(); i++) {
                            cart_id += ((GoodsItem) selected.get(i)).cart_id + ",";
                        }
                        if (cart_id.length() > 1) {
                            cart_id = cart_id.substring(0, cart_id.length() - 1);
                        }
                        if(TextUtils.isEmpty(cart_id)){
                            ToastUtilsKt.showShortToast(getContext(), "请选择商品");
                            return;
                        }
                        Log.e(TAG, "onSelected: " + cart_id);
                        // A final copy is needed because the anonymous dialog subclass captures
                        // the value.
                        String finalCart_id = cart_id;
                        new TwoButtonAffirmDialog(getActivity(), "确认要删除商品？"){

                            @Override
                            public void onAffirm() {
                                // The token is checked when the user confirms, not when the
                                // selection was read.
                                if(TextUtils.isEmpty(BaseApplication.settings.getToken())){
                                    deleteGoodNoLoginPost.login_cart_id = finalCart_id;
                                    deleteGoodNoLoginPost.execute();
                                }else {
                                    deleteGoodPost.cart_id = finalCart_id;
                                    deleteGoodPost.execute();
                                }
                            }
                        }.show();

                    }
                });
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration happens here and is undone in onDestroy. It comes before initView, so
        // events can arrive as soon as loading starts.
        EventBus.getDefault().register(this);
        // Sizes the title-bar spacer to the status bar height, so the header sits below the status
        // bar.
        ViewSizer.INSTANCE.setViewHeight(titleBarHigh11, ScreenUtils.INSTANCE.getStatusBarHeight());
        initView();

    }


    /**
     * count 0 clears dataLoaded and reloads with the request that matches the token. count 1 only
     * redraws rows and refreshes the adapter's state. Other counts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartRefresh(CountEvent event) {
        if (event.count == 0) {
            dataLoaded = false;
            if (!TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                carListPost.execute(false, -100);
            } else {

                noLoginCarPost.execute(getContext(), false);
            }
        } else if (event.count == 1) {
            Log.e(TAG, "onEditAndDelete: xxxx");
            carAdapter.notifyDataSetChanged();
            carAdapter.refreshState();
        }
    }

    /**
     * Builds comma-joined goods and cart id lists from the same selection, so position i in one
     * matches position i in the other. The trailing commas are cut only when both lists are longer
     * than one character. An empty goods list shows a prompt instead of the dialog.
     */
    private void showCollectDialog(List<com.fenrilio.helper.adapter.GoodsItem> selected, int position) {
        String goods_id = "";
        String cart_id = "";
        for (int i = 0; i < selected.size(); i++) {
            goods_id += ((GoodsItem) selected.get(i)).goods_id + ",";
            cart_id += ((GoodsItem) selected.get(i)).cart_id + ",";
        }
        if (goods_id.length() > 1 && cart_id.length() > 1) {
            goods_id = goods_id.substring(0, goods_id.length() - 1);
            cart_id = cart_id.substring(0, cart_id.length() - 1);
        }
        if(TextUtils.isEmpty(goods_id)){
            ToastUtilsKt.showShortToast(getContext(), "请选择商品");
            return;
        }
        Log.e(TAG, "onSelected: " + goods_id);
        // The dialog keeps this fragment so that, after login, its callback can reach
        // moveCollectPost.
        new CollectConfirmDialog(this, getActivity(), "确认要移入收藏？", goods_id, cart_id).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so events stop reaching this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * POSTING mode runs this on whatever thread posted the event. Every code clears dataLoaded.
     * Code 2 only updates the logged-in token, 5 updates it and reloads, 6 clears the no-login
     * token and reloads, and any other code only clears that token. The next resume or show then
     * reloads in the cases with no direct reload.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ResponseEvent event) {
        Log.e("更新数据: ", "购物车更新数据" + event.code);
        dataLoaded = false;
        if (event.code == 2) {
            carListPost.refreshToken(event.message);
        } else if (event.code == 5) {
            carListPost.refreshToken(event.message);
            carListPost.execute(getContext(), false);
        } else if (event.code == 6) {
            noLoginCarPost.refreshToken("");
            noLoginCarPost.execute(getContext(), false);
        } else {
            noLoginCarPost.refreshToken("");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again and no successful load has happened
        // since dataLoaded was last cleared.
        if (!hidden) {//true不可见    false可见
            if (!dataLoaded) {
                if (!TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                    carListPost.execute(false, -100);
                } else {
                    noLoginCarPost.execute(getContext(), false);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(PositionEvent event) {
        if (event.position == 0) {
            noLoginCarPost.execute(false, -100);
        } else if (event.position == 1) {
            carListPost.execute(false, -100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same rule as onHiddenChanged: a reload happens only if no successful load has happened
        // since dataLoaded was last cleared.
        if (!dataLoaded) {
            if (!TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                carListPost.execute(false, -100);
            } else {
                noLoginCarPost.execute(getContext(), false);
            }
        }

    }


}
