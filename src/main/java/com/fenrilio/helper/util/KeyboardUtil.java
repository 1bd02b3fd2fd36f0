/*
 * Hides the soft keyboard for the window this view is attached to, reaching the input method
 * service through the view's own context.
 */
package com.fenrilio.helper.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil {
    public static void hide(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private KeyboardUtil() {
    }
}
