/*
 * Sets up a masked field for a six-character payment password made of ASCII letters and digits.
 * Input is limited by a key listener, a length cap and a filter that rejects punctuation and
 * spaces. getPassword then checks the length and an optional confirmation field, showing a toast
 * and throwing on failure.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.view.AppPassword;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayPasswordView extends AppPassword {
    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setSingleLine(true);
        setKeyListener(DigitsKeyListener.getInstance("1234567890" +
                "qwertyuiopasdfghjklzxcvbnm" +
                "QWERTYUIOPASDFGHJKLZXCVBNM"));
        // LengthFilter caps input at 6 characters. Together with the length check in getPassword,
        // a valid password is exactly 6 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // If any character of the inserted text matches this set, the whole insertion is
                // dropped by returning an empty result; returning null keeps the input unchanged.
                // Pasting "ab c" is therefore rejected entirely because of the space.
                Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？ ]");

                Matcher m = p.matcher(source.toString());
                if (m.find()) {
                    return "";
                }
                return null;
            }
        }});
        setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setPasswordHidden(true);
    }

    @Override
    public String getPassword(AppPassword confirmEt) throws Exception {
        String password = super.getText().toString();
        if (password.length() == 0) {
            ToastUtilsKt.showShortToast(getContext(), "密码不能为空");
            throw new Exception("");
        } else if (password.length() < 6) {
            ToastUtilsKt.showShortToast(getContext(), "密码不能小于6位");
            throw new Exception("");
        } else if (confirmEt != null && !password.equals(confirmEt.getPassword(null))) {
            ToastUtilsKt.showShortToast(getContext(), "两次密码输入不符");
            throw new Exception("");
        } else return password;
    }

    @Override
    public void setPasswordHidden(boolean hide) {
        setTransformationMethod(hide ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // Moves the cursor to the end of the text after switching between masked and plain
        // display.
        setSelection(getText().toString().length());
    }
}
