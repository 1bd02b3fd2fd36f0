/*
 * Lists shops, one card per ShopListItem. Each card shows a logo, the store name, a themed
 * go-to-shop button and up to three goods previews. Tapping a preview opens GoodDeatilsActivity
 * for that goods_id, and tapping the button starts NewShopActivity with the store's id. The list
 * is kept by reference and its size is read in getItemCount, so changes to shopList reach the
 * screen only after the adapter is notified.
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
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.entity.ShopListItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

/**
 * 动态
 */

public class ShopDynamicTitleView extends DelegateAdapter.Adapter<ShopDynamicTitleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public and held by reference, so each bind shows whatever this list contains at that moment.
     */
    public List<ShopListItem> shopList;

    public ShopDynamicTitleView(Activity activity, List<ShopListItem> list){

        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.shopList = list;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // position indexes shopList directly, one item per entry.
        ShopListItem item = shopList.get(position);
        // 没有店铺 logo 时用品牌图
        ImageLoader.getInstance().load(activity, StringUtils.isEmpty(item.logo)?item.brand_image:item.logo, holder.logo);

        // Both helpers restyle goshop on every bind, so a recycled holder gets the same styling.
        ColorViewUtils.setTextThemeColor(holder.goshop);
        ColorViewUtils.setTextViewStrokeColor(holder.goshop,1);

        // An empty shop_goods hides the whole preview container. shop_goods must be non-null here,
        // because size() runs outside any try.
        holder.shoppic.setVisibility(item.shop_goods.size()==0?View.GONE:View.VISIBLE);
        // Up to three goods previews come from entries 0 to 2. A missing entry throws inside its
        // try and its slot is cleared. Example: a shop with one item fills only the first slot.
        try {
            ImageLoader.getInstance().load(activity, item.shop_goods.get(0).file, holder.shoppic1);

            holder.shoppic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads item.shop_goods again at click time, so it uses whatever
                    // entry the list holds then.
                    GoodDeatilsActivity.start(activity, item.shop_goods.get(0).goods_id);
                }
            });

        } catch (Exception e) {
            // Clearing both the image and the listener keeps a recycled holder from showing, or
            // opening, the previous shop's goods in this slot.
            holder.shoppic1.setImageDrawable(null);
            holder.shoppic1.setOnClickListener(null);
        }

        try {
            ImageLoader.getInstance().load(activity, item.shop_goods.get(1).file, holder.shoppic2);


            holder.shoppic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, item.shop_goods.get(1).goods_id);
                }
            });
        } catch (Exception e) {
            // Same reset as slot one, applied to the second preview.
            holder.shoppic2.setImageDrawable(null);
            holder.shoppic2.setOnClickListener(null);
        }

        try {

            ImageLoader.getInstance().load(activity, item.shop_goods.get(2).file, holder.shoppic3);
            holder.shoppic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, item.shop_goods.get(2).goods_id);

                }
            });

        } catch (Exception e) {
            // Same reset, applied to the third preview.
            holder.shoppic3.setImageDrawable(null);
            holder.shoppic3.setOnClickListener(null);
        }

        holder.name.setText(item.store_name);
        holder.goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id is sent under the extra key integral_order_id.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.store_id));

            }
        });


    }

    @Override
    public ShopDynamicTitleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated from fjmd_findshop_item and rescaled by ScaleHelper.
        ShopDynamicTitleView.ViewHolder holder = new ShopDynamicTitleView.ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.fjmd_findshop_item, parent, false)));
        return holder;
    }

    @Override
    public int getItemCount() {
        // One card per list entry. An empty list gives no cards.
        return shopList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns view type 2, so all cards share one holder kind.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.findshop_iv_pic)
        ImageView logo;
        @BindView(R.id.findshop_tv_name)
        TextView name;
        @BindView(R.id.findshop_tv_goshop)
        TextView goshop;
        @BindView(R.id.findshop_iv_shoppic)
        RelativeLayout shoppic;
        @BindView(R.id.findshop_iv_shoppic1)
        ImageView shoppic1;
        @BindView(R.id.findshop_iv_shoppic2)
        ImageView shoppic2;
        @BindView(R.id.findshop_iv_shoppic3)
        ImageView shoppic3;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
