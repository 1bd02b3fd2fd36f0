/*
 * A vlayout delegate that adds one fixed parameter block, inflated from good_detail_parameter_item
 * and scaled, laid out by a linear helper. Tapping the block opens a ParameterDialog over
 * pairItem's list, and finishing the dialog simply dismisses it. Quick repeat taps are filtered
 * out by AndroidUtils.isFastClick.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.dialog.ParameterDialog;
import com.lc.heartlian.recycler.item.PairListItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class ParameterAdapter extends DelegateAdapter.Adapter<ParameterAdapter.ParameterViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private PairListItem pairItem;
    public ParameterAdapter(Activity activity,PairListItem pairItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.pairItem = pairItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ParameterViewHolder holder, int position) {
        // The click listener is set again on every bind, replacing the earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when isFastClick returns true; otherwise the tap does
                // nothing.
                if (!AndroidUtils.isFastClick())
                    return;
                // The dialog gets pairItem.list, so pairItem must be non-null when the block is
                // tapped.
                new ParameterDialog(activity,pairItem.list) {
                    @Override
                    public void onComplete() {
                        dismiss();
                    }
                }.show();
            }
        });
    }

    @NonNull
    @Override
    public ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParameterViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_parameter_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // This delegate always contributes exactly one item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports the fixed view type 6.
        return 6;
    }

    public class ParameterViewHolder extends RecyclerView.ViewHolder {

        public ParameterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
