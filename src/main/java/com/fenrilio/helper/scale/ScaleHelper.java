package com.fenrilio.helper.scale;

import android.content.res.Resources;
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

    /**
     * Scales the view and, for a ViewGroup, every view under it: fixed sizes, margins, padding and
     * text sizes. Returns the same view.
     */
    public <T extends View> T scale(T view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) params.width = scale(params.width);
            if (params.height > 0) params.height = scale(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                margin.setMargins(scale(margin.leftMargin), scale(margin.topMargin), scale(margin.rightMargin), scale(margin.bottomMargin));
            }
        }
        view.setPadding(scale(view.getPaddingLeft()), scale(view.getPaddingTop()), scale(view.getPaddingRight()), scale(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(Math.round(textView.getTextSize())));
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

    public void scaleSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = scale(width);
        params.height = scale(height);
        view.setLayoutParams(params);
    }

    public void scaleView(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = scale(height);
        view.setLayoutParams(params);
    }
}
