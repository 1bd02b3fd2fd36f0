/*
 * Adds one fixed row to a vlayout page, and a tap on that row posts a GoodsTypeEvent on the
 * default EventBus for its subscribers to handle. The row carries no data: getItemCount returns 1
 * and the bind only attaches the click listener.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.GoodsTypeEvent;
import com.lc.heartlian.utils.AndroidUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

public class GoodAttrView extends DelegateAdapter.Adapter<GoodAttrView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public GoodAttrView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant is returned for every position, and it differs from the values
        // returned by GoodBannerView and GoodCouponView.
        return 5;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        //防止快速重复点击
        holder.mGoodAttrChooseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event goes out only when AndroidUtils.isFastClick() returns true; otherwise
                // the click is dropped.
                if (!AndroidUtils.isFastClick()) return;
                EventBus.getDefault().post(new GoodsTypeEvent(4));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout
                .good_detail_attr_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is exactly one row, so onBindViewHolder is only ever called with position 0.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_attr_choose_item)
        RelativeLayout mGoodAttrChooseItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
