/*
 * Vlayout delegate adapter that lays out a list of goods as one linear column of tiles. For each
 * position, onBindViewHolder shows either a normal product tile, which opens the goods detail
 * screen, or a look-more tile that opens a search screen. The look-more tile takes the last slot
 * only once the list holds seven or more entries. Because holders are recycled between the two
 * kinds, every branch sets visibility, background and the click listener afresh.
 */
package com.lc.heartlian.deleadapter;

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

public class RushView extends DelegateAdapter.Adapter<RushView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private List<GoodItem> goodItems;


    public RushView(Activity activity, List<GoodItem> goodItems) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodk_item_image)
        ImageView image;
        @BindView(R.id.goodk_item_price)
        TextView price;
        @BindView(R.id.goodk_item_name)
        TextView name;
        @BindView(R.id.goodk_item_bg)
        RelativeLayout bg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type: every tile reports the same type, so any recycled tile holder can serve
        // any position.
        return 15;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_good_k, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodItem item = goodItems.get(position);

        // The threshold is seven entries. With eight items, positions 0 to 6 are products and
        // position 7 becomes the look-more tile; with six, all six are products.
        if (goodItems.size() >= 7) {


            if (position == goodItems.size() - 1) {
                holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.white));
                // The mipmap resource replaces the white colour set just before, so it ends up as
                // this tile's background.
                holder.bg.setBackgroundResource(R.mipmap.look_more);
                // Hiding the image, price and name leaves only the background artwork visible.
                holder.image.setVisibility(View.GONE);
                holder.price.setVisibility(View.GONE);
                holder.name.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The last item's id is passed as goods_classify_id, together with status
                        // 0 and an empty goods_name, to SearchResultActivity.
                        activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", item.id).putExtra("goods_name", ""));

                    }
                });
            } else {
                ImageLoader.getInstance().load(activity, item.thumb_img, holder.image);
                // The price shows shop_price with its decimal tail at 0.80 size.
                holder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + item.shop_price, 0.80f));
                holder.name.setText(item.title);
                // The white background and VISIBLE views undo the look-more branch, in case this
                // holder last showed that tile.
                holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.white));
                holder.image.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The goods id is sent under the integral_order_id extra for the detail
                        // screen to read.
                        activity.startActivity(new Intent(activity, GoodDeatilsActivity.class).putExtra("integral_order_id", item.id));

                    }
                });
            }


        } else {
            // Short lists have no look-more tile, so every position binds as a product in the same
            // way as above.
            ImageLoader.getInstance().load(activity, item.thumb_img, holder.image);
            holder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + item.shop_price, 0.80f));
            holder.name.setText(item.title);
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.image.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, GoodDeatilsActivity.class).putExtra("integral_order_id", item.id));

                }
            });

        }


    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }
}
