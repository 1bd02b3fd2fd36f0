/*
 * One-row vlayout section that shows why a refund failed. The constructor keeps the activity and a
 * ReasonItem. onCreateViewHolder inflates return_details_fail and scales it through ScaleHelper,
 * and onBindViewHolder copies item.reason into the holder's TextView. The item count is fixed at
 * one and the view type at 6.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ReasonItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class RefundDetailFailView extends DelegateAdapter.Adapter<RefundDetailFailView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ReasonItem item;

    /**
     * The item is held by reference, so a changed reason shows on the next bind.
     */
    public RefundDetailFailView(Activity activity, ReasonItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the one LinearLayoutHelper made in the constructor rather than a new helper per
        // call.
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position is ignored because there is only one row; a null item throws here.
        holder.reason.setText(item.reason);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for scaling, so the layout's root must be a
        // ViewGroup. attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.return_details_fail, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refund_detail_fail_reason)
        TextView reason;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The constant type 6 keeps these holders apart from sibling rows in the same
        // DelegateAdapter, such as the money row (3) and the title row (0).
        return 6;
    }
}
