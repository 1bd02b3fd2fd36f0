/*
 * RecyclerView subclass with only the XML inflation constructor and no behaviour of its own.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerview extends RecyclerView {

    public MyRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
