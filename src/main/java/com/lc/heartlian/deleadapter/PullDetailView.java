/*
 * Adds one tappable row to a vlayout DelegateAdapter whose only job is to broadcast a
 * GoodsTypeEvent. The row holds no data: onCreateViewHolder inflates and scales the
 * good_detail_lookdetails_item layout, and onBindViewHolder only attaches the click listener, so
 * EventBus subscribers to GoodsTypeEvent decide what the tap does.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.GoodsTypeEvent;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

public class PullDetailView extends DelegateAdapter.Adapter<PullDetailView.ViewHolder>
{

    private LayoutHelper layoutHelper;
    private Activity activity;


    public PullDetailView(Activity activity)
    {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper()
    {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {

        holder.lookdetail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each tap posts a new GoodsTypeEvent built with 5 on the default EventBus; its
                // effect depends entirely on the registered subscribers.
                EventBus.getDefault().post(new GoodsTypeEvent(5));
            }
        });


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The row is inflated without attaching it to parent, then scaled by ScaleHelper.
        return new ViewHolder(ScaleHelper.getInstance().
                scale(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_lookdetails_item, parent, false))));
    }

    @Override
    public int getItemCount()
    {
        // The count is fixed at 1 and needs no data, so the row is always present.
        return 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        // All rows report view type 12.
        return 12;
    }


    public class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.good_detail_lookdetail)
        LinearLayout lookdetail;


        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
