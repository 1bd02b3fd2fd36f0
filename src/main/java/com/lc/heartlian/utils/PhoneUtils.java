/*
 * Validates, cleans and masks mainland phone numbers; validatePhone shows a toast with the reason
 * before returning false.
 */
package com.lc.heartlian.utils;

import android.text.TextUtils;

import com.lc.heartlian.BaseApplication;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

import java.util.regex.Pattern;

public class PhoneUtils {
    // 手机号正则
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(16[5,6])|(17[1,3-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}|((1705)|(1709))\\d{7}$";

    /**
     * @return 验证手机号
     */
    public static boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtilsKt.showShortToast(BaseApplication.getInstance(), "请输入手机号");
            return false;
        }

        if (!matchesPattern(PHONE_PATTERN, phone)) {
            ToastUtilsKt.showShortToast(BaseApplication.getInstance(), "手机号格式错误");
            return false;
        }

        return true;

    }

    /**
     * Removes a "+86" code and every non-digit: "+86 138-0000" gives "1380000".
     */
    public static String stripNonDigits(String s) {
        return Pattern.compile("(\\+86)|[^0-9]").matcher(s).replaceAll("");
    }

    /**
     * Strings longer than ten characters keep the first three characters and everything from index
     * 7: "13812345678" becomes "138****5678".
     */
    public static String maskPhone(String mobile) {
        if (mobile.length() > 10) {
            return mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
        } else {
            return mobile;
        }
    }

    public static boolean matchesPattern(String pattern, CharSequence sequence) {
        return null != sequence && sequence.length() > 0 && Pattern.matches(pattern, sequence);
    }
}
