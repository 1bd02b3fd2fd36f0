/*
 * Shows one category name per row of a SimpleListAdapter and hands taps back to the owning
 * ShopClassifyAdapter as a selection of that row's item.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.deleadapter.ShopClassifyAdapter;
import com.lc.heartlian.entity.MultipleView;
import com.fenrilio.helper.adapter.SimpleListAdapter;

public class ShopHomeClassfyViewHolder extends SimpleListAdapter.ItemHolder<MultipleView> {
    @BindView(R.id.popwin_good_name)
    TextView name;
    @BindView(R.id.popwin_good_bg)
    RelativeLayout bg;
    /**
     * The same object as the constructor's adapter argument, cast once. Passing any other
     * SimpleListAdapter subclass throws ClassCastException.
     */
    public ShopClassifyAdapter adapter;
    public ShopHomeClassfyViewHolder(SimpleListAdapter adapter) {
        super(adapter);
        this.adapter = (ShopClassifyAdapter)adapter;
    }

    @Override
    protected void bind(Context context, int position, View itemView, MultipleView item) {
        name.setText(item.name);
        // A fresh listener on each bind captures the item for the current position, so a recycled
        // row selects its new item, passing true as selectItem's second argument.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectItem(item,true);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_shop_classfy;
    }

}
