/*
 * Abstract holder for shop header rows that narrows SelectableViewHolder to ShopItem and passes
 * construction straight through.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

public abstract class ShopViewHolder<SI extends ShopItem> extends SelectableViewHolder<SI>
{
	public ShopViewHolder(MultiTypeAdapter model, Context context, View view) {
		super(model, context, view);
	}
}
