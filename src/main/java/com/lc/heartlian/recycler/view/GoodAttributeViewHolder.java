/*
 * Row of the attribute-selection list: bind puts one GoodAttributeEntity's name in the title and
 * its attribute list into a GoodAttributeView, and any click inside that view makes the owning
 * GoodAttributeAdapter recompute through notifyAttributesChanged.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.adapter.GoodAttributeAdapter;
import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.view.GoodAttributeView;
import com.fenrilio.helper.adapter.SimpleListAdapter;
import com.fenrilio.helper.view.line.RadioLineView;

public class GoodAttributeViewHolder extends SimpleListAdapter.ItemHolder<GoodAttributeEntity> {
    @BindView(R.id.good_attribute_title)
    TextView title;
    @BindView(R.id.good_attribute_attribute_view)
    GoodAttributeView goodAttributeView;

    protected GoodAttributeViewHolder(SimpleListAdapter adapter) {
        super(adapter);
    }

    /**
     * The click listener is replaced on every bind, so a reused holder does not keep a listener
     * from its earlier row.
     */
    @Override
    protected void bind(Context context, int position, View item, GoodAttributeEntity goodAttributeEntity) {
        title.setText(goodAttributeEntity.attr_name);
        goodAttributeView.setItem(goodAttributeEntity.list);
        // The click handler casts adapter to GoodAttributeAdapter, so this holder must be created
        // by that adapter; any other adapter type fails with ClassCastException at the first
        // click.
        goodAttributeView.setOnItemClickListener(new RadioLineView.OnItemClickListener<GoodAttributeEntity.Attribute>() {
            @Override
            public GoodAttributeEntity.Attribute onItemClick(View view, GoodAttributeEntity.Attribute attribute) {
                ((GoodAttributeAdapter) adapter).notifyAttributesChanged();
                return null;
            }
        });
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.item_good_attribute;
    }
}
