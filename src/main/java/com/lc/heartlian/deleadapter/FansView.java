/*
 * Shows fans as single-column rows in a vlayout page, one row per DistributorItem in the fans
 * list. onCreateViewHolder inflates and scales the row layout, and the ViewHolder binds its views.
 * onBindViewHolder fills in avatar, name, brokerage amount, recommend date and order count, and
 * makes a tap open ProfitDetailsActivity with the item's distribution_id. The list is read on
 * every count and bind, so a caller that changes fans has to notify the adapter.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.heartlian.activity.ProfitDetailsActivity;
import com.lc.heartlian.recycler.item.DistributorItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class FansView extends DelegateAdapter.Adapter<FansView.ViewHolder>{
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public and read directly by getItemCount and onBindViewHolder; a null list fails on the
     * first count.
     */
    public List<DistributorItem> fans;

    public FansView(Activity activity , List<DistributorItem> fans){
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.fans = fans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DistributorItem item = fans.get(position);
        ImageLoader.getInstance().load(activity, item.avatar, holder.imageView);
        ColorViewUtils.setTextThemeColor(holder.bmoney);
        ColorViewUtils.setTextThemeColor(holder.money);
        ColorViewUtils.setGradientThemeColor(holder.number);
        holder.name.setText(item.nickname);
        // type "2" shows the amount in the bmoney style, otherwise in the regular one
        if (item.type.equals("2")){
            // Both amount views are set in each branch, so a recycled row never shows both
            // amounts; type must be non-null or equals throws.
            holder.bmoney.setVisibility(View.VISIBLE);
            holder.money.setVisibility(View.GONE);
            holder.bmoney.setText("¥"+item.total_brokerage);
        }else {
            holder.bmoney.setVisibility(View.GONE);
            holder.money.setVisibility(View.VISIBLE);
            holder.money.setText("¥"+item.total_brokerage);
        }
        // Shows the label followed by whatever SpannableUtils.substringRange returns for index 5
        // to the end of the date; recommend_time must be non-null because its length is read.
        holder.time.setText("推荐日"+"  "+ SpannableUtils.substringRange(item.recommend_time, 5, item.recommend_time.length()));
        ((TextView)holder.number.getChildAt(1)).setText(item.order_num);
        // The listener is replaced on every bind, so a tap always uses the item bound to this row
        // most recently.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity , ProfitDetailsActivity.class).putExtra("distribution_id",item.distribution_id));
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the cast
        // requires the layout's root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_fans, parent, false)));
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, and 7 keeps these rows apart from the types 1,
        // 3 and 2 used by the other adapters here.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_fans_name)
        TextView name;
        @BindView(R.id.item_fans_bmoney)
        TextView bmoney;
        @BindView(R.id.item_fans_money)
        TextView money;
        @BindView(R.id.item_fans_time)
        TextView time;
        @BindView(R.id.item_fans_number)
        LinearLayout number;
        @BindView(R.id.item_fans_avatar)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching _ViewBinding class, which fills the @BindView fields
            // before the adapter uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
