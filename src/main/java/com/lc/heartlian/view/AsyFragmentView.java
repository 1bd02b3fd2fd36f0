/*
 * A plain FrameLayout subclass whose only constructor is the one used for XML inflation.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AsyFragmentView extends FrameLayout {

    public AsyFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
