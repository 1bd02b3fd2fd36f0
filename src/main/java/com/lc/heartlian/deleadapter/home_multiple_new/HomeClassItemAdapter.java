/*
 * Shows the goods of one class entry as rows of image, name and price, and opens the goods details
 * screen for a tapped row; HomeClassAdapter builds one of these for each bound row's inner
 * horizontal list. The price follows the same order as GoodRecommendHorizontalAdapter (bargain,
 * group, limited time, then shop price), but here the flags are ints tested against 1. setItems
 * replaces the list and redraws every row.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;

import java.util.List;

/**
 * 数据分类列表 的第二级 商品列表
 */
public class HomeClassItemAdapter extends DelegateAdapter.Adapter<HomeClassItemAdapter.ViewHolder> {

    private Context context;
    /**
     * HomeClassAdapter puts this adapter on a plain RecyclerView with a horizontal
     * LinearLayoutManager.
     */
    private final DefaultLayoutHelper layoutHelper;
    /**
     * May be null, which gives zero rows.
     */
    private List<HomeDataBean.DataBean.ClassListBean.GoodsListBean> items;

    public HomeClassItemAdapter(Context context, List<HomeDataBean.DataBean.ClassListBean.GoodsListBean> items) {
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
        // The flags are ints, so no null check is involved. With is_bargain 1 and is_group 1, the
        // cut price wins because the checks run in this order.
        if (items.get(position).getIs_bargain() == 1) {
            //砍价
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + items.get(position).getCut_price(), 0.8f));
        } else if (items.get(position).getIs_group() == 1) {
            //拼团
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + items.get(position).getGroup_price(), 0.8f));
        } else if (items.get(position).getIs_limit() == 1) {
            //限时
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + items.get(position).getTime_limit_price(), 0.8f));
        } else {
            // Reached when no flag equals 1; the shop price is shown with the same ¥ prefix.
            holder.tvPrice.setText(SpannableUtils.applyFirstCharSize("¥" + items.get(position).getShop_price(), 0.8f));
        }
        holder.tv.setText(items.get(position).getGoods_name());
        // Runs after the price text is set, so the theme colour applies on every bind whichever
        // branch ran.
        ColorViewUtils.setTextThemeColor(holder.tvPrice);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending "" turns the id into a String, so an id of 42 is passed as "42".
                GoodDeatilsActivity.start(context, items.get(position).getGoods_id() + "");
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same row layout as GoodRecommendHorizontalAdapter, so both lists look alike.
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_recommend_home_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Stores the new reference and calls notifyDataSetChanged, so every row is rebound from the
     * new list.
     */
    public void setItems( List<HomeDataBean.DataBean.ClassListBean.GoodsListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports 12.
        return 12;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, which is why
     * they are not private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        RoundedImageView iv;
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
