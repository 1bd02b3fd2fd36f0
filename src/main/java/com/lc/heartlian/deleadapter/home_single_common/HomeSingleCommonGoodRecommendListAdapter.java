/*
 * Renders each goods item as a card with image, title, a ¥ price and a rank background for the
 * first three positions, and opens the goods detail screen on tap. It reads the goods list passed
 * in by its caller at every bind and count, so the list's contents at that moment decide what
 * shows. The price field is chosen from the item's flags in a fixed priority. Each ViewHolder
 * remembers its price view's original background so that recycled holders can be reset.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSingleCommonGoodRecommendListAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGoodRecommendListAdapter.ViewHolder> {
    private final LinearLayoutHelper layoutHelper;
    private List<ActivityGoodsItem> goods;
    private Context context;

    public HomeSingleCommonGoodRecommendListAdapter(Context context, List<ActivityGoodsItem> goods) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.goods = goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return layoutHelper;
    }

    @NonNull
    @Override
    public HomeSingleCommonGoodRecommendListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeSingleCommonGoodRecommendListAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_common_good_recommend_list_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonGoodRecommendListAdapter.ViewHolder holder, int position) {
        ImageLoader.getInstance().load(goods.get(position).file, holder.iv);
        holder.tvTitle.setText(goods.get(position).title);
        // Priority is bargain, then limit, then group, else shop price: an item with both
        // is_bargain and is_limit equal to "1" shows cut_price. Each flag must equal "1" exactly.
        if (goods.get(position).is_bargain.equals("1")) {
            holder.tvPrice.setText("¥" + goods.get(position).cut_price);
        } else if (goods.get(position).is_limit.equals("1")) {
            holder.tvPrice.setText("¥" + goods.get(position).time_limit_price);
        } else if (goods.get(position).is_group.equals("1")) {
            holder.tvPrice.setText("¥" + goods.get(position).group_price);
        } else {
            holder.tvPrice.setText("¥" + goods.get(position).shop_price);
        }
        // Only positions 0, 1 and 2 get a rank background; later positions get the layout's own background.
        switch (position) {
            case 0:
                holder.tvPrice.setBackgroundResource(R.mipmap.home_single_common_good_recommend_list_item_one);
                break;
            case 1:
                holder.tvPrice.setBackgroundResource(R.mipmap.home_single_common_good_recommend_list_item_two);
                break;
            case 2:
                holder.tvPrice.setBackgroundResource(R.mipmap.home_single_common_good_recommend_list_item_three);
                break;
            default:
                // Restoring the saved drawable matters because holders are recycled: a holder
                // first bound at position 0 with the rank-one image and later reused for position
                // 5 would otherwise keep that image.
                holder.tvPrice.setBackground(holder.defaultPriceBackground);
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the bind-time position and reads that item's adv_id when
                // tapped.
                GoodDeatilsActivity.start(context, goods.get(position).adv_id);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 8;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list each time, so the count follows whatever that list currently
        // holds.
        return goods.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        Drawable defaultPriceBackground;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            // Captured right after binding and before any onBindViewHolder call, so it is the
            // layout's own background rather than a rank image.
            defaultPriceBackground = tvPrice.getBackground();
        }
    }
}
