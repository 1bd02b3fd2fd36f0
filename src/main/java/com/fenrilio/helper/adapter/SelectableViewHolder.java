package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

/**
 * onBind is empty here, so drawing happens only through render, which gets the cart adapter and
 * the edit-mode flag.
 */
public abstract class SelectableViewHolder<T extends SelectableItem> extends BaseViewHolder<SelectableItem>
{
	@SuppressWarnings("unchecked")
	public SelectableViewHolder(MultiTypeAdapter model, Context context, View view) {
		super(model, context, view);
	}
	public abstract void render(Context context,ShopCartAdapter cartAdapter,T item,boolean editMode);

	@Override
	public void onBind(int position, SelectableItem item) {
	}
}
