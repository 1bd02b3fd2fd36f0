/*
 * Lists SelfLiftingItem entries as a vlayout section, one row per item. Each row shows the name,
 * phone, start-end time, address and a distance label. Row taps go to an optional
 * OnItemClickListener given at construction, which receives the item bound to that row.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class SelfLiftingAdapter    extends DelegateAdapter.Adapter<SelfLiftingAdapter.ViewHolder> {

    private Context context;
    public LayoutHelper layoutHelper;
    /**
     * Stored as passed, not copied; the row count is its size.
     */
    public List<SelfLiftingItem> items;
    /**
     * May be null, in which case row taps do nothing.
     */
    public OnItemClickListener listener;

    public SelfLiftingAdapter(Context ctx, List<SelfLiftingItem> items,OnItemClickListener listener) {
        this.context = ctx;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
        this.listener=listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SelfLiftingItem item = items.get(position);
        // The distance label's background colour and visibility are reset on every bind, so a
        // recycled row shows the label whatever its earlier state was.
        ColorViewUtils.setBackgroundThemeColor(holder.mSelfLeftingDistance);
        holder.mSelfLeftingName.setText(item.anme);
        holder.mSelfLeftingPhone.setText(item.phone);
        holder.mSelfLeftingAddress.setText(item.address);
        // Joins start and end with a hyphen, e.g. "09:00" and "18:00" give "09:00-18:00".
        holder.mSelfLeftingTime.setText(item.start_time+"-"+item.end_time);
        holder.mSelfLeftingDistance.setVisibility(View.VISIBLE);
        // The distance passes through AndroidUtils.formatTwoDecimals before a fixed unit suffix is
        // appended.
        holder.mSelfLeftingDistance.setText(AndroidUtils.formatTwoDecimals(item.distance)+"千米");

        // Replaced on each bind, so a tap reports the item now shown in the row, not the one it
        // held before recycling.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(item);
                }
            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.self_lelting_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.self_lefting_name)
        TextView mSelfLeftingName;
        @BindView(R.id.self_lefting_phone)
        TextView mSelfLeftingPhone;
        @BindView(R.id.self_lefting_time)
        TextView mSelfLeftingTime;
        @BindView(R.id.self_lefting_distance)
        TextView mSelfLeftingDistance;
        @BindView(R.id.self_lefting_address)
        TextView mSelfLeftingAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a row tap; it receives the SelfLiftingItem bound to that row.
     */
    public interface OnItemClickListener{
        void onItemClick(SelfLiftingItem item);
    }
}
