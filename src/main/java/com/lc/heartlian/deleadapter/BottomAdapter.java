/*
 * A vlayout delegate that adds one fixed block, inflated from buccess_bottom and scaled, laid out
 * by a linear helper. It binds no data per position and reports the fixed view type 6.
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
import com.fenrilio.helper.scale.ScaleHelper;

public class BottomAdapter extends DelegateAdapter.Adapter<BottomAdapter.BottomViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public BottomAdapter(Activity activity) {
        this.activity = activity;
        // One LinearLayoutHelper is made per adapter and the same instance is returned on every
        // onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull BottomViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public BottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BottomViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.buccess_bottom, parent, false)));
    }

    @Override
    public int getItemCount() {
        // This delegate always contributes exactly one item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife binds against this holder, which declares no bound fields of its own.
            ButterKnife.bind(this, itemView);
        }
    }

}
