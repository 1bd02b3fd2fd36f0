/*
 * A bottom-anchored cart dialog. It shows the cart items through CarDialogAdapter, a badge with
 * the item count and a running total price. Adapter callbacks keep the select-all checkbox, the
 * selected-count label and the price text in step with the list. The dialog registers on the
 * EventBus when built and unregisters when it leaves its window; in between, AdapterTitleEvent
 * messages move the badge up, down or to zero. Checkout sends the selected cart ids and then opens
 * ConfirmOrderActivity, or goes through login first when no token is stored. Clear asks for
 * confirmation and then deletes every item, using either the logged-in request or the guest
 * request.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.CartCallback;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.ConfirmOrderActivity;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.adapter.CarDialogAdapter;
import com.lc.heartlian.conn.CarListPost;
import com.lc.heartlian.conn.ConfirmOrderCarPost;
import com.lc.heartlian.conn.DeleteGoodNoLoginPost;
import com.lc.heartlian.conn.DeleteGoodPost;
import com.lc.heartlian.deleadapter.CartAdapter;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.AdapterTitleEvent;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.CheckView;
import com.lc.heartlian.view.MyRecyclerview;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.util.NumberFormatHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopCarDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.shop_car_rec)
    MyRecyclerview mShopCarRec;
    @BindView(R.id.shop_car_layout)
    LinearLayout mShopCarLayout;
    @BindView(R.id.shop_car_checkall)
    CheckView mShopCarCheckall;
    @BindView(R.id.shop_car_allnumber)
    TextView mShopCarAllnumber;
    @BindView(R.id.shop_car_allclear)
    LinearLayout mShopCarAllclear;
    @BindView(R.id.shop_car_bottom_comment)
    TextView mShopCarBottomComment;
    @BindView(R.id.shop_car_bottom_number)
    TextView number;
    @BindView(R.id.shop_car_bottom_numberbg)
    RelativeLayout numberbg;
    @BindView(R.id.shop_car_bottom_numbercar)
    ImageView numbercar;
    @BindView(R.id.shop_car_bottom_price)
    TextView price;

    public VirtualLayoutManager layoutManager;

    public CarDialogAdapter adapter;

    public NewShopCarDialog(Context context, CarListPost.Info info) {
        super(context);
        setContentView(R.layout.car_new_shop);
        ButterKnife.bind(this);
        // Bottom gravity places the dialog along the bottom edge of the screen. Unlike the other
        // dialogs here, a touch outside it closes it.
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // The badge starts from the count in the cart info passed in. The list itself stays empty
        // until setCarList is called.
        number.setText("" + info.number);

        // Registration here is paired with the unregister call in onDetachedFromWindow.
        EventBus.getDefault().register(this);
        layoutManager = new VirtualLayoutManager(context);
        mShopCarRec.setLayoutManager(layoutManager);
        // The adapter starts with an empty list, and setCarList fills it later.
        adapter = new CarDialogAdapter(NewShopCarDialog.this, new ArrayList<>(), context, layoutManager);
        mShopCarRec.setAdapter(adapter);
        adapter.setListener(new CartCallback() {
            @Override
            public void onAllCheckedChanged(boolean allChecked) {
                mShopCarCheckall.setChecked(allChecked, false);
            }

            @Override
            public void onDeleteModeChanged(boolean deleteMode) {
                adapter.collectSelected(new CartAdapter.SelectCallback() {
                    @Override
                    public void onResult(List<GoodsItem> selected, int count) {
                        // Shows the selected count in the select-all label; for example, a count
                        // of 3 shows "全选(已选3件)".
                        mShopCarAllnumber.setText("全选(已选" + count + "件)");
                    }
                });

            }

            @Override
            public void onDataChanged() {
                super.onDataChanged();
            }

            @Override
            public void onTotalChanged(float totalPrice) {
                // The total is prefixed with the "¥" sign and formatted by NumberFormatHelper.
                price.setText("\u00a5" + NumberFormatHelper.getInstance().format(Float.valueOf(totalPrice)));
            }
        });

        ColorViewUtils.applyThemeColorFilter(numbercar);
        ColorViewUtils.setGradientThemeColor(numberbg);
        ColorViewUtils.setTextThemeColor(number);
        ColorViewUtils.setBackgroundThemeColor(mShopCarBottomComment);

        // The select-all row and the count label start hidden. The only other visibility calls in
        // this class are none, so they stay hidden unless other code changes them.
        mShopCarLayout.setVisibility(View.GONE);
        mShopCarAllnumber.setVisibility(View.GONE);
    }

    /**
     * Replaces the list and the badge with fresh cart data. A non-empty list is fully checked, so
     * checkout covers every item by default. An empty list leaves the check state as it was.
     */
    public void setCarList(CarListPost.Info info) {
        number.setText("" + info.number);
        adapter.setItems(info.goodList);
        Log.e("setList: ", adapter.getItems().size() + "多少个");

        if (adapter.getItems().size() != 0) {
            mShopCarCheckall.setCheck(true);

            adapter.setAllChecked(true);
        }
    }

    @Subscribe
    public void oAddMin(AdapterTitleEvent message) {
        Log.e("xxxxxxx", "oAddMin: shopCarGood.status" + message.title);
        // "0" 加
        if (message.title .equals( "0")) {
            int numberi = Integer.parseInt(number.getText().toString().trim());
            numberi = numberi + 1;
            number.setText("" + numberi);
        } else if (message.title .equals( "3")) {
            number.setText("0");
        } else {
            int numberi = Integer.parseInt(number.getText().toString().trim());
            numberi = numberi - 1;
            number.setText("" + numberi);
        }

        mShopCarCheckall.setCheck(true);
        adapter.setAllChecked(true);
        adapter.refresh();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.shop_car_layout, R.id.shop_car_allclear, R.id.shop_car_bottom_comment})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_car_layout:

                // The checkbox is toggled first, and its new state is then pushed to the adapter.
                // Reversing these two lines would send the old state.
                mShopCarCheckall.setCheck(!mShopCarCheckall.isChecked());
                adapter.setAllChecked(mShopCarCheckall.isChecked());
                break;
            case R.id.shop_car_bottom_comment:
                // A stored token decides the path: checkout right away, or login first.
                if (!TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                    adapter.collectSelected(new CartAdapter.SelectCallback() {
                        @Override
                        public void onResult(List<GoodsItem> selected, int count) {
                            // Joins the selected cart ids with commas and cuts the trailing comma.
                            // Ids 7 and 9 give "7,9," and then "7,9". Nothing selected gives ""
                            // and shows the toast. Each item must be the heartlian GoodsItem
                            // subclass, or the cast throws.
                            String ids = "";
                            for (int i = 0; i < selected.size(); i++) {
                                ids = ids + ((com.lc.heartlian.adapter.GoodsItem) selected.get(i)).cart_id + ",";
                            }
                            if (ids.length() > 1) {
                                ids = ids.substring(0, ids.length() - 1);
                            }
                            if (TextUtils.isEmpty(ids)) {
                                ToastUtilsKt.showShortToast(getContext(), "请选择要结算的商品");
                            } else {
                                confirmOrderPost.cart_id = ids;
                                confirmOrderPost.execute();
                            }
                        }
                    });
                } else {
                    // After login, posts a code-2 ResponseEvent that carries the token, empties
                    // the list and posts a "3" title event. This dialog is registered too, so that
                    // event also resets its own badge to zero before it dismisses.
                    LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                        @Override
                        public void onTokenReady(String token) {
                            ResponseEvent responseEvent = new ResponseEvent();
                            responseEvent.code = 2;
                            responseEvent.message = token;
                            EventBus.getDefault().post(responseEvent);
                            adapter.setDeleteMode(false);
                            adapter.items.clear();
                            adapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new AdapterTitleEvent(null, "3"));
                            dismiss();
                        }
                    }, 200);
                }
                break;
            case R.id.shop_car_allclear:

                // Clear works on every item in the list, not only the checked ones.
                new TwoButtonAffirmDialog(getContext(), "确认清除购物车商品吗？") {
                    @Override
                    public void onAffirm() {
                        String ids = "";
                        for (int i = 0; i < adapter.getItems().size(); i++) {
                            ids = ids + ((com.lc.heartlian.adapter.GoodsItem) adapter.getItems().get(i)).cart_id + ",";
                        }
                        if (ids.length() > 1) {
                            ids = ids.substring(0, ids.length() - 1);
                        }
                        if (TextUtils.isEmpty(ids)) {
                            ToastUtilsKt.showShortToast(getContext(), "请选择要删除的商品");
                        } else {
                            Log.e("NewShopCarDialog", "onSelected: " + ids);

                            // The guest request sends the ids as login_cart_id. The logged-in
                            // request sends them as cart_id.
                            if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                                deleteNoLoginPost.login_cart_id = ids;
                                deleteNoLoginPost.execute();
                            } else {
                                deletePost.cart_id = ids;
                                deletePost.execute();
                            }

                        }
                    }
                }.show();
                break;
        }
    }

    /**
     * The server message is shown whatever the result. Only code 0 posts CountEvent(1), leaves
     * delete mode, empties the list and posts the "3" event, which resets the badge.
     */
    public DeleteGoodPost deletePost = new DeleteGoodPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String s, int i, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(1));
                adapter.setDeleteMode(false);
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new AdapterTitleEvent(null, "3"));

            }
        }

        @Override
        public void onFail(String s, int i) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), "请检查网络连接");
        }
    });

    /**
     * Same as the logged-in delete, except that it posts CountEvent(0) and leaves delete mode
     * before posting.
     */
    public DeleteGoodNoLoginPost deleteNoLoginPost = new DeleteGoodNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String s, int i, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), info.message);

            if (info.code == 0) {
                adapter.setDeleteMode(false);
                EventBus.getDefault().post(new CountEvent(0));
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new AdapterTitleEvent(null, "3"));
            }
        }

        @Override
        public void onFail(String s, int i) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), "请检查网络连接");
        }
    });

    /**
     * On code 0, closes the dialog and opens ConfirmOrderActivity with the order response and the
     * cart ids still held on this request. Any other code does nothing.
     */
    public ConfirmOrderCarPost confirmOrderPost = new ConfirmOrderCarPost(new HttpCallback<OrderResponse>() {
        @Override
        public void onSuccess(String s, int i, OrderResponse orderResponse) throws Exception {
            if (orderResponse.code == 0) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), ConfirmOrderActivity.class).putExtra("shop_goods", orderResponse).putExtra("cart_id", confirmOrderPost.cart_id));
            }
        }
    });

}
