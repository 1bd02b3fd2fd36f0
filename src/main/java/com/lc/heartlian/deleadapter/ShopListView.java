/*
 * Supplies a vlayout linear block of store search results. Binding a row fills the logo, name,
 * follower count, distance and a type badge, and applies theme colours to the store-entry text. It
 * fills up to three goods slots from shop_goods, each opening GoodDeatilsActivity on tap. Tapping
 * the store-entry area opens NewShopActivity for the store. The navigation area posts a
 * CartRefreshEvent2 with the store's coordinates on the default EventBus.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.lc.heartlian.entity.ShopListItem;
import com.lc.heartlian.eventbus.CartRefreshEvent2;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

//新的商城搜索结果列表
public class ShopListView extends DelegateAdapter.Adapter<ShopListView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference and read by position; getItemCount returns its size.
     */
    public List<ShopListItem> items;

    public ShopListView(Activity activity, List<ShopListItem> items) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopListItem item = items.get(position);
        ImageLoader.getInstance().load(activity, item.logo, holder.pic);
        holder.name.setText(item.store_name);
        // collect is concatenated as it is, e.g. a collect of 12 renders as 12 followed by the 人关注
        // suffix.
        holder.attention.setText(item.collect + "人关注");
        // type is a string code. Only "0" to "3" select a badge image; any other value leaves the
        // icon as it was on the reused view.
        switch (item.type) {
            case "0":
                holder.iv_shop_type.setImageResource(R.mipmap.putongdian);
                break;
            case "1":
                holder.iv_shop_type.setImageResource(R.mipmap.qijiandian);
                break;
            case "2":
                holder.iv_shop_type.setImageResource(R.mipmap.zhuanmaidian);
                break;
            case "3":
                holder.iv_shop_type.setImageResource(R.mipmap.zhiyingdian);
                break;
        }
        // Both ColorViewUtils calls run on every bind and style the goshop text and its stroke.
        ColorViewUtils.setTextThemeColor(holder.goshop);
        ColorViewUtils.setTextViewStrokeColor(holder.goshop,1);
        // The goods area shows only when shop_goods has at least one entry. The slots below read
        // entries 0, 1 and 2, so any entry beyond the third is not shown.
        if (item.shop_goods.size() > 0) {
            holder.goods.setVisibility(View.VISIBLE);
            // Each slot is filled in its own try block, and a get() on a missing index hides only
            // that slot. For example, with two goods, shop1 and shop2 show and shop3 is set to
            // GONE. Each slot must hold an ImageView at child 0 and a LinearLayout at child 1
            // whose first child is the price TextView. Any other layout fails the casts and also
            // hides the slot.
            try {
                final ShopListItem.ShopGoodsBean goodsBean = item.shop_goods.get(0);
                ImageLoader.getInstance().load(activity, goodsBean.file, (ImageView) holder.shop1.getChildAt(0));
                ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + goodsBean.shop_price);
                // Set back to VISIBLE because the holder may come from a row where this slot was
                // hidden.
                holder.shop1.setVisibility(View.VISIBLE);

                holder.shop1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.start(activity, goodsBean.goods_id);
                    }
                });
            } catch (Exception e) {
                holder.shop1.setVisibility(View.GONE);
            }

            try {
                final ShopListItem.ShopGoodsBean goodsBean = item.shop_goods.get(1);
                ImageLoader.getInstance().load(activity, goodsBean.file, (ImageView) holder.shop2.getChildAt(0));
                ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + goodsBean.shop_price);
                holder.shop2.setVisibility(View.VISIBLE);
                holder.shop2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.start(activity, goodsBean.goods_id);
                    }
                });
            } catch (Exception e) {
                holder.shop2.setVisibility(View.GONE);
            }

            try {
                final ShopListItem.ShopGoodsBean goodsBean = item.shop_goods.get(2);
                ImageLoader.getInstance().load(activity, goodsBean.file, (ImageView) holder.shop3.getChildAt(0));
                ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + goodsBean.shop_price);
                holder.shop3.setVisibility(View.VISIBLE);
                holder.shop3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.start(activity, goodsBean.goods_id);
                    }
                });
            } catch (Exception e) {
                holder.shop3.setVisibility(View.GONE);
            }
        } else {
            holder.goods.setVisibility(View.GONE);
        }
        // distance gets a km suffix with no rounding here, e.g. 3.2 becomes "3.2km".
        holder.distance.setText(item.distance + "km");

        // The store id is sent under the extra key integral_order_id, so NewShopActivity must read
        // it by that name.
        holder.goshop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
            }
        });

        holder.navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a CartRefreshEvent2 with 0 and the row's lat and lng. This class does no
                // navigation itself; whatever subscribes to the event acts on it.
                EventBus.getDefault().post(new CartRefreshEvent2(0,item.lat,item.lng));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_shop_search, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * The fields are package-private, yet the ViewBinding class can still fill them because it is
     * in the same package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_type)
        ImageView iv_shop_type;
        @BindView(R.id.shop_search_pic)
        ImageView pic;
        @BindView(R.id.shop_search_name)
        TextView name;
        @BindView(R.id.shop_search_attention)
        TextView attention;
        @BindView(R.id.shop_search_goshop1)
        TextView goshop;
        @BindView(R.id.shop_search_goshop)
        LinearLayout goshop1;
        @BindView(R.id.shop_search_distance)
        TextView distance;
        @BindView(R.id.shop_search_goods)
        RelativeLayout goods;
        @BindView(R.id.shop_search_good1)
        RelativeLayout shop1;
        @BindView(R.id.shop_search_good2)
        RelativeLayout shop2;
        @BindView(R.id.shop_search_good3)
        RelativeLayout shop3;
        @BindView(R.id.shop_search_navigation)
        RelativeLayout navigation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
