/*
 * Renders one row announcing a shop's new arrivals: the TimeItem2's time followed by the fixed
 * suffix 本店上新. The constructor stores the activity, a linear layout helper and the data. Binding
 * reads dateData on every call, so it has to be non-null whenever the row is bound.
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
import com.lc.heartlian.recycler.item.TimeItem2;
import com.fenrilio.helper.scale.ScaleHelper;

public class ShopDateView extends DelegateAdapter.Adapter<ShopDateView.ViewHolder>  {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private TimeItem2 dateData;

    public ShopDateView(Activity activity, TimeItem2 data){

        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.dateData = data;

    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Java concatenation turns a null time into the text "null" rather than throwing.
        holder.time.setText(dateData.time + "本店上新");


    }

    @Override
    public ShopDateView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShopDateView.ViewHolder holder = new ShopDateView.ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_new, parent, false)));
        return holder;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever dateData holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 7 for the single row this adapter yields.
        return 7;
    }

    /**
     * The only bound field is time, which ButterKnife assigns in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_time_data)
        public TextView time;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
}
