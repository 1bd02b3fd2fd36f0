/*
 * Shows a list of popularity items as vlayout rows, each with an image, a name and a price, and
 * opens the goods details screen for a tapped row. The price comes from the first promotion flag
 * equal to "1", checked in the order bargain, group, limited time, and falls back to shop_price.
 * Each price is prefixed with ¥, and SpannableUtils sizes its first character at 0.8. The
 * constructor stores the list reference itself rather than a copy.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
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
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;

import java.util.List;

/**
 * 推荐商品
 */
public class GoodRecommendHorizontalAdapter extends DelegateAdapter.Adapter<GoodRecommendHorizontalAdapter.ViewHolder> {

    private Context context;
    private final DefaultLayoutHelper layoutHelper;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<HomeDataBean.DataBean.PopularityBean> items;

    public GoodRecommendHorizontalAdapter(Context context, List<HomeDataBean.DataBean.PopularityBean> items) {
        this.context = context;
        layoutHelper = new DefaultLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ImageLoader.getInstance().load(items.get(position).getFile(), holder.iv);
        holder.tv.setText(items.get(position).getGoods_name());
        // The flags are strings compared with equals, so a null is_bargain throws
        // NullPointerException, as do is_group and is_limit when reached. The order decides ties:
        // with is_bargain "0", is_group "1" and is_limit "1", the group price is shown.
        if (items.get(position).getIs_bargain().equals("1")) {
            //砍价
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + items.get(position).getCut_price(), 0.8f));
        } else if (items.get(position).getIs_group().equals("1")) {
            //拼团
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + items.get(position).getGroup_price(), 0.8f));
        } else if (items.get(position).getIs_limit().equals("1")) {
            //限时
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + items.get(position).getTime_limit_price(), 0.8f));
        } else {
            // Reached when no flag equals "1"; a shop_price of 12.50 is shown as "¥12.50".
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + items.get(position).getShop_price(), 0.8f));
        }
        // Runs after whichever branch set the text, so the price colour follows the theme on every
        // bind.
        ColorViewUtils.setTextThemeColor(holder.tvPrice);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, and the click reads the item at that index
                // from the current list.
                GoodDeatilsActivity.start(context, items.get(position).getGoods_id());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same row layout as HomeClassItemAdapter.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_good_recommend_home_layout, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports 10.
        return 10;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, which is why
     * they are not private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
