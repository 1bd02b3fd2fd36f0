/*
 * Shared string prefixes, several of which are aliases that resolve to the same value.
 */
package com.lc.heartlian.utils;

public class AppConstants {
    public static final String TIMER_TAG_PREFIX = "timer_";
    /**
     * Holds the same value as TIMER_TAG_PREFIX, as countDownPrefix does, so tags built with any of
     * the three compare equal.
     */
    public static final String TIMER_PREFIX = TIMER_TAG_PREFIX;
    public static final String countDownPrefix = TIMER_TAG_PREFIX;
    public static final String CUT_TIMER_TAG = "cut_";
    public static final String CUT_TIMER_PREFIX = CUT_TIMER_TAG;
    /**
     * Starts with CUT_TIMER_TAG, so a startsWith test on "cut_" also matches these tags.
     */
    public static final String CUT_TIMER_TAG_PREFIX = "cut_good_";
    public static final String LIMIT_TIMER_TAG_PREFIX = "limit_good_";
    public static final String timerTagPrefix = "order_";
    public static final String COUNT_DOWN_TAG = "store_order_";
    public static final String prefix = "refund_";
}
