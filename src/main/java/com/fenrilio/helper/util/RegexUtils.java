/*
 * Validates whole strings with String.matches, which only succeeds when the entire text fits the
 * pattern, not just a part of it.
 */
package com.fenrilio.helper.util;

public final class RegexUtils {
    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String text) {
        return text.matches("1\\d{10}");
    }

    public static boolean isEmail(String text) {
        return text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    private RegexUtils() {
    }
}
