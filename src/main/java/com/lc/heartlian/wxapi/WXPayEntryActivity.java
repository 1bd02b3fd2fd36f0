/*
 * Receives WeChat payment results and routes the user afterwards. onCreate and onNewIntent hand
 * the intent to BaseApplication.wxPayAction with this activity as the IWXAPIEventHandler, so the
 * result arrives in onResp. onResp hides the loading indicator and shows a toast for the result
 * code. On success it picks a follow-up from the page currentPageIndex reports as current and from
 * the static order fields, which must be set before payment starts. Group-buy and bargain orders
 * go through attachIdPost, whose callback opens the details page.
 */
package com.lc.heartlian.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.activity.CollageDetailsActivity;
import com.lc.heartlian.activity.CutDetailsActivity;
import com.lc.heartlian.activity.ExchangeActivity;
import com.lc.heartlian.activity.InvoiceSuccessActivity;
import com.lc.heartlian.activity.JfShouYinActivity;
import com.lc.heartlian.activity.MainActivity;
import com.lc.heartlian.activity.OrderSuccessActivity;
import com.lc.heartlian.activity.RechargeActivity;
import com.lc.heartlian.activity.ShouYinActivity;
import com.lc.heartlian.conn.PayGroupAttachIdPost;
import com.lc.heartlian.entity.GroupAttachId;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpLogger;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Payment context shared through static fields and read only in onResp. orderType is
     * dereferenced with equals when the cashier page is current, so it must not be null then.
     */
    public static String goodsType;
    public static String outTradeNo;
    public static String money;
    public static String orderType;

    /**
     * onEnd closes the cashier page; onFail also returns to MainActivity.
     */
    private PayGroupAttachIdPost attachIdPost = new PayGroupAttachIdPost(new HttpCallback<GroupAttachId>() {

        @Override
        public void onEnd(String message, int code) throws Exception {
            ActivityTracker.finishActivity(ShouYinActivity.class);
        }

        @Override
        public void onFail(String message, int code) throws Exception {
            ActivityTracker.finishActivity(ShouYinActivity.class);
            ActivityTracker.backTo(MainActivity.class);
        }

        @Override
        public void onSuccess(String message, int code, GroupAttachId groupAttachId) throws Exception {
            // Code 0 opens the group details with group_activity_attach_id, and code 1 opens the
            // bargain details with status false; other codes open nothing.
            if (code == 0) {//拼团
                startActivity(new Intent(WXPayEntryActivity.this, CollageDetailsActivity.class).putExtra("integral_order_id", groupAttachId.data.group_activity_attach_id));
            } else if (code == 1) {//砍价
                startActivity(new Intent(WXPayEntryActivity.this, CutDetailsActivity.class).putExtra("order_id", groupAttachId.data.cut_activity_id).putExtra("status", false));
            }
        }
    });


    /**
     * Matches the tracker's current activity by the text of Class.toString: 0 for the cashier, 1
     * for recharge, 2 for the points cashier, 3 for anything else.
     */
    private int currentPageIndex() {
        String currentClassName = ActivityTracker.getCurrentActivity().getClass().toString();
        if (currentClassName.contains(ShouYinActivity.class.toString())) return 0;
        if (currentClassName.contains(RechargeActivity.class.toString())) return 1;
        if (currentClassName.contains(JfShouYinActivity.class.toString())) return 2;
        return 3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.wxPayAction.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just delivered to this running
        // instance.
        setIntent(intent);
        BaseApplication.wxPayAction.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Runs first for every result code, so the loading indicator is cleared on cancel and
        // failure too.
        HttpLogger.getInstance().hideLoading();
        switch (baseResp.errCode) {
            case ErrCode.ERR_OK:
                //支付成功
                ToastUtilsKt.showShortToast(getApplicationContext(), "支付成功");
                if (currentPageIndex() == 0) {
                    attachIdPost.out_trade_no = outTradeNo;
                    // Order types 2 and 3 query the activity id with codes 0 and 1, and type 7
                    // shows invoice success. Any other type opens the order success page and
                    // returns to MainActivity.
                    if (orderType.equals("2")) {
                        attachIdPost.execute(0);
                    } else if (orderType.equals("3")) {
                        attachIdPost.execute(1);
                    } else if (orderType.equals("7")) {//发票订单
                        startActivity(new Intent(this, InvoiceSuccessActivity.class));
                        ActivityTracker.finishActivity(ShouYinActivity.class);
                    } else {
                        startActivity(new Intent(this, OrderSuccessActivity.class).putExtra("goods_type", goodsType).putExtra("money", money).putExtra("out_trade_no", outTradeNo));
                        ActivityTracker.finishActivity(ShouYinActivity.class);
                        ActivityTracker.backTo(MainActivity.class);
                    }
                } else if (currentPageIndex() == 1) {
                    // Recharge only posts a ResponseEvent over EventBus, with code 2 and the saved
                    // token, and opens no page.
                    ResponseEvent responseEvent = new ResponseEvent();
                    responseEvent.code = 2;
                    responseEvent.message = BaseApplication.settings.getToken();
                    EventBus.getDefault().post(responseEvent);
                } else if (currentPageIndex() == 2) {
                    // Points exchange reports goods_type "0" and no out_trade_no, then closes both
                    // the points cashier and the exchange pages.
                    startActivity(new Intent(this, OrderSuccessActivity.class).putExtra("goods_type", "0").putExtra("money", money));
                    ResponseEvent responseEvent = new ResponseEvent();
                    responseEvent.code = 2;
                    responseEvent.message = BaseApplication.settings.getToken();
                    EventBus.getDefault().post(responseEvent);
                    ActivityTracker.finishActivity(JfShouYinActivity.class);
                    ActivityTracker.finishActivity(ExchangeActivity.class);
                }
                break;
            case ErrCode.ERR_USER_CANCEL:
                //用户取消
                ToastUtilsKt.showShortToast(getApplicationContext(), "支付取消");
                break;
            case ErrCode.ERR_COMM:
                //支付失败
                ToastUtilsKt.showShortToast(getApplicationContext(), "支付失败");
                break;
        }
        // Runs after every branch, including error codes that show no toast, so this activity
        // closes after each result while the pages it started stay.
        finish();
    }
}
