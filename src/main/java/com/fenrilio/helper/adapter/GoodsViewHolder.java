/*
 * Abstract holder for goods rows that narrows SelectableViewHolder to GoodsItem and passes
 * construction straight through.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

public abstract class GoodsViewHolder<GI extends GoodsItem> extends SelectableViewHolder<GI>
{
	public GoodsViewHolder(MultiTypeAdapter model, Context context, View view) {
		super(model, context, view);
	}
}
