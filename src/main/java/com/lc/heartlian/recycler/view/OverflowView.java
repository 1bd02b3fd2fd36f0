/*
 * Draws a list row from item_car_details_overflow whose two images take the theme colour filter
 * each time the row is bound.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.PlaceholderItem2;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class OverflowView extends BaseViewHolder<PlaceholderItem2> {

    /**
     * Both image fields are assigned from the row view by OverflowView_ViewBinding, and onBind
     * tints them.
     */
    @BindView(R.id.overflow2)
    ImageView overflow2;
    @BindView(R.id.overflow1)
    ImageView overflow1;

    public OverflowView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    /**
     * The layout resource the base holder uses for this row type.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_car_details_overflow;
    }

    /**
     * The position and the PlaceholderItem2 are not read; only the tint is reapplied.
     */
    @Override
    public void onBind(int position, PlaceholderItem2 overflowItem) {
        ColorViewUtils.applyThemeColorFilter(overflow1);
        ColorViewUtils.applyThemeColorFilter(overflow2);
    }
}
