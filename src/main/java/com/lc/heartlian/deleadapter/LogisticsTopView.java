/*
 * Shows the delivery address as a single header row in a vlayout DelegateAdapter.
 * onCreateViewHolder inflates and scales the logistics_top layout, the ViewHolder binds the
 * address text and the dash divider, and onBindViewHolder writes the address from the AddressItem
 * given to the constructor.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fang.dashview.DashView;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.AddressItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class LogisticsTopView extends DelegateAdapter.Adapter<LogisticsTopView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private AddressItem topInfo;


    public LogisticsTopView(Activity activity, AddressItem topInfo) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.topInfo = topInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 0, while LogisticsMiddleView reports 2 and LogisticsDetailsAdapter 7.
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.logistics_top, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A fixed label is prepended, so an address of "X" shows as "[收货地址]X". A null address
        // shows as "[收货地址]null" through string concatenation.
        holder.address.setText("[收货地址]" + topInfo.address);
    }

    @Override
    public int getItemCount() {
        // One row, so position in onBindViewHolder is always 0 and is ignored.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_top_address)
        TextView address;
        @BindView(R.id.logistics_top_dashview)
        DashView dashView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
