/*
 * Shows a countdown as hours, minutes and seconds boxes separated by colons. setDownTime stores a
 * duration in milliseconds and draws it at once. start runs a one-second CountDownTimer from that
 * duration, redraws on every tick, copies the remaining time into TimerConstants.duration and
 * calls the listener at zero.
 */
package com.lc.heartlian.view.timer;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HomeRushTimerView extends LinearLayout {
    private final TextView hour, minute, second;
    private long downTime;
    private CountDownTimer timer;
    private OnFinishListener listener;

    public HomeRushTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        hour = addBox();
        addColon();
        minute = addBox();
        addColon();
        second = addBox();
    }

    private TextView addBox() {
        TextView box = new GradientTextView(getContext()).setText("00").build();
        addView(box);
        return box;
    }

    private void addColon() {
        TextView colon = new TextView(getContext());
        colon.setText(":");
        addView(colon);
    }

    /**
     * The int parameter caps the duration at Integer.MAX_VALUE milliseconds, about 24.8 days; this
     * does not start the timer.
     */
    public void setDownTime(int downTime) {
        this.downTime = downTime;
        show(downTime);
    }

    public void setDownTimerListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Cancels a running countdown so two timers never write to the same boxes.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(downTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shared static slot: every running instance writes its remaining milliseconds
                // here.
                TimerConstants.duration = (int) millisUntilFinished;
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                TimerConstants.duration = 0;
                show(0);
                if (listener != null) listener.onFinish();
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A list also detaches a row it scrolls away and attaches it again without a new start,
        // so the countdown is cancelled only when the screen that holds it is destroyed.
        if (timer != null && getContext() instanceof Activity && ((Activity) getContext()).isDestroyed()) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long millis) {
        // For 3,725,000 ms, 3725 s gives 01 hours, 02 minutes and 05 seconds; hours are not
        // wrapped at 24.
        long seconds = millis / 1000;
        hour.setText(two(seconds / 3600));
        minute.setText(two(seconds % 3600 / 60));
        second.setText(two(seconds % 60));
    }

    private static String two(long value) {
        // Pads to two digits only below 10, so 125 hours shows as 125.
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
