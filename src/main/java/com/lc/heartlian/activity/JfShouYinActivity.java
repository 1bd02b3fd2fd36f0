/*
 * Runs a checkout screen for an order whose number and price arrive as intent extras. It loads the
 * payment methods, lets the user pick one, checks the order with the server, and then hands off to
 * WeChat Pay, Alipay or a password-protected balance payment. The payment-type callback fills the
 * adapter and the preselected item. The bottom price button requires a selection before it calls
 * submitOrder, and startPayment picks the channel from the selected name. EventBus is registered
 * in initView and unregistered in onDestroy.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.BalancePayIntGoodPost;
import com.lc.heartlian.conn.GetOrderStatus;
import com.lc.heartlian.conn.RechargeTypePost;
import com.lc.heartlian.deleadapter.RechargetypeAdapter;
import com.lc.heartlian.dialog.PayPasswordDialog;
import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.IndexEvent;
import com.lc.heartlian.eventbus.NameEvent;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.pay.AliPayHelper;
import com.lc.heartlian.recycler.item.ChooseItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.wxapi.WXPayEntryActivity;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JfShouYinActivity extends BaseActivity {

    public String orderNumber;//订单编号

    /**
     * Passed to the password dialog: it is "1" at start, replaced by the server's has_pay_password
     * when the payment types load, and set back to "1" on a NameEvent.
     */
    public String hasPayPassword;
    public String price;
    public String remark;
    /**
     * Created only in the balance branch of startPayment, so every use checks it for null first.
     */
    public PayPasswordDialog passwordDialog;

    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;

    @BindView(R.id.syt_tv_rec)
    RecyclerView recyclerView;

    public RechargetypeAdapter rechargeTypeAdapter;

    /**
     * Stays null until the type list loads with a flagged item or the user taps one; onClick
     * refuses to submit while it is null.
     */
    public ChooseItem selectedPayItem;//选中的支付方式

    /**
     * Payment-type callback: it stores the server's password flag and builds the adapter, whose
     * selection listener keeps selectedPayItem current.
     */
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new HttpCallback<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            hasPayPassword = info.has_pay_password;
            recyclerView.setAdapter(rechargeTypeAdapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnTypeSelectedListener() {
                @Override
                public void onTypeSelected(ChooseItem item) {
                    selectedPayItem = item;
                }
            }));

            // Preselects the item the server flagged; if several are flagged the last one wins,
            // and if none is, the selection stays null until the user taps.
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    selectedPayItem = info.list.get(i);
                }
            }
        }
    });

    @OnClick({R.id.syt_bottom_price})
    public void onClick(View view) {
        // The bottom price view is the only view bound to this handler.
        if (view.getId() == R.id.syt_bottom_price) {
            if (selectedPayItem == null) {
                ToastUtilsKt.showShortToast(getApplicationContext(), "请选择支付方式");
                return;
            }
            submitOrder();
        }
    }

    /**
     * Checks the order with the server (type "2") before paying. Code 0 continues to startPayment;
     * code -1 shows the server message, posts NamedCountEvent and closes the screen; any other
     * code does nothing further.
     */
    public void submitOrder() {
        GetOrderStatus orderPost = new GetOrderStatus(new HttpCallback<BaseModle>() {
            @Override
            public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
                super.onSuccess(toast, type, baseModle);
                if (baseModle.code == 0) {
                    startPayment();
                } else if (baseModle.code == -1) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), baseModle.message);
                    EventBus.getDefault().post(new NamedCountEvent());
                    finish();
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                ToastUtilsKt.showShortToast(getApplicationContext(), toast);
            }
        });

        orderPost.number = orderNumber;
        orderPost.price = price;
        orderPost.type = "2";
        orderPost.execute();
    }


    /**
     * Balance payment result: the server message is always toasted. On code 0 it posts a cart
     * event and IndexEvent(4), closes the password dialog, finishes ExchangeActivity and opens the
     * integral record screen.
     */
    public BalancePayIntGoodPost balancePayPost = new BalancePayIntGoodPost(new HttpCallback<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info baseModle) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), baseModle.message);
            if (baseModle.code == 0) {
                postCartEvent(1);
                EventBus.getDefault().post(new IndexEvent(4));
                if (passwordDialog != null && passwordDialog.isShowing()) {
                    passwordDialog.dismiss();
                }

                ActivityTracker.finishActivity(ExchangeActivity.class);
                openActivity(IntegralRecordActivity.class);
            }
        }
    });

    /**
     * Chooses the channel by a substring match on the selected item's name, so a name matching
     * none of the three labels does nothing. It needs selectedPayItem to be non-null, which
     * onClick ensures.
     */
    private void startPayment() {
        if (selectedPayItem.name.contains("微信")) {
            // Amount and order number are stored statically on WXPayEntryActivity before the pay
            // call. The amount sent to WeChat goes through yuanToFen, while the Alipay branch
            // below gets price unchanged.
            WXPayEntryActivity.money = price;
            WXPayEntryActivity.outTradeNo = orderNumber;
            // The second argument joins "exchange", 1 and the user id with pipes; for user 42 it
            // is exchange|1|42.
            BaseApplication.wxPayAction.pay(getResources().getString(R.string.app_name) + "支付"
                    , "exchange|" + 1 + "|" + BaseApplication.settings.getUserId()
                    , orderNumber, "" + SpannableUtils.yuanToFen(price + ""));
        } else if (selectedPayItem.name.contains("支付宝")) {
            // Any exception from building or starting the Alipay helper is printed to the log, and
            // the screen stays open.
            try {
                new AliPayHelper(this, "https://pay.example/v2.0/ali/notifyurl") {

                    @Override
                    protected void onPaySuccess() {
                        // On success it opens OrderSuccessActivity with goods_type "0", the price
                        // and the order number, then posts a cart event.
                        JfShouYinActivity.this.startActivity(new Intent(JfShouYinActivity.this.context, OrderSuccessActivity.class)
                                .putExtra("goods_type", "0")
                                .putExtra("money", price)
                                .putExtra("out_trade_no", orderNumber));
                        postCartEvent(1);
                    }

                    @Override
                    protected void onPayFailure() {

                    }
                }.pay(getResources().getString(R.string.app_name) + "支付"
                        , "exchange|" + 1 + "|" + BaseApplication.settings.getUserId()
                        , orderNumber, price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (selectedPayItem.name.contains("余额")) {
            // The dialog gets the password flag, "4" and the price; completing the password
            // triggers balancePayPost.
            passwordDialog = new PayPasswordDialog(context, hasPayPassword, "4", price);
            passwordDialog.setListener(new PayPasswordDialog.PayPasswordListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void onPasswordComplete(String pay_pass) {
                    //余额支付
                    balancePayPost.order_number = orderNumber;
                    // Only order_number and pay_pass are set here; the response is handled by
                    // balancePayPost's own callback.
                    balancePayPost.pay_pass = pay_pass;
                    balancePayPost.execute();
                }

                @Override
                public void dismiss() {

                }
            }).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouyintai);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initView() {
        // Binding has to come first because the bound views are used below. The RecyclerView needs
        // its layout manager before the payment-type response sets the adapter.
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.syt));
        EventBus.getDefault().register(this);

        ColorViewUtils.setTextThemeColor(mSytTvPrice);
        ColorViewUtils.setBackgroundThemeColor(mSytBottomPrice);

        orderNumber = getIntent().getStringExtra("order_number");

        price = getIntent().getStringExtra("price");
        mSytTvPrice.setText("¥" + price);
        // Defaults to "1" until the payment-type response supplies the server value.
        hasPayPassword = "1";

        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // Requests payment types with type "0"; its callback fills the list.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    @Override
    public void onBackPressed() {
        // Back closes any open password dialog and also finishes ExchangeActivity, which a
        // successful balance payment does as well.
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }
        ActivityTracker.finishActivity(ExchangeActivity.class);
        finish();
    }

    /**
     * Sets the checkmark on the third child (index 2) of a payment row and tints it with the theme
     * colour only when it is checked.
     */
    public void setPayChoice(RelativeLayout relative, boolean chick) {
        ((ImageView) relative.getChildAt(2)).setImageResource(chick ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (chick) {
            ColorViewUtils.applyThemeColorFilter((ImageView) relative.getChildAt(2));
        }
    }

    /**
     * Delivered on the posting thread: any NameEvent posted while this screen is registered sets
     * the flag back to "1".
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NameEvent event) {
        this.hasPayPassword = "1";
    }
}
