/*
 * Runs a cashier screen: it loads the available payment methods for an order, pays by WeChat,
 * Alipay or account balance, and then opens a result screen. initViews reads the price and order
 * number from the intent and fires RechargeTypePost; the adapter callback keeps selectedPayType
 * current. A pay tap first runs GetOrderStatus, and only code 0 reaches goToPay, which branches on
 * the chosen method's name. balancePayPost.out_trade_no is set once from the orderNumber extra and
 * serves as the trade number for every payment path and result screen. After payment, the payType
 * extra chooses the next screen: 2 opens CollageDetailsActivity, 3 opens CutDetailsActivity, 7
 * opens InvoiceSuccessActivity, and any other value opens OrderSuccessActivity.
 */
package com.lc.heartlian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.BalancePayGet;
import com.lc.heartlian.conn.GetOrderStatus;
import com.lc.heartlian.conn.PayGroupAttachIdPost;
import com.lc.heartlian.conn.RechargeTypePost;
import com.lc.heartlian.deleadapter.RechargetypeAdapter;
import com.lc.heartlian.dialog.CashierAffirmDialog;
import com.lc.heartlian.dialog.PayPasswordDialog;
import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.entity.GroupAttachId;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.NameEvent;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.pay.AliPayHelper;
import com.lc.heartlian.recycler.item.ChooseItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.wxapi.WXPayEntryActivity;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouYinActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_tv_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;
    /**
     * Comes from the method-list response, is forced to "1" by any NameEvent, and is handed to
     * PayPasswordDialog.
     */
    public String hasPayPassword;
    public PayPasswordDialog payDialog;
    public RechargetypeAdapter rechargeAdapter;
    /**
     * Captured in onCreate before initViews and handed to CashierAffirmDialog on either back path.
     */
    private long startTime;
    public String totalPrice;
    public String orderId;
    /**
     * Stays "0" when the launch intent has no comeType; it decides whether earlier screens are
     * closed and how navigateAfterPay routes.
     */
    public String comeType = "0";
    public String goodsType;
    /**
     * Null until the method list loads or the user picks one; onClick will not proceed while it is
     * null.
     */
    public ChooseItem selectedPayType;
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new HttpCallback<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            hasPayPassword = info.has_pay_password;
            // Each successful response adds a new adapter; its listener replaces selectedPayType
            // whenever the user picks a method.
            rechargeAdapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnTypeSelectedListener() {
                @Override
                public void onTypeSelected(ChooseItem typeItem) {
                    selectedPayType = typeItem;
                }
            });
            addAdapter(rechargeAdapter);
            // Pre-selects the item flagged isChoose; if several are flagged the last one wins, and
            // if none is flagged selectedPayType keeps its earlier value.
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    selectedPayType = info.list.get(i);
                }
            }
        }
    });
    private BalancePayGet balancePayPost = new BalancePayGet(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            // The server message is toasted in every case; code 0 means paid and moves on, while
            // -3 clears the entered digits so the password can be typed again.
            if (info.code == 0) {
                postCartEvent(1);
                navigateAfterPay(info.group_activity_attach_id, info.cut_activity_id);
            } else if (info.code == -3) {
                payDialog.clearPassword();
            }
        }
    });
    /*返回拼团id(0)或者砍价id(1)*/
    private PayGroupAttachIdPost payGroupAttachIdPost = new PayGroupAttachIdPost(new HttpCallback<GroupAttachId>() {
        // finish runs when the id lookup ends, whichever branch below ran.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // If the id lookup fails, the generic order-success screen opens with the same amount
            // and trade number.
            startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money", totalPrice).putExtra("out_trade_no", balancePayPost.out_trade_no));

        }

        @Override
        public void onSuccess(String toast, int type, GroupAttachId groupAttachId) throws Exception {
            // 0 and 1 match the values passed to execute in the Alipay success handler for payType
            // 2 and 3.
            if (type == 0) {
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", groupAttachId.data.group_activity_attach_id));
            } else if (type == 1) {
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", groupAttachId.data.cut_activity_id).putExtra("status", false));
            }
        }
    });

    /**
     * Packs the order into extras read later: orderNumber becomes the trade number, total_price
     * the shown and charged amount, and payType the route after payment.
     */
    public static void launch(Context context, String comeType, String orderNumber, String id, String price, String payType, String goodsType, String type, String order_attach_id) {
        context.startActivity(new Intent(context, ShouYinActivity.class).putExtra("comeType", comeType).putExtra("orderNumber", orderNumber).putExtra("orderId", id).putExtra("total_price", price).putExtra("payType", payType).putExtra("goods_type", goodsType)
                .putExtra("type", type)
                .putExtra("order_attach_id", order_attach_id));


    }

    @OnClick({R.id.syt_bottom_price})
    public void onClick(View view) {
        if (view.getId() == R.id.syt_bottom_price) {
            // When AndroidUtils.isFastClick() returns false, the tap is dropped before any check
            // or request.
            if (!AndroidUtils.isFastClick()) {
                return;
            }
            if (selectedPayType == null) {
                ToastUtilsKt.showShortToast(getApplicationContext(), "请选择支付方式");
            } else {
                checkOrderStatus();
            }
        }
    }

    /*先验证状态*/
    public void checkOrderStatus() {
        // Re-checks the order by number, shown price and type "1" before money moves. -1 toasts,
        // posts NamedCountEvent and closes; 0 continues to goToPay; any other code does nothing
        // more.
        final GetOrderStatus postPrice = new GetOrderStatus(new HttpCallback<BaseModle>() {
            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                Log.d("pppppppppppppp", "shouyinAct-checkOrderStatus-onFail=" + toast);
                ToastUtilsKt.showShortToast(getApplicationContext(), toast);
            }

            @Override
            public void onSuccess(String toast, int what, BaseModle info) throws Exception {
                super.onSuccess(toast, what, info);
                Log.d("pppppppppppppp", "shouyinAct-checkOrderStatus-onSuccess-code=" + info.code);
                switch (info.code) {
                    case -1:
                        ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
                        EventBus.getDefault().post(new NamedCountEvent());
                        finish();
                        break;
                    case 0:
                        goToPay();
                        break;
                }
            }
        });
        postPrice.number = getIntent().getStringExtra("orderNumber");
        postPrice.price = totalPrice;
        postPrice.type = "1";
        postPrice.execute();
    }

    /**
     * Swaps the tick icon on child index 2 of a payment row and applies the theme tint only in the
     * chosen state.
     */
    public void setPayTypeChecked(RelativeLayout relativeLayout, boolean choose) {
        ((ImageView) relativeLayout.getChildAt(2)).setImageResource(choose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (choose) {
            ColorViewUtils.applyThemeColorFilter(((ImageView) relativeLayout.getChildAt(2)));
        }
    }

    private void goToPay() {
        // The branch is picked by a substring of the method's display name, so a name containing
        // none of the three labels does nothing.
        if (selectedPayType.name.contains("微信")) {
            // The WeChat result arrives in WXPayEntryActivity, so amount, route, goods type and
            // trade number go into its static fields before pay is called.
            WXPayEntryActivity.money = totalPrice;
            WXPayEntryActivity.orderType = getIntent().getStringExtra("payType");
            WXPayEntryActivity.goodsType = getIntent().getStringExtra("goods_type");
            WXPayEntryActivity.outTradeNo = balancePayPost.out_trade_no;
            String string = getResources().getString(R.string.app_name) + "支付";
            Log.d("pppppppppppppp", "shouyinAct-goToPay-contains(微信)-body=" + string);
            // WeChat receives the amount as the string of SpannableUtils.yuanToFen(totalPrice),
            // while the Alipay call below gets totalPrice unchanged.
            BaseApplication.wxPayAction.pay(string, "pay|1", balancePayPost.out_trade_no, "" + SpannableUtils.yuanToFen(totalPrice));

        } else if (selectedPayType.name.contains("支付宝")) {
            try {
                new AliPayHelper(this, "https://api.shop-pay.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onPaySuccess() {
                        // The id lookup uses the same trade number the payment was made with.
                        payGroupAttachIdPost.out_trade_no = balancePayPost.out_trade_no;
                        // payType 2 and 3 go through payGroupAttachIdPost with type 0 or 1, and
                        // its onEnd closes this screen; 7 and every other value navigate and
                        // finish right here.
                        if (getIntent().getStringExtra("payType").equals("2")) {
                            payGroupAttachIdPost.execute(0);
                        } else if (getIntent().getStringExtra("payType").equals("3")) {
                            payGroupAttachIdPost.execute(1);
                        } else if (getIntent().getStringExtra("payType").equals("7")) {
                            startActivity(new Intent(ShouYinActivity.this.context, InvoiceSuccessActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(ShouYinActivity.this.context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money", totalPrice).putExtra("out_trade_no", balancePayPost.out_trade_no));
                            finish();
                        }
                    }

                    @Override
                    protected void onPayFailure() {
                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", balancePayPost.out_trade_no, totalPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (selectedPayType.name.contains("余额")) {
            //显示支付弹窗
            payDialog = new PayPasswordDialog(context, hasPayPassword, comeType, totalPrice);
            // A fresh dialog is built on each balance payment; the finished password goes into
            // balancePayPost, whose response either navigates or clears the input on -3.
            payDialog.setListener(new PayPasswordDialog.PayPasswordListener() {
                @Override
                public void onPasswordComplete(String pwd) {
                    balancePayPost.pay_password = pwd;
                    balancePayPost.execute();
                }

                @Override
                public void cancel() {
                }

                @Override
                public void dismiss() {
                }
            }).show();
        }
    }

    @Override
    public void onBack(View view) {
        // Back needs confirmation; only on affirm is any open password dialog dismissed and the
        // screen closed.
        new CashierAffirmDialog(ShouYinActivity.this, startTime) {
            @Override
            public void onAffirm() {
                if (payDialog != null && payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                finish();
            }
        }.show();
    }

    @Override
    public void onBackPressed() {
        // Same confirmation as the title-bar back button, so the system back key asks too.
        new CashierAffirmDialog(ShouYinActivity.this, startTime) {
            @Override
            public void onAffirm() {
                if (payDialog != null && payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                finish();
            }
        }.show();
    }

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.syt));
        setupRecyclerView(recyclerView);
        // Paired with unregister in onDestroy; the NameEvent subscription below is only live
        // between the two.
        EventBus.getDefault().register(this);
        ColorViewUtils.setTextThemeColor(mSytTvPrice);
        ColorViewUtils.setBackgroundThemeColor(mSytBottomPrice);
        String extraComeType = getIntent().getStringExtra("comeType");
        if (extraComeType != null) {
            comeType = extraComeType;
        }
        totalPrice = getIntent().getStringExtra("total_price");
        mSytTvPrice.setText("¥" + totalPrice);
        // Only comeType "0" closes the earlier order screens; each close sits in its own try, so
        // an exception in one does not skip the rest.
        if (comeType.equals("0")) {
            balancePayPost.out_trade_no = getIntent().getStringExtra("orderNumber");
            try {
                ActivityTracker.finishActivity(ConfirmOrderActivity.class);
                ActivityTracker.finishActivity(SingleOrderActivity.class);
            } catch (Exception e) {
            }
            try {
                ActivityTracker.finishActivity(CollageDetailsActivity.class);
            } catch (Exception e) {
            }
            try {
                ActivityTracker.finishActivity(InvoiceDetailsActivity.class);
            } catch (Exception e) {
            }
        } else {
            balancePayPost.out_trade_no = getIntent().getStringExtra("orderNumber");
        }
        // The method request goes out last, after the layout manager is set, and its callback adds
        // the adapter.
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouyintai);
        // Recorded before initViews; this is the start time both back dialogs receive.
        startTime = System.currentTimeMillis();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A still-open password dialog is dismissed so it is not left on a destroyed activity's
        // window.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }

    /**
     * POSTING delivers on the poster's thread; any NameEvent marks the pay password as set, so the
     * next balance dialog is built with "1".
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NameEvent nameEvent) {
        hasPayPassword = "1";
    }

    /**
     * Called after a balance payment, once postCartEvent(1) has already run. comeType "0" opens
     * the screen for payType, posts NamedCountEvent and cart event 2, then finishes. Other
     * comeType values only post NamedCountEvent and finish.
     */
    public void navigateAfterPay(String group_activity_attach_id, String cut_activity_id) {
        if (comeType.equals("0")) {
            if (getIntent().getStringExtra("payType").equals("2")) {
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", group_activity_attach_id));
            } else if (getIntent().getStringExtra("payType").equals("3")) {
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", cut_activity_id).putExtra("status", false));
            } else if (getIntent().getStringExtra("payType").equals("7")) {
                startActivity(new Intent(context, InvoiceSuccessActivity.class));
            } else {
                startActivity(new Intent(context, OrderSuccessActivity.class).
                        putExtra("goods_type", getIntent().getStringExtra("goods_type")).
                        putExtra("money", totalPrice).
                        putExtra("out_trade_no", balancePayPost.out_trade_no));
            }
            EventBus.getDefault().post(new NamedCountEvent());
            postCartEvent(2);
            finish();
        } else {
            EventBus.getDefault().post(new NamedCountEvent());
            finish();
        }
    }
}
