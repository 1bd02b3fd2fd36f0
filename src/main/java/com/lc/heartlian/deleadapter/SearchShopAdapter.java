/*
 * Shows shops as rows of a vlayout section. Each row has the shop's logo, name, follower count,
 * type icon and distance, plus up to three goods previews with prices. Its click targets open the
 * shop page, a goods detail page or a map view of the store. shopItems starts empty and is filled
 * from outside; onBindViewHolder reads one ShopListItem per position and resets the views and
 * listeners of the recycled row.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lc.heartlian.activity.StoreAMapActivity;
import com.lc.heartlian.entity.ShopListItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchShopAdapter  extends DelegateAdapter.Adapter<SearchShopAdapter.ViewHolder> {

    public Context context;
    private LinearLayoutHelper layoutHelper;
    /**
     * Public and empty until a caller assigns or fills it. getItemCount reads its size, so the
     * adapter must be notified after the list changes.
     */
    public List<ShopListItem> shopItems = new ArrayList<>();

    public SearchShopAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopListItem shop = shopItems.get(position);
        ImageLoader.getInstance().load(context, shop.logo, holder.pic);
        holder.name.setText(shop.store_name);
        // The follower count gets a fixed suffix, e.g. collect 25 is shown as "25人关注".
        holder.attention.setText(shop.collect + "人关注");
        // Picks the type icon from the string codes "0" to "3". Any other value matches no case
        // and leaves the icon as it was.
        switch (shop.type){
            case "0":{
                holder.ivShopType.setImageResource(R.mipmap.putongdian);
                break;
            }
            case "1":{
                holder.ivShopType.setImageResource(R.mipmap.qijiandian);
                break;
            }
            case "2":{
                holder.ivShopType.setImageResource(R.mipmap.zhuanmaidian);
                break;
            }
            case "3":{
                holder.ivShopType.setImageResource(R.mipmap.zhiyingdian);
                break;
            }
        }

        // The listener is replaced on every bind so it captures this row's shop. The store id
        // travels in the extra named "integral_order_id".
        holder.goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewShopActivity.class);
                intent.putExtra("integral_order_id", shop.store_id);
                context.startActivity(intent);
            }
        });

        ColorViewUtils.setTextThemeColor(holder.goshop1);
        ColorViewUtils.setTextViewStrokeColor(holder.goshop1, 1);

        // With no goods, the whole preview container is hidden and the three slots are not
        // touched.
        if (shop.shop_goods.size() == 0) {
            holder.goods.setVisibility(View.GONE);
        } else {
            holder.goods.setVisibility(View.VISIBLE);

            //shop1
            try {
                final ShopListItem.ShopGoodsBean bean = shop.shop_goods.get(0);
                // Child 0 of the slot must be the ImageView, and child 1 a LinearLayout whose
                // first child is the price TextView. A layout change that breaks this throws a
                // cast exception, which the catch turns into a hidden slot instead of a crash.
                ImageLoader.getInstance().load(context, bean.file, ((ImageView) holder.shop1.getChildAt(0)));
                // Price precedence is bargain, then group, then time limit, then regular. Each
                // flag is compared with the string "1", so a good flagged both is_bargain and
                // is_group shows cut_price.
                if (bean.is_bargain.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + bean.cut_price);
                } else if (bean.is_group.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + bean.group_price);
                } else if (bean.is_limit.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + bean.time_limit_price);
                } else {
                    ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + bean.shop_price);
                }

                // Set back to VISIBLE explicitly, because a recycled row may have had this slot
                // hidden for a shop with fewer goods.
                holder.shop1.setVisibility(View.VISIBLE);

                // The listener captures this slot's bean, so a click opens details for the good
                // now shown.
                holder.shop1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.start(context, bean.goods_id);
                    }
                });

            } catch (Exception e) {
                holder.shop1.setVisibility(View.GONE);
            }


            //shop2
            try {
                // Same steps as the first slot with index 1; a shop with only one good throws
                // here, and this slot is hidden.
                final ShopListItem.ShopGoodsBean bean = shop.shop_goods.get(1);
                ImageLoader.getInstance().load(context, bean.file, ((ImageView) holder.shop2.getChildAt(0)));
                if (bean.is_bargain.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + bean.cut_price);
                } else if (bean.is_group.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + bean.group_price);
                } else if (bean.is_limit.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + bean.time_limit_price);
                } else {
                    ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + bean.shop_price);
                }

                holder.shop2.setVisibility(View.VISIBLE);

                holder.shop2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.start(context, bean.goods_id);
                    }
                });

            } catch (Exception e) {
                holder.shop2.setVisibility(View.GONE);
            }


            //shop3
            try {
                // Index 2; a shop with fewer than three goods ends up with this slot hidden.
                final ShopListItem.ShopGoodsBean bean = shop.shop_goods.get(2);
                ImageLoader.getInstance().load(context, bean.file, ((ImageView) holder.shop3.getChildAt(0)));
                if (bean.is_bargain.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + bean.cut_price);
                } else if (bean.is_group.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + bean.group_price);
                } else if (bean.is_limit.equals("1")) {
                    ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + bean.time_limit_price);
                } else {
                    ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + bean.shop_price);
                }
                holder.shop3.setVisibility(View.VISIBLE);

                holder.shop3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.start(context, bean.goods_id);
                    }
                });

            } catch (Exception e) {
                holder.shop3.setVisibility(View.GONE);
            }
        }

        // The map screen gets the shop's coordinates, address and name exactly as stored in the
        // item.
        holder.navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreAMapActivity.launch(context, shop.lat, shop.lng, shop.address, shop.store_name);
            }
        });

        // The distance gets a plain suffix, e.g. 1.5 is shown as "1.5km".
        holder.distance.setText(shop.distance + "km");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_shop_search, parent, false)));
    }

    @Override
    public int getItemCount() {
        return shopItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 4, so all holders from this adapter share one type and
        // any of them can be reused for any row.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //shop
        @BindView(R.id.shop_search_pic)
        ImageView pic;
        @BindView(R.id.shop_search_name)
        TextView name;
        @BindView(R.id.shop_search_attention)
        TextView attention;
        @BindView(R.id.shop_search_goshop)
        LinearLayout goshop;
        @BindView(R.id.shop_search_goshop1)
        TextView goshop1;
        @BindView(R.id.shop_search_distance)
        TextView distance;

        @BindView(R.id.shop_search_good1)
        RelativeLayout shop1;

        @BindView(R.id.shop_search_good2)
        RelativeLayout shop2;

        @BindView(R.id.shop_search_good3)
        RelativeLayout shop3;

        @BindView(R.id.shop_search_navigation)
        RelativeLayout navigation;

        @BindView(R.id.shop_search_goods)
        RelativeLayout goods;
        @BindView(R.id.iv_shop_type)
        ImageView ivShopType;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding through SearchShopAdapter$ViewHolder_ViewBinding throws at creation time if
            // good_shop_search lacks any of the twelve ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
