/*
 * A five-star rating display on AppStart with 23-unit stars spaced 5 units apart. Its color comes
 * from the theme color, or R.color.main_color when none is set, and is applied in setSelect after
 * the base class updates the selection.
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
public class EvaluateStartView extends AppStart {
    private LinearLayout.LayoutParams params;

    public EvaluateStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View styleStar(View view) {
        // A new LayoutParams is built for each star, so no two stars share one object, even though
        // the field keeps only the last one.
        params = new LinearLayout.LayoutParams(ScaleHelper.getInstance().scale(23), ScaleHelper.getInstance().scale(23));
        params.setMargins(0, 0, ScaleHelper.getInstance().scale(5), 0);
        view.setLayoutParams(params);
        return view;
    }

    @Override
    protected boolean isTinted() {
        return !TextUtils.isEmpty(BaseApplication.settings.getThemeColor());
    }

    @Override
    public void setSelect(int index) {
        super.setSelect(index);
        // setColorId gets the same color on every pass for children 0 through index. It runs
        // index+1 times when there are enough children and not at all for a negative index; with
        // index 2 and five stars it runs three times.
        for (int i = 0; i < getChildCount(); i++) {
            if (i <= index) {
                setColorId(TextUtils.isEmpty(BaseApplication.settings.getThemeColor())? getResources().getColor(R.color.main_color): Color.parseColor(BaseApplication.settings.getThemeColor()));
            }
        }
    }

    @Override
    protected boolean isSelectable() {
        // Returns false, unlike EvaluateStartSetView, so the base class is told these stars are
        // not selectable.
        return false;
    }

    @Override
    protected int getStarCount() {
        return 5;
    }

    @Override
    protected int getOffImage() {
        return R.mipmap.evaluate_start_off;
    }

    @Override
    protected int getOnImage() {
        return R.mipmap.evaluate_start_on;
    }
}
