/*
 * Converts text to toneless pinyin one char at a time with pinyin4j and joins the results with no
 * separators.
 */
package com.lc.heartlian.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    public static String getPinyin(String text) throws BadHanyuPinyinOutputFormatCombination {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder builder = new StringBuilder();
        // A null text throws NullPointerException here.
        for (char c : text.toCharArray()) {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            // Chars with no pinyin, such as Latin letters or digits, come back as null or empty
            // and are kept unchanged. For chars with several readings, only the first is used.
            builder.append(pinyins == null || pinyins.length == 0 ? String.valueOf(c) : pinyins[0]);
        }
        return builder.toString();
    }
}
