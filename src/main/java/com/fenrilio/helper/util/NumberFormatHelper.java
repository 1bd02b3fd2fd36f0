package com.fenrilio.helper.util;

import java.util.Locale;

/**
 * Formats amounts of money with two decimals, for example 29.7 as "29.70".
 */
public final class NumberFormatHelper {
    private static final NumberFormatHelper instance = new NumberFormatHelper();

    public static NumberFormatHelper getInstance() {
        return instance;
    }

    public String format(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private NumberFormatHelper() {
    }
}
