/*
 * Displays a countdown that CountDownService tracks under a tag. setTimerTag binds to the service,
 * and the bind callback starts a Runnable that reposts itself every second. Each run reads the
 * remaining milliseconds, splits them into padded fields for onTick, and at zero calls onFinish
 * and stops reposting. Attaching restarts the loop if a service is already held, and detaching
 * stops it.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenrilio.helper.service.CountDownService;

/**
 * Shows the timer that CountDownService keeps under a tag: once a second onTick gets the time
 * left as two-digit days, hours, minutes and seconds; onFinish runs once when it reaches zero.
 */
public class AppCountDown extends LinearLayout {
    private String timerTag;
    private CountDownService service;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds left. For example, 90061 splits into 1 day, 1 hour, 1 minute and 1
            // second, each shown as "01".
            long left = service.getRemainingTime(timerTag) / 1000;
            onTick(two(left / 86400), two(left % 86400 / 3600), two(left % 3600 / 60), two(left % 60));
            if (left > 0) {
                postDelayed(this, 1000);
            } else {
                onFinish();
            }
        }
    };

    public AppCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerTag(String tag) {
        timerTag = tag;
        CountDownService.bind(new CountDownService.OnServiceListener() {
            @Override
            public void onService(CountDownService countDownService) {
                service = countDownService;
                // Clears any pending tick first, so repeated binds keep a single one-second chain.
                removeCallbacks(tick);
                post(tick);
            }
        });
    }

    public void onTick(String day, String hour, String minute, String second) {
    }

    public void onFinish() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a bound service, the bind callback starts the loop instead. After the end,
        // reattaching runs onFinish again.
        if (service != null) {
            removeCallbacks(tick);
            post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    /**
     * Pads only values below 10, so 100 or more days show three digits.
     */
    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
