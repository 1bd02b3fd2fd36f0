/*
 * Reads and empties the system clipboard; ClipboardShareHandler reads the first item's text
 * through getClipboardText and calls clearClipboard once it has handled it.
 */
package com.lc.heartlian.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class ClipboardUtils {

    /**
     * Returns early when the service or its primary clip is absent. Otherwise it ends with an
     * empty plain-text clip, and any exception is printed instead of thrown.
     */
    public static void clearClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // 如果没有内容，直接返回
        if (cm == null || cm.getPrimaryClip() == null) {
            return;
        }

        try {
            // 这里修改剪贴板内容为空
            cm.setPrimaryClip(cm.getPrimaryClip());
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Only item 0 is read. An empty string, never null, comes back when the service, clip, items
     * or text are missing or empty.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        Log.i("i", "paste: " + cm);
        if (cm != null) {
            if (cm.getPrimaryClip() != null) {
                if (cm.hasPrimaryClip()) {
                    int count = cm.getPrimaryClip().getItemCount();
                    if (count > 0) {
                        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
                        if (!TextUtils.isEmpty(text)) {
                            return text.toString();
                        }
                    }
                }
            }
        }
        return "";
    }
}
