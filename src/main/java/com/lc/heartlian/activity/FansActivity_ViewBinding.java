/*
 * Binds FansActivity's view fields by resource id and attaches click handlers to the three sort
 * headers. Each handler forwards the clicked view to FansActivity.onClick. unbind reverses this:
 * it nulls the fields and detaches the listeners. It can run only once per binding.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FansActivity_ViewBinding implements Unbinder {
	private FansActivity target;

	private View viewAccumulatedIncome;
	private View viewOrderNumber;
	private View viewRecommendedDate;

	@UiThread
	public FansActivity_ViewBinding(FansActivity target) {
		// Uses the window's decor view as the search root, so every id is looked up across the
		// whole inflated layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FansActivity_ViewBinding(final FansActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing or the view has a different type. The
		// quoted text names the field in that error.
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fans_rec, "field 'recyclerview'", MyRecyclerview.class);
		target.mFansRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fans_refreshLayout, "field 'mFansRefreshLayout'", SmartRefreshLayout.class);
		target.mFanstab = Utils.findRequiredViewAsType(source, R.id.fans_tab, "field 'mFanstab'", OrderFiveTabBar.class);
		target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
		// Each sort header is looked up once, cast to LinearLayout and kept in its own field, so
		// unbind can remove the listener later.
		view = Utils.findRequiredView(source, R.id.fans_order_number, "field 'mFansOrderNumber' and method 'onClick'");
		target.mFansOrderNumber = Utils.castView(view, R.id.fans_order_number, "field 'mFansOrderNumber'", LinearLayout.class);
		viewOrderNumber = view;
		// ButterKnife's debouncing listener drops rapid repeat clicks, which keeps one tap from
		// firing two sort requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.fans_accumulated_income, "field 'mFansAccumulatedIncome' and method 'onClick'");
		target.mFansAccumulatedIncome = Utils.castView(view, R.id.fans_accumulated_income, "field 'mFansAccumulatedIncome'", LinearLayout.class);
		viewAccumulatedIncome = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.fans_recommended_date, "field 'mFansRecommendedDate' and method 'onClick'");
		target.mFansRecommendedDate = Utils.castView(view, R.id.fans_recommended_date, "field 'mFansRecommendedDate'", LinearLayout.class);
		viewRecommendedDate = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mFansNumber = Utils.findRequiredViewAsType(source, R.id.fans_number, "field 'mFansNumber'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FansActivity target = this.target;
		// A second unbind fails here because target was cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerview = null;
		target.mFansRefreshLayout = null;
		target.mFanstab = null;
		target.mTitleName = null;
		target.mFansOrderNumber = null;
		target.mFansAccumulatedIncome = null;
		target.mFansRecommendedDate = null;
		target.mFansNumber = null;

		// Listeners are removed before the view references are dropped, so the headers stop
		// holding the anonymous listeners that point at the activity.
		viewOrderNumber.setOnClickListener(null);
		viewOrderNumber = null;
		viewAccumulatedIncome.setOnClickListener(null);
		viewAccumulatedIncome = null;
		viewRecommendedDate.setOnClickListener(null);
		viewRecommendedDate = null;
	}
}
