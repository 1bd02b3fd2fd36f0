/*
 * CheckView that shows the visibility icon when checked and the visibility-off icon when
 * unchecked.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.heartlian.R;

public class VisibleView extends CheckView {

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs, R.drawable.design_ic_visibility, R.drawable.design_ic_visibility_off);
    }
}
