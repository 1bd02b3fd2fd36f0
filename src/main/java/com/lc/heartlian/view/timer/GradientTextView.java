/*
 * Builds a TextView with a GradientDrawable background through chained setters. The constructor
 * creates both objects and applies defaults: white fill, 1dp corners, a 1dp holo_blue_light
 * stroke, 20px text and 6dp by 4dp padding. Setters change that same drawable and view. build
 * attaches the drawable as the background and returns the one view, so setters called after build
 * still change it. Colors are hex strings without a leading '#'.
 */
package com.lc.heartlian.view.timer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class GradientTextView {
    private Context context;
    private GradientDrawable drawable;
    private TextView textView;


    public GradientTextView(Context context) {
        this.context = context;
        drawable = new GradientDrawable();
        textView = new TextView(this.context);
        initDrawable();
        initTextView();
    }

    /**
     * Converts dp to px, rounding to the nearest pixel: at density 2.0, 6dp gives 6*2+0.5=12.5,
     * which truncates to 12.
     */
    private int dpToPx(float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    private boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    private void initDrawable() {
        drawable.setColor(context.getResources().getColor(android.R.color.white));
        drawable.setCornerRadius(dpToPx(1f));
        drawable.setStroke(dpToPx(1f), context.getResources().getColor(android.R.color.holo_blue_light));

    }

    private void initTextView() {
        // Size is in raw pixels, so it does not follow screen density or the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        textView.setPadding(dpToPx(6), dpToPx(4), dpToPx(6), dpToPx(4));
    }

    private int parseColor(String colorValue) {
        // Color.parseColor throws IllegalArgumentException for an unrecognized string, and only
        // setTextColor catches it.
        return Color.parseColor('#' + colorValue);
    }

    public TextView build() {
        textView.setBackgroundDrawable(drawable);
        return textView;
    }

    public GradientTextView setFillColor(String colorValue) {
        // Null or empty input leaves the current fill unchanged.
        if (!isEmpty(colorValue)) {
            drawable.setColor(parseColor(colorValue));
        }
        return this;
    }

    public void resetCornerRadius(int radius) {
        drawable.setCornerRadius(dpToPx(1f));
    }

    public GradientTextView setText(String text) {
        if (!isEmpty(text)) {
            textView.setText(text);
        }
        return this;
    }

    public GradientTextView setStrokeColor(String strokeColorValue) {
        if (!isEmpty(strokeColorValue)) {
            // Stroke width stays at 1dp; only its color changes.
            drawable.setStroke(dpToPx(1f), parseColor(strokeColorValue));
        }
        return this;
    }

    public GradientTextView setCornerRadius(int radius) {
        // Radius is taken in dp and converted to px.
        drawable.setCornerRadius(dpToPx(radius));
        return this;
    }

    public GradientTextView setTextColor(String colorValue) {
        if (!isEmpty(colorValue)) {
            try {
                textView.setTextColor(parseColor(colorValue));
            } catch (Exception e) {
            }
        }
        return this;
    }

    public GradientTextView setTextSize(int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }
}
