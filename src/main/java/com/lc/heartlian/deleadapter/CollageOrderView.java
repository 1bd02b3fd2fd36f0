/*
 * Lists group-buy orders as a vlayout DelegateAdapter section, one row per GroupGoodsItem. Binding
 * a row loads its picture, name, group size and single price, picks a status icon from the item's
 * status code and applies the theme color. Two text views in the row each start a screen. One
 * opens CollageDetailsActivity with group_activity_attach_id, and the other opens
 * MyOrderDetailsActivity with order_attach_id, both under the extra key integral_order_id.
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
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.CollageDetailsActivity;
import com.lc.heartlian.activity.MyOrderDetailsActivity;
import com.lc.heartlian.recycler.item.GroupGoodsItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class CollageOrderView extends DelegateAdapter.Adapter<CollageOrderView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Public and read on every bind and count. The adapter position indexes it directly.
     */
    public List<GroupGoodsItem> orders;

    public CollageOrderView(Activity activity, List<GroupGoodsItem> orders) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
        this.orders = orders;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so both click listeners below capture this row's item.
        final GroupGoodsItem item = orders.get(position);
        ImageLoader.getInstance().load(activity, item.file, holder.mMyCollagePic);
        holder.mMyCollageGoodnname.setText(item.goods_name);
        holder.mMyCollageRenname.setText(item.group_num + "人拼");
        // Status "1" and "2" get the in-progress and success icons tinted with the theme color.
        // Any other value, null included, gets the fail icon with its filter cleared, which also
        // drops a tint left by a recycled row.
        if ("1".equals(item.status)) {
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_ing);
            ColorViewUtils.applyThemeColorFilter(holder.mMyCollageIv);
        } else if ("2".equals(item.status)) {
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_success);
            ColorViewUtils.applyThemeColorFilter(holder.mMyCollageIv);
        } else {
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_fail);
            ColorViewUtils.clearColorFilter(holder.mMyCollageIv);
        }

        // These tints are applied on every bind, whatever the status, so recycled rows end up in
        // the theme color.
        ColorViewUtils.setTextThemeColor(holder.mMyCollageRenname);
        ColorViewUtils.setTextThemeColor(holder.mMyCollagePrice);
        ColorViewUtils.applyThemeColorFilter(holder.mMyCollageReniv);

        // Example: single_price "39.90" goes to SpannableUtils as "¥39.90" with a factor of 0.7.
        holder.mMyCollagePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + item.single_price, 0.7F));

        // Listeners are replaced on each bind, so a recycled holder opens the pages of its current
        // item.
        holder.mMyCollagePgxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拼团详情
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class)
                        .putExtra("integral_order_id", item.group_activity_attach_id));
            }
        });
        holder.mMyCollageDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class)
                        .putExtra("integral_order_id", item.order_attach_id));
            }
        });

        // Runs last, after setTextThemeColor was applied to the same view above. The 1 is passed
        // to ColorViewUtils as it is.
        ColorViewUtils.setTextViewStrokeColor(holder.mMyCollageRenname, 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_collage, parent, false)));
    }

    @Override
    public int getItemCount() {
        // One row per order, so an empty list shows no rows.
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 7 for every row.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_collage_pic)
        ImageView mMyCollagePic;
        @BindView(R.id.my_collage_goodnname)
        TextView mMyCollageGoodnname;
        @BindView(R.id.my_collage_reniv)
        ImageView mMyCollageReniv;
        @BindView(R.id.my_collage_renname)
        TextView mMyCollageRenname;
        @BindView(R.id.my_collage_ren)
        LinearLayout mMyCollageRen;
        @BindView(R.id.my_collage_price)
        TextView mMyCollagePrice;
        @BindView(R.id.my_collage_iv)
        ImageView mMyCollageIv;
        @BindView(R.id.my_collage_orderdes)
        TextView mMyCollageDes;
        @BindView(R.id.my_collage_pgxq)
        TextView mMyCollagePgxq;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
