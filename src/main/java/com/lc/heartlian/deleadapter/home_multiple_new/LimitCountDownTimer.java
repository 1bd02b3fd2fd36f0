/*
 * Drives the limit-section countdown: each tick passes the remaining milliseconds to the adapter's
 * updateCountdown along with the holder's three time fields.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.os.CountDownTimer;

class LimitCountDownTimer extends CountDownTimer {
    final LimitRequestCallback callback;

    LimitCountDownTimer(LimitRequestCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        // At zero the fields read 00 and the whole adapter rebinds, which sends the limit request
        // again.
        callback.holder.tv_hours.setText("00");
        callback.holder.tv_minutes.setText("00");
        callback.holder.tv_seconds.setText("00");
        callback.adapter.notifyDataSetChanged();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        callback.adapter.updateCountdown(millisUntilFinished, callback.holder.tv_hours, callback.holder.tv_minutes, callback.holder.tv_seconds);
    }
}
