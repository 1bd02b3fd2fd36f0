/*
 * Static Android helpers for click throttling, dp-to-pixel and screen-width lookups from display
 * metrics, two-decimal rounding, an 18-character ID checksum test, the app's label, and a
 * horizontal layout manager whose smooth scroll centers the target item. The methods are
 * independent of one another. Only the click throttle keeps state, in a static timestamp shared by
 * every caller in the process.
 */
package com.lc.heartlian.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AndroidUtils {
    private static final int CLICK_INTERVAL = 500;
    /**
     * Time in ms of the last call that returned true. It starts at zero, so the first call always
     * returns true.
     */
    private static long lastClickTime;

    /**
     * Returns true and records the time when at least 500 ms have passed since the last true
     * result. Inside that window it returns false without moving the timestamp, so repeated taps
     * cannot extend the window.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds non-negative results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String formatTwoDecimals(String value) {
        // Uses HALF_UP rounding: "2.345" gives "2.35" and "1" gives "1.00". toPlainString avoids
        // exponent form. Non-numeric input throws NumberFormatException.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isIdCardNumber(String id) {
        // Requires exactly 17 digits followed by a digit or X in either case. Null fails here.
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // The weighted sum's remainder, 0 to 10, indexes the expected last character. For example,
        // a remainder of 2 expects 'X', and the comparison ignores case.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    public static String getAppName(Activity activity) {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }

    public static RecyclerView.LayoutManager createSmoothLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Moves the item so its center meets the list's center. A box of 0..1000
                        // and an item at 100..300 give 500 - 200 = 300 px.
                        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // densityDpi pixels make one inch, so this scrolls at 100 ms per inch on
                        // any screen density.
                        return 100f / displayMetrics.densityDpi;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
    }
}
