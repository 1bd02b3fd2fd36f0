/*
 * Wires and clears the three views of HomeClassItemAdapter.ViewHolder for ButterKnife. The
 * constructor finds the rounded image and two text views in the row and stores them on the holder,
 * and unbind sets them back to null.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeClassItemAdapter$ViewHolder_ViewBinding implements Unbinder {
	private HomeClassItemAdapter.ViewHolder target;

	@UiThread
	public HomeClassItemAdapter$ViewHolder_ViewBinding(HomeClassItemAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if an id is missing or its view has another type, so the
		// row layout must hold all three ids with matching view classes.
		target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
		target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeClassItemAdapter.ViewHolder target = this.target;
		// A second unbind throws, because target is cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iv = null;
		target.tv = null;
		target.tvPrice = null;
	}
}
