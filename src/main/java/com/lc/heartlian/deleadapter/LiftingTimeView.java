/*
 * Shows one time row in a vlayout DelegateAdapter from a TimeItem given at construction.
 * onCreateViewHolder inflates time_lifting_recoverd and passes it through ScaleHelper.
 * onBindViewHolder asks SpannableUtils.substringRange for part of the item's time string and
 * displays the result. The adapter reports one item of view type 0 for every position.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.TimeItem;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class LiftingTimeView extends DelegateAdapter.Adapter<LiftingTimeView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private TimeItem timeItem;

    public LiftingTimeView(Activity activity, TimeItem timeItem) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
        this.timeItem = timeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The range requested starts at index 5 and ends at time.length(). time is dereferenced
        // directly for length(), so a null time throws NullPointerException before substringRange
        // is reached.
        holder.mLifitingRecoverdTime.setText(SpannableUtils.substringRange(timeItem.time,5,timeItem.time.length()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.time_lifting_recoverd, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lifiting_recoverd_time)
        TextView mLifitingRecoverdTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
