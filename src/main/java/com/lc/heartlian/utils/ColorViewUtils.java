/*
 * Applies tints, text colors, backgrounds and GradientDrawable fills or strokes to views. Most
 * methods resolve the theme color the same way: the string from
 * BaseApplication.settings.getThemeColor() is parsed with Color.parseColor, or R.color.main_color
 * is used when that string is empty. setBackgroundSecondaryColor does the same with the secondary
 * color and R.color.f79. Color.parseColor throws IllegalArgumentException for a malformed stored
 * string, and nothing here catches it.
 */
package com.lc.heartlian.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;

public class ColorViewUtils {
    /**
     * An empty theme falls back to main_color; otherwise a value such as "#FF5500" is parsed and
     * passed to setColorFilter(int), which tints in SRC_ATOP mode.
     */
    public static void applyThemeColorFilter(ImageView img) {
        if (TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            img.setColorFilter(img.getContext().getResources().getColor(R.color.main_color));
        } else {
            int theme = Color.parseColor(BaseApplication.settings.getThemeColor());
            img.setColorFilter(theme);
        }
    }

    /**
     * Applies the given color int as is, in the default SRC_ATOP mode; applyColorFilterRaw behaves
     * identically.
     */
    public static void applyColorFilterValue(ImageView img, int colorInt) {
        img.setColorFilter(colorInt);
    }

    /**
     * Unlike applyThemeColorFilter, an empty theme color leaves the current filter untouched, and
     * the caller chooses the blend mode instead of SRC_ATOP.
     */
    public static void applyThemeColorFilterWithMode(ImageView img, PorterDuff.Mode mode) {
        if (TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            return;
        }
        int theme = Color.parseColor(BaseApplication.settings.getThemeColor());
        img.setColorFilter(new PorterDuffColorFilter(theme, mode));
    }

    /**
     * A fixed gray tint that ignores the theme settings.
     */
    public static void applyGrayColorFilter(ImageView img) {
        img.setColorFilter(Color.parseColor("#666666"));
    }

    public static void applyColorFilterRaw(ImageView img, int colorInt) {
        img.setColorFilter(colorInt);
    }

    /**
     * Resolves the color resource through the view's own Resources before tinting;
     * applyResourceColorFilterAlt does the same.
     */
    public static void applyResourceColorFilter(ImageView img, int resId) {
        img.setColorFilter(img.getResources().getColor(resId));
    }

    public static void applyResourceColorFilterAlt(ImageView img, int resId) {
        img.setColorFilter(img.getResources().getColor(resId));
    }

    /**
     * A null filter removes any tint set by the methods above.
     */
    public static void clearColorFilter(ImageView img) {
        img.setColorFilter(null);
    }

    /**
     * Precondition: the view's background must be a GradientDrawable, or the cast throws
     * ClassCastException. This holds for every method below that casts getBackground().
     */
    public static void setBackgroundStroke(View view, int width, int color) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setStroke(width, color);
    }

    public static void setTextThemeColor(TextView view) {
        view.setTextColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
    }

    /**
     * Fills the whole background with a plain color, so it needs no GradientDrawable.
     */
    public static void setBackgroundThemeColor(View view) {
        view.setBackgroundColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
    }

    public static void setBackgroundSecondaryColor(View view) {
        view.setBackgroundColor(TextUtils.isEmpty(BaseApplication.settings.getSecondaryColor()) ? view.getResources().getColor(R.color.f79) : Color.parseColor(BaseApplication.settings.getSecondaryColor()));
    }

    public static void setGradientThemeColor(View view) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
    }

    public static void setGradientColor(View view, int color) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setColor(color);
    }

    /**
     * Draws the stroke in the theme color at the given width; setTextViewStrokeColor does the same
     * for a TextView.
     */
    public static void setStrokeThemeColor(View view, int width) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setStroke(width, TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
    }

    public static void setTextViewStrokeColor(TextView view, int width) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setStroke(width, TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
    }

    /**
     * The stroke is first set on the current GradientDrawable. setBackgroundColor then applies
     * R.color.fe; when the background is not a ColorDrawable, View swaps in a new ColorDrawable.
     */
    public static void setStrokeAndBackgroundColor(View view, int width) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setStroke(width, TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
        view.setBackgroundColor(view.getResources().getColor(R.color.fe));
    }

    public static void setTextViewStrokeAndBackground(TextView view, int width) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setStroke(width, TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
        view.setBackgroundColor(view.getResources().getColor(R.color.fe));
    }
}
