/*
 * Shows one logistics status row in a vlayout DelegateAdapter from a DailyStatusItem given at
 * construction, and posts that item to the default EventBus each time the row is bound.
 * onCreateViewHolder inflates logistics_bottom and scales it with ScaleHelper. onBindViewHolder
 * copies day, time and state into the three bound TextViews. There is one item, of view type 1.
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
import com.lc.heartlian.recycler.item.DailyStatusItem;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

public class LogisticsBottomView extends DelegateAdapter.Adapter<LogisticsBottomView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private DailyStatusItem logisticsItem;

    public LogisticsBottomView(Activity activity, DailyStatusItem logisticsItem) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
        this.logisticsItem = logisticsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.day.setText(logisticsItem.day);
        holder.time.setText(logisticsItem.time);
        // The item's state field is what appears in the content view.
        holder.content.setText(logisticsItem.state);
        // The post runs on every bind, not once. Binding the row again, for example after
        // recycling or a refresh, posts the same DailyStatusItem again, so subscribers receive it
        // repeatedly.
        EventBus.getDefault().post(logisticsItem);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.logistics_bottom, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.loginstic_bottom_day)
        TextView day;
        @BindView(R.id.loginstic_bottom_time)
        TextView time;
        @BindView(R.id.loginstic_bottom_context)
        TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
