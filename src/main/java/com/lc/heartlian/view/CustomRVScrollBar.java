/*
 * An empty FrameLayout that can be placed from XML; its only constructor passes the context and
 * attributes straight to FrameLayout.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// 自定义RecyclerView滚动条
public class CustomRVScrollBar extends FrameLayout {
    public CustomRVScrollBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }
}
