package com.fenrilio.helper.scale;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales sizes given in pixels of the 750-wide design to the width of the screen.
 */
public class ScaleHelper {
    private static final float DESIGN_WIDTH = 750f;
    private static ScaleHelper instance;

    public static ScaleHelper getInstance() {
        if (instance == null) {
            instance = new ScaleHelper();
        }
        return instance;
    }

    public int scale(int size) {
        return Math.round(size * Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH);
    }

    public int scaleTextSize(int size) {
        return scale(size);
    }

    /** A size of a layout, given in dp of the design's half scale (375dp wide), scaled to the width of the screen. */
    private int laidOut(int px) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(px * metrics.widthPixels / (DESIGN_WIDTH / 2 * metrics.density));
    }

    /**
     * Scales the view and, for a ViewGroup, every view under it: fixed sizes, margins, padding and
     * text sizes. Returns the same view.
     */
    public <T extends View> T scale(T view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) params.width = laidOut(params.width);
            if (params.height > 0) params.height = laidOut(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                margin.setMargins(laidOut(margin.leftMargin), laidOut(margin.topMargin), laidOut(margin.rightMargin), laidOut(margin.bottomMargin));
            }
        }
        view.setPadding(laidOut(view.getPaddingLeft()), laidOut(view.getPaddingTop()), laidOut(view.getPaddingRight()), laidOut(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, laidOut(Math.round(textView.getTextSize())));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scale(group.getChildAt(i));
            }
        }
        return view;
    }

    public void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(scale(left), scale(top), scale(right), scale(bottom));
    }

    /**
     * The view must already have margin layout params; they are changed in place.
     */
    public void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(scale(left), scale(top), scale(right), scale(bottom));
        view.setLayoutParams(params);
    }

    /** A size of 0 keeps the view's own size on that side. */
    public void scaleSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width > 0) params.width = scale(width);
        if (height > 0) params.height = scale(height);
        view.setLayoutParams(params);
    }

    public void scaleView(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = scale(height);
        view.setLayoutParams(params);
    }
}
