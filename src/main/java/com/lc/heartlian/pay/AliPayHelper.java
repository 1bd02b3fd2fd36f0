/*
 * Stand-in for the Alipay payment service: no payment is made, every pay() answers unpaid
 * (cancelled) through onPayFailure on the main thread.
 */
package com.lc.heartlian.pay;

import android.app.Activity;

public abstract class AliPayHelper {
    private final Activity activity;

    public AliPayHelper(Activity activity, String notifyUrl) {
        this.activity = activity;
    }

    public void pay(String subject, String body, String outTradeNo, String price) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPayFailure();
            }
        });
    }

    protected abstract void onPaySuccess();

    protected abstract void onPayFailure();
}
