/*
 * Supplies a one-row shop card section for a vlayout DelegateAdapter, filled from the ShopItem
 * given at construction. onBindViewHolder shows the shop logo, title and goods count. It also
 * gives the two link areas click listeners that open ShopClassilyActivity or NewShopActivity with
 * the shop id as an extra. No setter replaces the shop data, so it stays fixed for the adapter's
 * lifetime.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.ShopClassilyActivity;
import com.lc.heartlian.recycler.item.ShopItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class GoodShopView extends DelegateAdapter.Adapter<GoodShopView.ViewHolder> {
    private Activity activity;

    private LayoutHelper layoutHelper;

    /**
     * Must be non-null, since every bind and both click listeners read its fields.
     */
    private ShopItem shopInfo;

    public GoodShopView(Activity activity, ShopItem shopInfo) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.shopInfo = shopInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public GoodShopView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching, as RecyclerView attaches holder views itself; the layout
        // root must be a ViewGroup for the cast to succeed.
        return new GoodShopView.ViewHolder(ScaleHelper.getInstance().scale(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_shop_item,
                viewGroup, false))));
    }

    @Override
    public void onBindViewHolder(final GoodShopView.ViewHolder holder, int i) {

        ImageLoader.getInstance().load(activity, shopInfo.logo, holder.logo);
        holder.shopname.setText(shopInfo.title);
        // Wraps shopInfo.goodnumber in a fixed prefix and suffix, e.g. a count of 12 yields
        // 共12件商品.
        holder.goodnumber.setText("共" + shopInfo.goodnumber + "件商品");

        holder.classfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is acted on only when AndroidUtils.isFastClick() returns true; otherwise
                // it is dropped.
                if (!AndroidUtils.isFastClick())
                    return;
                // Both destinations receive shop_id under the same extra key, integral_order_id.
                activity.startActivity(new Intent(activity, ShopClassilyActivity.class).putExtra("integral_order_id", shopInfo.shop_id));
            }
        });

        holder.goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AndroidUtils.isFastClick())
                    return;
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", shopInfo.shop_id));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_shop_logo)
        ImageView logo;
        @BindView(R.id.good_shop_shopname)
        TextView shopname;
        @BindView(R.id.good_shop_goodnumber)
        TextView goodnumber;
        @BindView(R.id.good_shop_classfy)
        LinearLayout classfy;
        @BindView(R.id.good_shop_goshop)
        LinearLayout goshop;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one card.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 8;
    }
}
