/*
 * Tag chips for a flow layout, one TextView per string. getView builds and sizes each chip, then
 * styles it through onSelected for position 0 and unSelected for every other position, so the
 * first tag starts selected. Colors come from BaseApplication.settings, falling back to plain
 * drawable resources when no tint or theme color is set.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.flowlayout.MyFlowLayout;
import com.lc.heartlian.view.flowlayout.TagAdapter;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class TagFlowAdapter extends TagAdapter<String> {

    public Context context;

    public TagFlowAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onSelected(int position, View view) {
        TextView tv = (TextView) view;
        Drawable drawable_neproj = context.getResources().getDrawable(R.mipmap.comment_choose);
        drawable_neproj.setBounds(0, 0, ScaleHelper.getInstance().scale(21), ScaleHelper.getInstance().scale(15));//必须设置图片大小，否则不显示
        tv.setCompoundDrawables(drawable_neproj, null, null, null);
        tv.setCompoundDrawablePadding(ScaleHelper.getInstance().scale(8));
        tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        if (!TextUtils.isEmpty(BaseApplication.settings.getTintColor())) {
            // SRC_IN recolors the check mark's opaque pixels to the tint color; Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse.
            drawable_neproj.setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.settings.getTintColor()), PorterDuff.Mode.SRC_IN));
            // mutate() gives this chip its own drawable state, so recoloring does not spread to
            // other views using the same resource; the cast needs the background to be a shape
            // drawable.
            GradientDrawable myGrad = (GradientDrawable) tv.getBackground().mutate();
            // Alpha 30 out of 255 gives a faint wash, about 12% of the theme color.
            myGrad.setColor(Color.argb(30, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
            myGrad.setStroke(1, Color.parseColor(BaseApplication.settings.getThemeColor()));
        } else {
            tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        }

        ColorViewUtils.setTextThemeColor(tv);
    }

    @Override
    public void unSelected(int position, View view) {
        TextView tv = (TextView) view;
        // unSelected undoes each part of onSelected: text color, background, tinted fill and the
        // left check-mark drawable.
        tv.setTextColor(context.getResources().getColor(R.color.s20));
        tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            GradientDrawable myGrad = (GradientDrawable) tv.getBackground().mutate();
            myGrad.setColor(Color.argb(30, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
        }else {
            tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        }
        // Passing null for all four sides removes the check mark set by onSelected.
        tv.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public View getView(MyFlowLayout parent, int position, String o, int pmsition) {
        // Inflated with a null parent, so the layout's own layout parameters are not applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.tv, null, false);
        TextView textView = (TextView) view;
        ScaleHelper.getInstance().setPadding(textView, ScaleHelper.getInstance().scale(22), ScaleHelper.getInstance().scale(10), ScaleHelper.getInstance().scale(22), ScaleHelper.getInstance().scale(10));
        textView.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        textView.setTextColor(context.getResources().getColor(R.color.s20));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleHelper.getInstance().scaleTextSize(21));
        textView.setText(o);
        if (position == 0) {
            onSelected(position, textView);
        } else {
            unSelected(position,textView);
        }
        return textView;
    }


}
