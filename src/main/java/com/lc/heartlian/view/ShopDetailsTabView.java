/*
 * LinearLayout that exposes the most recently created or attached instance through a static field,
 * which is cleared when that same instance detaches.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShopDetailsTabView extends LinearLayout {
    public static ShopDetailsTabView instance;

    public ShopDetailsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        instance = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        instance = this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The identity check stops an older view that detaches from clearing a newer one that took
        // over the field.
        if (instance == this) {
            instance = null;
        }
    }
}
