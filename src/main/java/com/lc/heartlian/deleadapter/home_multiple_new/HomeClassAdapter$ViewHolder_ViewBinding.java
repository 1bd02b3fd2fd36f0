/*
 * Wires and clears the two views of HomeClassAdapter.ViewHolder for ButterKnife. The constructor
 * finds the rounded banner image and the inner RecyclerView and stores them on the holder, and
 * unbind sets them back to null.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeClassAdapter$ViewHolder_ViewBinding implements Unbinder {
	private HomeClassAdapter.ViewHolder target;

	@UiThread
	public HomeClassAdapter$ViewHolder_ViewBinding(HomeClassAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if an id is missing or its view has another type, so the
		// row layout must hold both ids with these view classes.
		target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeClassAdapter.ViewHolder target = this.target;
		// A second unbind throws, because target is cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iv = null;
		target.recyclerview = null;
	}
}
