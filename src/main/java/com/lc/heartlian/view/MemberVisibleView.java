/*
 * VisibleView subclass with no added behaviour; it keeps the same visibility icons.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;

public class MemberVisibleView extends VisibleView {

    public MemberVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
