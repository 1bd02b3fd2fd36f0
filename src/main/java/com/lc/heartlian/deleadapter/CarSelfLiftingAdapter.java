/*
 * Shows a single-choice list of pickup points as a vertical vlayout section. Each row shows name,
 * phone, full address, opening hours, an optional distance and a check icon driven by the item's
 * isSelect flag. Tapping a row clears every flag, sets the tapped item's flag, hands the item to
 * the listener and rebinds the whole list. The check icons therefore follow the items list, which
 * the caller shares with the adapter.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class CarSelfLiftingAdapter extends DelegateAdapter.Adapter<CarSelfLiftingAdapter.ViewHolder> {
    /**
     * Rows are read from this list by position. The constructor replaces it with the caller's
     * list, so caller and adapter share the same objects and their isSelect flags.
     */
    public List<SelfLiftingItem> items = new ArrayList<>();

    private Context context;
    public LayoutHelper layoutHelper;
    public OnSelfLiftingSelectListener listener;

    /**
     * The listener may be null; rows still render, but taps then change nothing.
     */
    public CarSelfLiftingAdapter(Context context, List<SelfLiftingItem> items, OnSelfLiftingSelectListener listener){
        this.context = context;
        // A LinearLayoutHelper stacks rows one per line, and onCreateLayoutHelper hands back this
        // same instance each time.
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is passed through ScaleHelper before the holder binds it. The root is
        // cast to ViewGroup, so the layout's root must be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.car_self_lelting_item,parent,false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelfLiftingItem item = items.get(position);
        ColorViewUtils.setBackgroundThemeColor(holder.mSelfLeftingDistance);
        holder.mSelfLeftingName.setText(item.anme);
        holder.mSelfLeftingPhone.setText(item.phone);
        // Address parts are joined with no separator; for example province "A", city "B", area "C"
        // and address "D" show "ABCD".
        holder.mSelfLeftingAddress.setText(item.province + item.city + item.area + item.address);
        // Hours show as start and end joined by a dash; for example "09:00" and "18:00" give
        // "09:00-18:00".
        holder.mSelfLeftingTime.setText(item.start_time + "-" + item.end_time);
        // Distance is hidden when empty and otherwise gets a km suffix, so "3.2" shows "3.2km".
        // Visibility is set in both branches because a recycled holder keeps the previous row's
        // state.
        if (StringUtils.isEmpty(item.distance)) {
            holder.mSelfLeftingDistance.setVisibility(View.GONE);
        } else {
            holder.mSelfLeftingDistance.setVisibility(View.VISIBLE);
            holder.mSelfLeftingDistance.setText(item.distance + "km");
        }


        if (item.isSelect){
            holder.image.setImageResource(R.mipmap.public_check_on);
            ColorViewUtils.applyThemeColorFilter(holder.image);
        } else {
            holder.image.setImageResource(R.mipmap.public_check_off);
            // The colour filter is cleared explicitly because a recycled holder may still carry
            // the theme filter applied to a checked row.
            holder.image.setColorFilter(null);
        }

        // single selection: clear all, mark this one and report it
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // Clearing every flag before setting this one leaves exactly one item selected
                    // after a tap. The listener sees the list already updated, and
                    // notifyDataSetChanged then redraws every row's icon.
                    for (int i = 0; i < items.size(); i++){
                        items.get(i).isSelect = false;
                    }
                    item.isSelect = true;
                    listener.onItemSelected(item);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fields are package-visible so the ViewBinding class in this package can assign them.
     * ButterKnife.bind fills them from the row view in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.car_self_lefting_name)
        TextView mSelfLeftingName;
        @BindView(R.id.car_self_lefting_image)
        ImageView image;
        @BindView(R.id.car_self_bg)
        LinearLayout selfbg;
        @BindView(R.id.car_self_lefting_phone) TextView mSelfLeftingPhone;
        @BindView(R.id.car_self_lefting_time) TextView mSelfLeftingTime;

        @BindView(R.id.car_self_lefting_distance) TextView mSelfLeftingDistance;
        @BindView(R.id.car_self_lefting_address) TextView mSelfLeftingAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the newly selected item after all flags have been updated and before the list is
     * redrawn.
     */
    public interface OnSelfLiftingSelectListener{
        public void onItemSelected(SelfLiftingItem item);
    }
}
