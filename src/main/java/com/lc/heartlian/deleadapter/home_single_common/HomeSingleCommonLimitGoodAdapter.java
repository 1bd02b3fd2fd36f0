/*
 * Lists flash-sale goods, one cell per GoodItem, showing its image, title and a price prefixed
 * with "¥". A click on the cell opens the goods detail screen for that item's id. The first four
 * positions get corner-specific backgrounds, so a two-column grid of four reads as one card. The
 * limit adapter hosts it in a plain RecyclerView with a two-column GridLayoutManager.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSingleCommonLimitGoodAdapter extends DelegateAdapter.Adapter<HomeSingleCommonLimitGoodAdapter.ViewHolder> {
    private final GridLayoutHelper gridLayoutHelper;
    private Context context;
    private List<GoodItem> goods;

    public HomeSingleCommonLimitGoodAdapter(Context context, List<GoodItem> goods) {
        this.context = context;
        this.goods = goods;
        // The helper gets 2 columns and an item count taken from goods.size() at construction. The
        // two 5dp values are the cell gaps, converted to pixels for this context.
        gridLayoutHelper = new GridLayoutHelper(2, this.goods.size(),
                AndroidUtils.dip2px(context,5.0F), AndroidUtils.dip2px(context,5.0F));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodItem item=goods.get(position);
        // Only positions 0 to 3 get a background here: top-left, top-right, bottom-left and
        // bottom-right of a two-column grid. Any later position leaves the holder's background
        // unchanged.
        switch (position){
            case 0:
                holder.ll.setBackgroundResource(R.drawable.home_single_common_limit_top_left_bg);
                break;
            case 1:
                holder.ll.setBackgroundResource(R.drawable.home_single_common_limit_top_right_bg);
                break;
            case 2:
                holder.ll.setBackgroundResource(R.drawable.home_single_common_bottom_left_bg);
                break;
            case 3:
                holder.ll.setBackgroundResource(R.drawable.home_single_common_bottom_right_bg);
                break;
        }
        ImageLoader.getInstance().load(item.thumb_img,holder.iv);
        holder.tvName.setText(item.title);
        // For example, limit_price 9.9 becomes "¥9.9", passed with a 0.8 factor for its first
        // character before the theme color is applied.
        holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + item.limit_price, 0.8f));
        ColorViewUtils.setTextThemeColor(holder.tvPrice);
        // A fresh listener is set on each bind and captures this position's item, replacing the
        // one left on a recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.start(context, item.id);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_common_limit_good_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is one cell per goods entry, so an empty list shows no cells.
        return goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell shares view type 6.
        return 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll)
        LinearLayout ll;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
