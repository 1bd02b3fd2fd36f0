/*
 * Abstract holder for shop summary rows that narrows SelectableViewHolder to ShopBottomItem and
 * passes construction straight through.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

public abstract class ShopBottomHolder<GI extends ShopBottomItem> extends SelectableViewHolder<GI>
{
	public ShopBottomHolder(MultiTypeAdapter model, Context context, View view) {
		super(model, context, view);
	}
}
