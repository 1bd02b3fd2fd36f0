/*
 * Shows a vertical list of goods in one vlayout DelegateAdapter section, with one row per GoodItem
 * in the list passed in. onCreateViewHolder inflates and scales a row layout. onBindViewHolder
 * fills that row from the item at its position and sets a click that opens a detail screen. When
 * the list holds seven or more items, the last row becomes a "look more" tile that opens a search
 * result screen instead. The list is stored as given, so its size when rows are bound decides both
 * the row count and which row becomes the tile.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class RushViewDan extends DelegateAdapter.Adapter<RushViewDan.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<GoodItem> goods;

    public RushViewDan(Activity activity, List<GoodItem> goods) {
        this.activity = activity;
        // One LinearLayoutHelper per adapter is returned from onCreateLayoutHelper, so this
        // section lays its rows out as a single column.
        layoutHelper = new LinearLayoutHelper();
        this.goods=goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The item is final so the click listeners can use it, and every branch sets a new
        // listener, so a recycled row never keeps an earlier item's click.
        final GoodItem item=goods.get(position);
        if (goods.size()>=7){
            // With 7 or more items the last one is shown as a "look more" entry
            if (position==goods.size()-1){
                viewHolder.bg.setBackgroundColor(activity.getResources().getColor(R.color.white));
                viewHolder.bg.setBackgroundResource(R.mipmap.look_more);
                // Hidden here and made VISIBLE again in every other branch, because rows are
                // recycled and a holder that once showed the tile would otherwise stay blank for a
                // normal item.
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.price.setVisibility(View.GONE);
                viewHolder.name.setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tile sends the last item's id as goods_classify_id with status 0 and
                        // an empty goods_name; with 8 items, position 7's id is sent and that item
                        // is never shown as a product.
                        activity.startActivity(new Intent(activity, SearchResultActivity.class)
                                .putExtra("status", 0)
                                .putExtra("goods_classify_id", item.id)
                                .putExtra("goods_name", ""));
                    }
                });
            }else {
                ImageLoader.getInstance().load(activity, item.thumb_img, viewHolder.image);
                // The price is prefixed with ¥ before it goes to applyDecimalEndsSizeAlt with
                // 0.8f; a shop_price of 12.50 becomes the text "¥12.50".
                viewHolder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + item.shop_price, 0.8f));
                viewHolder.name.setText(item.title);
                viewHolder.bg.setBackgroundColor(activity.getResources().getColor(R.color.white));
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.price.setVisibility(View.VISIBLE);
                viewHolder.name.setVisibility(View.VISIBLE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen receives the item id under the integral_order_id key.
                        activity.startActivity(new Intent(activity, GoodDeatilsActivity.class).putExtra("integral_order_id",item.id));
                    }
                });
            }
        }else {
            // With fewer than seven items every row is a normal product row, including the last; 6
            // items give 6 product rows and no tile.
            ImageLoader.getInstance().load(activity, item.thumb_img, viewHolder.image);
            viewHolder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + item.shop_price, 0.8f));
            viewHolder.name.setText(item.title);
            viewHolder.bg.setBackgroundColor(activity.getResources().getColor(R.color.white));
            viewHolder.image.setVisibility(View.VISIBLE);
            viewHolder.price.setVisibility(View.VISIBLE);
            viewHolder.name.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, GoodDeatilsActivity.class).putExtra("integral_order_id",item.id));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated without attaching it to the parent, then scaled before the holder
        // binds its views; the cast needs the layout root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_good_k_dan, viewGroup, false)));
    }
    @Override
    public int getItemCount() {
        // The tile counts as one of the rows, so 8 items give 8 rows: 7 products and the tile.
        return goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same view type, so all rows use one kind of holder.
        return 15;
    }

    /**
     * ButterKnife.bind in the constructor fills the four annotated fields from itemView, so they
     * are set before onBindViewHolder first uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodk_item_image)
        ImageView image;
        @BindView(R.id.goodk_item_price)
        TextView price;
        @BindView(R.id.goodk_item_name)
        TextView name;
        @BindView(R.id.goodk_item_bg)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
