/*
 * A FrameLayout with no added behavior, built only through the constructor used when inflating
 * from XML.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AsyActivityView extends FrameLayout {

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
