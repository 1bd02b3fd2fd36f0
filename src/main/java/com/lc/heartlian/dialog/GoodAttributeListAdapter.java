/*
 * Attribute-group adapter that keeps its owning dialog, so that a selection change can build an
 * AttributeSummaryTask, which reads the groups back through dialog.attrAdapter.
 */
package com.lc.heartlian.dialog;

import android.content.Context;

import com.lc.heartlian.adapter.GoodAttributeAdapter;
import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.recycler.view.GoodAttributeViewHolder;

class GoodAttributeListAdapter extends GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder> {
    final CollageSingleBuyDialog dialog;

    GoodAttributeListAdapter(CollageSingleBuyDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void notifyAttributesChanged() {
        new AttributeSummaryTask(this);
    }
}
