/*
 * Base holder that keeps the adapter, context and host, tags its view with the holder class, and
 * routes all binding through bindItem into the abstract onBind.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.helper.R;

public abstract class BaseViewHolder<I extends BaseItem>
		extends RecyclerView.ViewHolder {
	public Context context;
	protected MultiTypeAdapter adapter;
	protected Object host;

	public BaseViewHolder(MultiTypeAdapter model, Context context, View view) {
		super(view);
		this.adapter = model;
		this.context = context;
		view.setTag(R.id.flotage_tag_id, getClass());
	}
	protected <T> T getAdapter(Class<T> clazz) {
		return (T) adapter;
	}
	public View getItemView() {
		return itemView;
	}

	/**
	 * Calls onBind every time unless isRebindable returns false, in which case each item is bound
	 * only once, tracked by its bound flag.
	 */
	protected void bindItem(int position, final I item) {
		if (isRebindable() || !item.bound) {
			item.bound = true;
			onBind(position, item);
		}
	}

	public abstract void onBind(int position, final I item);

	public abstract int getLayoutRes();

	void setHost(Object host) {
		this.host = host;
	}

	public boolean isRebindable() {
		return true;
	}
}
