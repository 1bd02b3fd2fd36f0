package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Get-code button: after a code is sent it stays disabled for 60 seconds and shows the seconds
 * left, then gets its own text back.
 */
public class AppGetVerification extends TextView {
    private static final int SECONDS = 60;
    private CharSequence text;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (--left > 0) {
                setText(left + "s");
                postDelayed(this, 1000);
            } else {
                setText(text);
                setEnabled(true);
            }
        }
    };

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        if (isEnabled()) {
            text = getText();
        }
        removeCallbacks(tick);
        setEnabled(false);
        left = SECONDS + 1;
        tick.run();
    }
}
