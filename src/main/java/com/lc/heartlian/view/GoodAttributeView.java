/*
 * Single-choice row of product attribute values: each Attribute becomes an inflated chip showing
 * its attr_value, and the RadioLineView base calls onSelected and onUnselected to restyle chips as
 * the choice moves.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.line.RadioLineView;

public class GoodAttributeView extends RadioLineView<GoodAttributeEntity.Attribute> {
    private LayoutInflater inflater;

    public GoodAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onUnselected(View item) {
        TextView itemTv = (TextView) item.findViewById(R.id.attribute_text);
        itemTv.setTextColor(getResources().getColor(R.color.s20));
        itemTv.setBackgroundResource(R.drawable.shape_f5_solid_corners10);
    }

    @Override
    protected void onSelected(View item) {
        TextView itemTv = (TextView) item.findViewById(R.id.attribute_text);
        itemTv.setTextColor(getResources().getColor(R.color.white));
        itemTv.setBackgroundResource(R.drawable.shape_e7_solid_corners10);
        ColorViewUtils.setGradientThemeColor(itemTv);
    }

    @Override
    protected View createItemView(GoodAttributeEntity.Attribute value) {
        //添加其他Item
        View child = inflater.inflate(R.layout.item_attribute, null);
        // scale returns the view to use, so its result replaces child; explicit wrap-content
        // margin params are attached because a layout inflated with no parent carries none of its
        // own.
        child = ScaleHelper.getInstance().scale((ViewGroup) child);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        child.setLayoutParams(params);
        TextView itemTv = (TextView) child.findViewById(R.id.attribute_text);
        itemTv.setText(value.attr_value);
        return child;
    }
}
