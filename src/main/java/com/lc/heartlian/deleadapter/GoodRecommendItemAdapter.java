/*
 * Lists recommended products as rows on a product page, one row per entry in the homeBanenerItems
 * list of the BannerSectionItem passed to the constructor, stacked by a LinearLayoutHelper. Each
 * bind reads the entry at the row's position for image, title, price and sales count. A tap on a
 * row starts GoodDeatilsActivity with that entry's adv_id.
 */
package com.lc.heartlian.deleadapter;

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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.recycler.item.BannerSectionItem;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class GoodRecommendItemAdapter extends DelegateAdapter.Adapter<GoodRecommendItemAdapter.ViewHolder> {

    private Context context;
    private final LinearLayoutHelper layoutHelper;
    /**
     * Source of all rows. Its list size sets the row count and each bind indexes into it.
     */
    private BannerSectionItem recommendItem ;

    public GoodRecommendItemAdapter(Context context, BannerSectionItem recommendItem) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.recommendItem = recommendItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each bind indexes homeBanenerItems by position, so the list must keep at least
        // getItemCount entries between notifications or get throws.
        ImageLoader.getInstance().load(recommendItem.homeBanenerItems.get(position).file,holder.iv);
        holder.tvTitle.setText( recommendItem.homeBanenerItems.get(position).title );
        // The label's stroke and text both take the theme color.
        ColorViewUtils.setTextViewStrokeColor(holder.tvLabel,1);
        ColorViewUtils.setTextThemeColor(holder.tvLabel);
        // The price gets a ¥ prefix before applyDecimalEndsSmallSize formats it; for example,
        // shop_price "19.90" is formatted from ¥19.90.
        holder.tvMoney.setText( SpannableUtils.applyDecimalEndsSmallSize("¥"+ recommendItem.homeBanenerItems.get(position).shop_price) );
        ColorViewUtils.setTextThemeColor(holder.tvMoney);
        // For example, sales_volume 35 gives 35人已购买.
        holder.tvNum.setText(recommendItem.homeBanenerItems.get(position).sales_volume+"人已购买");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Reads the list entry at the position captured when this row was bound.
               GoodDeatilsActivity.start(context,recommendItem.homeBanenerItems.get(position).adv_id);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_good_recommend_layout without attaching it and scales the root through
        // ScaleHelper before binding.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_recommend_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return recommendItem.homeBanenerItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every position, so every row uses one layout.
        return 33;
    }

    /**
     * ButterKnife.bind assigns these fields in the constructor through the matching _ViewBinding
     * class, so they are not private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
