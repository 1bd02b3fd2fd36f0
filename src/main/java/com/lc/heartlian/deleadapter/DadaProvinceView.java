/*
 * Shows a vertical timeline of city delivery items, one row per list entry, with each row's time
 * and state text. Connector images are shown or hidden depending on whether the row is first, last
 * or in between, and the last row's state text is highlighted. Rows come from one layout, scaled
 * by ScaleHelper before the holder binds its views. The list is read by position and size at bind
 * time, so the caller must notify the adapter after changing it.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.lc.heartlian.conn.DaDaExpressPost;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class DadaProvinceView extends DelegateAdapter.Adapter<DadaProvinceView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Held by reference, not copied: the caller's own list, read on every bind and count.
     */
    private List<DaDaExpressPost.CityExpressItem> items;

    public DadaProvinceView(Activity activity, List<DaDaExpressPost.CityExpressItem> items) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DaDaExpressPost.CityExpressItem cityExpressItem = items.get(position);

        holder.time.setText(cityExpressItem.time);
        holder.state.setText(cityExpressItem.state);

        // The default colour is set before the branches, so a recycled holder that last showed the
        // final row loses its highlight; only the last-row branch overrides it.
        holder.state.setTextColor(activity.getResources().getColor(R.color.s20));

        // This check runs before the last-row check, so with a single item, position 0 takes the
        // first-row branch and the highlight colour is never applied. For example, with size 1,
        // position 0 equals both 0 and size - 1, but only this branch runs.
        if(position == 0) {
            holder.nofirst.setVisibility(View.GONE);
            holder.last.setVisibility(View.GONE);
            holder.nolast.setVisibility(View.VISIBLE);

        } else if(position == items.size() - 1) {
            holder.last.setVisibility(View.VISIBLE);

            holder.nofirst.setVisibility(View.VISIBLE);
            holder.nolast.setVisibility(View.GONE);

            holder.state.setTextColor(activity.getResources().getColor(R.color.main_color));

        } else {
            holder.last.setVisibility(View.GONE);
            holder.nofirst.setVisibility(View.VISIBLE);
            holder.nolast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.city_order_item, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same constant for every position, so all rows share one view type.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cityitem_order_nofirst)
        View nofirst;

        @BindView(R.id.cityitem_order_nolast)
        ImageView  nolast;

        @BindView(R.id.cityitem_order_last)
        ImageView last;

        @BindView(R.id.cityitem_order_state)
        TextView state;

        @BindView(R.id.cityitem_order_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
