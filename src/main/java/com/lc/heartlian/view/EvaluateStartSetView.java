/*
 * A selectable five-star rating input built on AppStart. Each star is sized to 40 scaled units
 * with a 33-unit right margin. The color is chosen once in the constructor: the app's theme color,
 * or R.color.main_color when no theme color is set.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.AppStart;

//自定义评价星星
public class EvaluateStartSetView extends AppStart {

    public EvaluateStartSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Color.parseColor throws IllegalArgumentException if the stored theme color is non-empty
        // but not a valid color string.
        setColorId(TextUtils.isEmpty(BaseApplication.settings.getThemeColor())? getResources().getColor(R.color.main_color): Color.parseColor(BaseApplication.settings.getThemeColor()));

    }

    @Override
    protected View styleStar(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScaleHelper.getInstance().scale(40), ScaleHelper.getInstance().scale(40));
        params.rightMargin = ScaleHelper.getInstance().scale(33);
        view.setLayoutParams(params);
        return view;
    }

    @Override
    protected boolean isTinted() {
        // Tinting is on only when a theme color is configured, matching the choice made in the
        // constructor.
        return !TextUtils.isEmpty(BaseApplication.settings.getThemeColor());
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }

    @Override
    protected int getStarCount() {
        return 5;
    }

    @Override
    protected int getOffImage() {
        return R.mipmap.evaluate_start_set_off;
    }

    @Override
    protected int getOnImage() {
        return R.mipmap.evaluate_start_set_on;
    }
}
