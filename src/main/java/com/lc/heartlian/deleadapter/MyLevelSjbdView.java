/*
 * Single-row section adapter for a DelegateAdapter list, showing two tiles that each open another
 * screen. The row is inflated from distribution_my_level_sjbd and passed through ScaleHelper.
 * Binding attaches click listeners: one starts EndorsementGoodActivity, the other starts
 * InvokeDistributionActivity with targetId as the "id" extra. No list data is kept, and
 * getItemCount is fixed at 1.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.EndorsementGoodActivity;
import com.lc.heartlian.activity.InvokeDistributionActivity;
import com.fenrilio.helper.scale.ScaleHelper;

public class MyLevelSjbdView extends DelegateAdapter.Adapter<MyLevelSjbdView.ViewHolder> {

    private LayoutHelper layoutHelper;

    private Activity activity;

    /**
     * Public and read when the tile is tapped, not when the row is bound, so a value assigned
     * after binding is the one sent as the "id" extra.
     */
    public String targetId;

    public MyLevelSjbdView(Activity activity, String targetId) {
        this.activity = activity;
        this.targetId=targetId;
        layoutHelper = new LinearLayoutHelper();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public MyLevelSjbdView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_sjbd, parent, false)));

    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 4 for the single row.
        return 4;
    }

    @Override
    public void onBindViewHolder(MyLevelSjbdView.ViewHolder holder, int position) {
        // Listeners are set again on every bind, and each call replaces the previous listener, so
        // rebinding does not stack handlers.
        holder.mSjbdItemQgm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
            }
        });
        holder.mSjbdItemQyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, InvokeDistributionActivity.class).putExtra("id",targetId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever targetId holds, including null.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sjbd_item_qyq)
        RelativeLayout mSjbdItemQyq;
        @BindView(R.id.sjbd_item_qgm)
        RelativeLayout mSjbdItemQgm;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
