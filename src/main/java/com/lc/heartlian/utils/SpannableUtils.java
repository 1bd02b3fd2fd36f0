/*
 * Formats prices, counts and labels for display. It provides plain string conversions, visibility
 * and text updates for cart counters, and builders that wrap a String in a SpannableString with
 * RelativeSizeSpan or ForegroundColorSpan over computed character ranges. Every span uses
 * SPAN_EXCLUSIVE_EXCLUSIVE. An offset outside the string makes setSpan throw, so callers must pass
 * strings long enough for the offsets each method uses.
 */
package com.lc.heartlian.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.heartlian.R;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableUtils {

    public static String replaceString(String valueStr, String target, String replacement) {
        return valueStr.replace(target, replacement);
    }

    public static String getIntegerPart(String valueStr) {
        // "12.50" gives "12", and ".5" gives an empty string; input without a dot is returned
        // unchanged.
        String result = valueStr;
        if (valueStr.contains(".")) {
            result = valueStr.split("\\.")[0];
        }
        return result;
    }

    public static Integer yuanToFen(String valueStr) {
        // BigDecimal keeps the multiplication exact before intValue truncates: "12.345" → 1234.5 →
        // 1234. Non-numeric input throws NumberFormatException.
        return new BigDecimal(valueStr).multiply(new BigDecimal(100)).intValue();
    }
    public static boolean isNumeric(CharSequence sequence) {
        // The star also matches an empty sequence, so "" counts as numeric, while "-1" and "1.5"
        // do not.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(sequence);
        return matcher.matches();
    }

    public static void setCartCount(ViewGroup viewGroup, int cartCount) {
        // Precondition: child 0 of the group is a TextView. A count of 0 hides the whole group,
        // and any other count, negative included, is shown.
        if (cartCount == 0) {
            viewGroup.setVisibility(View.GONE);
        } else {
            viewGroup.setVisibility(View.VISIBLE);
            ((TextView) viewGroup.getChildAt(0)).setText("商品(" + cartCount + ")");
        }
    }

    public static Spannable applyRelativeSizeFromIndex2(String valueStr, float proportion) {
        // Scales from index 2 to the end, so valueStr needs at least two characters: in "¥ 99"
        // only "99" is resized.
        Spannable spanText = new SpannableString(valueStr);
        spanText.setSpan(new RelativeSizeSpan(proportion), 2, valueStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static Spannable applyRelativeSizeRange(String valueStr, float proportion, int from, int to) {
        Spannable spanText = new SpannableString(valueStr);
        spanText.setSpan(new RelativeSizeSpan(proportion), from, to,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static void setStrikeThrough(TextView tv) {
        try {
            // setFlags replaces the paint's whole flag set with strike-through, which is why
            // anti-aliasing is switched back on afterwards; any exception is ignored.
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv.getPaint().setAntiAlias(true);
        } catch (Exception e) {

        }
    }

    public static Spannable applyColorAtEnds(Context context, String valueStr, int precedeLength, int subsequentLength, int colorId) {
        // Colors the first precedeLength and the last subsequentLength characters with one color
        // and leaves the middle as is; both lengths must fit inside valueStr.
        Spannable spanText = new SpannableString(valueStr);
        spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)), valueStr.length() - subsequentLength, valueStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)), 0, precedeLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static Spannable applyDecimalSuffixSize(String valueStr, float proportion) {
        Spannable spanText = new SpannableString(valueStr);
        // Only strings containing a dot are changed, and only their last two characters: "12.50"
        // scales "50", but "12.5" scales ".5". applyDecimalSuffixSizeAlt behaves identically.
        if (valueStr.contains(".")) {
            spanText.setSpan(new RelativeSizeSpan(proportion), valueStr.length() - 2, valueStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static Spannable applyDecimalSuffixSizeAlt(String valueStr, float proportion) {
        Spannable spanText = new SpannableString(valueStr);
        if (valueStr.contains(".")) {
            spanText.setSpan(new RelativeSizeSpan(proportion), valueStr.length() - 2, valueStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static Spannable applyFirstThreeColor(String valueStr, Context context) {
        Spannable spanText = new SpannableString(valueStr);
        spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.s20)), 0, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static Spannable applyDecimalEndsSmallSize(String valueStr) {
        Spannable spanText = new SpannableString(valueStr);
        // With a dot present, the first character and the last two shrink to 0.8: in "¥9.90" that
        // is "¥" and "90".
        if (valueStr.contains(".")) {
            spanText.setSpan(new RelativeSizeSpan(0.8f), valueStr.length() - 2, valueStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new RelativeSizeSpan(0.8f), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static Spannable applyDecimalEndsSize(String valueStr, float proportion) {
        Spannable spanText = new SpannableString(valueStr);
        if (valueStr.contains(".")) {
            spanText.setSpan(new RelativeSizeSpan(proportion), valueStr.length() - 2, valueStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new RelativeSizeSpan(proportion), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static Spannable applyDecimalEndsSizeAlt(String valueStr, float proportion) {
        Spannable spanText = new SpannableString(valueStr);
        if (valueStr.contains(".")) {
            spanText.setSpan(new RelativeSizeSpan(proportion), valueStr.length() - 2, valueStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new RelativeSizeSpan(proportion), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static Spannable applyDecimalSizeWithPrefixLength(String valueStr, int prefixLength, float proportion) {
        Spannable spanText = new SpannableString(valueStr);
        // Same as applyDecimalEndsSize except that the leading range is prefixLength characters
        // long; nothing is spanned when there is no dot.
        if (valueStr.contains(".")) {
            spanText.setSpan(new RelativeSizeSpan(proportion), valueStr.length() - 2, valueStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new RelativeSizeSpan(proportion), 0, prefixLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static Spannable applyDecimalSuffixSmall(String valueStr) {
        Spannable spanText = new SpannableString(valueStr);
        // Covers the last three characters, which include the dot when there are two decimals:
        // "9.90" shrinks ".90".
        if (valueStr.contains(".")) {
            spanText.setSpan(new RelativeSizeSpan(0.8f), valueStr.length() - 3, valueStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static Spannable applyHighlightColorBetweenChars(String valueStr, Context context) {
        Spannable spanText = new SpannableString(valueStr);
        // Colors from index 1 up to, but not including, the first "可": "满100可用" highlights "100".
        if (valueStr.contains("满") && valueStr.contains("可")) {
            spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 1, valueStr.indexOf("可"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static Spannable applyFirstCharSize(String valueStr, float proportion) {
        Spannable spanText = new SpannableString(valueStr);
        // Resizes only the first character, so valueStr must not be empty.
        spanText.setSpan(new RelativeSizeSpan(proportion), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static Spannable applyColorPrefix(Context context, String valueStr, int prefixLength, int colorId) {
        Spannable spanText = new SpannableString(valueStr);
        spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)), 0, prefixLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static Spannable applyFirstCharSizeAlt(String valueStr, float proportion) {
        Spannable spanText = new SpannableString(valueStr);
        spanText.setSpan(new RelativeSizeSpan(proportion), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static Spannable applyPrefixSize(String valueStr, float proportion, int prefixLength) {
        Spannable spanText = new SpannableString(valueStr);
        spanText.setSpan(new RelativeSizeSpan(proportion), 0, prefixLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static Spannable applySlashNumeratorSize(String valueStr) {
        Spannable spanText = new SpannableString(valueStr);
        // Enlarges the part before the first slash by 1.2: "3/10" enlarges "3", and a leading
        // slash gives an empty range.
        if (valueStr.contains("/")) {
            String[] parts = valueStr.split("/");
            spanText.setSpan(new RelativeSizeSpan(1.2f), 0, parts[0].length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static void setBadgeCount(TextView badgeTextView, int cartCount) {
        if (cartCount == 0) {
            badgeTextView.setVisibility(View.GONE);
        } else {
            badgeTextView.setVisibility(View.VISIBLE);
            // Counts above 99 show "..." instead of the number; 0 hides the badge.
            if (cartCount > 99) {
                badgeTextView.setText("...");
            } else {
                badgeTextView.setText("" + cartCount);
            }
        }
    }

    public static String substringRange(String input, int start, int end) {
        // Throws StringIndexOutOfBoundsException unless 0 ≤ start ≤ end ≤ input.length().
        return input.substring(start, end);
    }
}
