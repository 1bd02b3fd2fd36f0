/*
 * Supplies a one-row section to a vlayout DelegateAdapter. The row is inflated from my_xzs_item,
 * scaled through ScaleHelper, and holds a grid and a clickable row. On each bind the grid gets a
 * new AssistantAdapter fed from mineModel.data.assistant, and that adapter's actions reach the
 * constructor's listener through CallbackForwarder. The clickable row opens
 * ShopIdentificationActivity. mineModel is public and read on every bind, so assigning a new model
 * before a rebind changes what the grid shows.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.ShopIdentificationActivity;
import com.lc.heartlian.entity.MineModle;
import com.lc.heartlian.view.CostomGridview;
import com.fenrilio.helper.scale.ScaleHelper;

import callback.OnActionListener;

public class MyXzsAdapter extends DelegateAdapter.Adapter<MyXzsAdapter.ViewHolder> {

	private LayoutHelper layoutHelper;
	private Context context;
	private OnActionListener listener;
	public MineModle mineModel;

	/**
	 * Set from the constructor's type, but getItemViewType does not read it and returns 3
	 * regardless.
	 */
	public int viewType;

	public MyXzsAdapter(Context context, int type, MineModle mineModel, OnActionListener listener) {
		this.context = context;
		this.listener = listener;
		this.layoutHelper = new DefaultLayoutHelper();
		this.viewType = type;
		this.mineModel = mineModel;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return layoutHelper;
	}

	/**
	 * Replaced by a fresh instance on every bind, so it refers only to the adapter built for the
	 * latest bind.
	 */
	private AssistantAdapter assistantAdapter;
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Dereferences mineModel.data, so a null model or null data makes the bind throw before
		// any listener is set.
		holder.costom_gridview.setAdapter(assistantAdapter = new AssistantAdapter(context, new CallbackForwarder(), mineModel.data.assistant));

		holder.myluckyzzxx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				context.startActivity(new Intent(context, ShopIdentificationActivity.class));
			}
		});

	}
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.my_xzs_item, parent, false);
		return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) view));
	}

	@Override
	public int getItemCount() {
		// Exactly one row, so onBindViewHolder only ever receives position 0.
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Constant for the section, independent of position and of the viewType field.
		return 3;
	}

	// Passes the grid adapter's actions on to this adapter's listener.
	private class CallbackForwarder implements OnActionListener {

		@Override
		public void onAction(int what, String msg, Object obj) {
			// Looks up listener at call time, so a null listener given to the constructor makes
			// any grid action throw here.
			listener.onAction(what, msg, obj);
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.costom_gridview)
		CostomGridview costom_gridview;
		@BindView(R.id.myxzs_ll_zzxx)
		LinearLayout myluckyzzxx;
		public ViewHolder(View view) {
			super(view);
			// Fills the @BindView fields from view; the adapter's bind code relies on them being
			// non-null afterwards.
			ButterKnife.bind(this, view);

		}
	}
}
