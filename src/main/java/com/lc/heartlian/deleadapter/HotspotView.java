/*
 * Supplies a vlayout section that lists hot-list articles in one linear column, one row per entry
 * of the items list. onCreateViewHolder inflates and scales the row, the ViewHolder binds its
 * views through ButterKnife, and onBindViewHolder fills image, title, view count and goods count
 * and wires a click that opens the detail screen. The items list is public and is read live by
 * getItemCount and onBindViewHolder, so changes to it show only after the adapter is notified.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.HotDetailsActivity;
import com.lc.heartlian.entity.HotListItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HotspotView extends DelegateAdapter.Adapter<HotspotView.ViewHolder> {
    private Activity activity;
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Shared with the caller; its size sets the row count and positions index into it directly.
     */
    public List<HotListItem.ResultBean.DataBean> items;

    public HotspotView(Activity activity, List<HotListItem.ResultBean.DataBean> items, Context context) {
        this.activity = activity;
        // A single LinearLayoutHelper is created once and returned on every onCreateLayoutHelper
        // call.
        layoutHelper = new LinearLayoutHelper();
        this.items=items;
        this.context=context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    public void onBindViewHolder(final HotspotView.ViewHolder holder, int position) {
       final HotListItem.ResultBean.DataBean data= items.get(position);
        // The image is loaded from the entry's file value into the row's picture view.
        ImageLoader.getInstance().load(activity, data.file, holder.pic);
        holder.title.setText(data.title);
        // Counts are joined to a fixed suffix by string concatenation, so hits of 120 shows as
        // "120人浏览".
        holder.number.setText(data.hits+"人浏览");
        holder.goodsnumber.setText(data.goods_number+"件商品");
        // A new listener is set on every bind, so a recycled row opens the entry it now shows, not
        // the one it first held.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article id is passed under the extra key "order_id".
                activity.startActivity(new Intent(activity, HotDetailsActivity.class)
                        .putExtra("order_id", data.article_id));
            }
        });
    }

    @Override
    public HotspotView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself; the inflated root is cast to
        // ViewGroup for ScaleHelper, so the hotspot layout's root must be a ViewGroup.
        return new HotspotView.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.hotspot, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Every row reports type 0, since all rows use the same layout.
        return 0;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hotspot_title)
        TextView title;
        @BindView(R.id.hotspot_number)
        TextView number;
        @BindView(R.id.hotspot_pic)
        ImageView pic;
        @BindView(R.id.hotspot_goodsnumber)
        TextView goodsnumber;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
