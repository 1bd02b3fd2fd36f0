/*
 * Turns a list of ShopListItem into vlayout rows stacked linearly, one row per shop. Each row has
 * a brand image that opens the shop screen and up to three goods previews that open the goods
 * detail screen. onCreateViewHolder inflates and scales the row layout, and the ViewHolder
 * constructor binds its fields through ButterKnife. onBindViewHolder then fills those fields from
 * shopItems at the given position. The list is stored as given, not copied, so later changes to it
 * appear only after the owner notifies the adapter.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.entity.ShopListItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class BrandSelectionView extends DelegateAdapter.Adapter<BrandSelectionView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * getItemCount and onBindViewHolder both read this list directly, so it must be non-null
     * whenever the adapter is asked for rows.
     */
    public List<ShopListItem> shopItems;

    public BrandSelectionView(Activity activity, List<ShopListItem> shopItems) {
        this.activity = activity;
        // One LinearLayoutHelper is created per adapter, and onCreateLayoutHelper returns that
        // same instance on every call.
        layoutHelper = new LinearLayoutHelper();
        this.shopItems = shopItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and is within 0..shopItems.size()-1, because
        // getItemCount returns the list size.
        ShopListItem item = shopItems.get(position);

        // TextUtils.isEmpty treats both null and "" as empty. A shop with no logo therefore shows
        // brand_image instead.
        ImageLoader.getInstance().load(activity, TextUtils.isEmpty(item.logo) ? item.brand_image : item.logo, holder.pic, R.mipmap.glide684_304);

        holder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop's store_id is sent under the extra key "integral_order_id", so
                // NewShopActivity must read it under that key.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
            }
        });


        final ViewGroup.LayoutParams moneyParams = holder.money.getLayoutParams();
        // getWidth returns 0 for a view that has not been laid out yet, so on the first bind of a
        // new row this sets the scaled value of 0. The params object is changed in place and
        // setLayoutParams is not called.
        moneyParams.width = ScaleHelper.getInstance().scale(holder.mj.getWidth());
        final ViewGroup.LayoutParams gonowParams = holder.gonow.getLayoutParams();
        gonowParams.width = ScaleHelper.getInstance().scale(holder.sanjiao.getWidth());

        // 根据数据取商品,适配UI
        if (item.shop_goods.size() == 0) {
            // shop_goods must be non-null here; an empty list hides the whole goods block,
            // including all three slots.
            holder.good.setVisibility(View.GONE);
        } else {
            holder.good.setVisibility(View.VISIBLE);


            // Each of the three slots has its own try block. A shop with only two goods makes
            // get(2) throw IndexOutOfBoundsException, so slots 1 and 2 show and slot 3 is hidden.
            // Any other failure inside a block, such as a null flag string, hides only that slot.
            try {  //1
                final ShopListItem.ShopGoodsBean bean = item.shop_goods.get(0);

                // The slot's children are read by index: 0 is the image, 1 is the name and 2 is
                // the price. The row layout must keep that order and those view types, or the
                // casts fail and the slot is hidden.
                ImageLoader.getInstance().load(activity, bean.file, ((ImageView) holder.good1.getChildAt(0)));

                ((TextView) holder.good1.getChildAt(1)).setText(bean.goods_name);
                // Price precedence is limited-time, then group, then bargain, then the normal shop
                // price. For example, a good flagged is_limit="1" and is_group="1" shows
                // time_limit_price. The price string gets a "¥" prefix, and the result of
                // applyDecimalEndsSizeAlt with factor 0.75f is used as the text.
                if (bean.is_limit.equals("1")) {
                    ((TextView) holder.good1.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.time_limit_price, 0.75f));
                } else if (bean.is_group.equals("1")) {
                    ((TextView) holder.good1.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.group_price, 0.75f));
                } else if (bean.is_bargain.equals("1")) {
                    ((TextView) holder.good1.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.cut_price, 0.75f));
                } else {
                    ((TextView) holder.good1.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.shop_price, 0.75f));
                }
                // The theme color is applied after the text is set, on the same price TextView.
                ColorViewUtils.setTextThemeColor(((TextView) holder.good1.getChildAt(2)));
                holder.good1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bean is a final local created in this bind, so the listener opens the
                        // good that was bound most recently to this slot.
                        GoodDeatilsActivity.start(activity, bean.goods_id);
                    }
                });
                // Visibility is set back to VISIBLE on every successful bind, because a recycled
                // holder may still have this slot hidden from an earlier shop with fewer goods.
                holder.good1.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // The slot is reached here when the shop has no first good or filling the slot
                // threw.
                holder.good1.setVisibility(View.GONE);
            }

            try {  //2
                // Same filling as slot 1, using the second good, or hiding the slot when there is
                // none.
                final ShopListItem.ShopGoodsBean bean = item.shop_goods.get(1);
                ImageLoader.getInstance().load(activity, bean.file, ((ImageView) holder.good2.getChildAt(0)));
                ((TextView) holder.good2.getChildAt(1)).setText(bean.goods_name);

                if (bean.is_limit.equals("1")) {
                    ((TextView) holder.good2.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.time_limit_price, 0.75f));
                } else if (bean.is_group.equals("1")) {
                    ((TextView) holder.good2.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.group_price, 0.75f));
                } else if (bean.is_bargain.equals("1")) {
                    ((TextView) holder.good2.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.cut_price, 0.75f));
                } else {
                    ((TextView) holder.good2.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.shop_price, 0.75f));
                }
                ColorViewUtils.setTextThemeColor(((TextView) holder.good2.getChildAt(2)));
                holder.good2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.start(activity, bean.goods_id);
                    }
                });
                holder.good2.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder.good2.setVisibility(View.GONE);
            }

            try {  //3
                // Same filling as slot 1, using the third good. Goods past index 2 are never
                // shown.
                final ShopListItem.ShopGoodsBean bean = item.shop_goods.get(2);
                ImageLoader.getInstance().load(activity, bean.file, ((ImageView) holder.good3.getChildAt(0)));
                ((TextView) holder.good3.getChildAt(1)).setText(bean.goods_name);

                if (bean.is_limit.equals("1")) {
                    ((TextView) holder.good3.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.time_limit_price, 0.75f));
                } else if (bean.is_group.equals("1")) {
                    ((TextView) holder.good3.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.group_price, 0.75f));
                } else if (bean.is_bargain.equals("1")) {
                    ((TextView) holder.good3.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.cut_price, 0.75f));
                } else {
                    ((TextView) holder.good3.getChildAt(2)).setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + bean.shop_price, 0.75f));
                }
                ColorViewUtils.setTextThemeColor(((TextView) holder.good3.getChildAt(2)));
                holder.good3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.start(activity, bean.goods_id);
                    }
                });
                holder.good3.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // A recycled row that showed three goods hides this slot again when the new shop
                // has fewer.
                holder.good3.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so RecyclerView attaches
        // it itself. The root is cast to ViewGroup so ScaleHelper can scale the whole tree before
        // the holder binds it.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.brand_selection_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return shopItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 1, so all holders of this adapter are interchangeable for
        // recycling.
        return 1;
    }


    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.brand_selection_iv)
        ImageView pic;

        @BindView(R.id.brand_selection_money)
        RelativeLayout money;


        @BindView(R.id.brand_selection_mj)
        TextView mj;

        @BindView(R.id.brand_selection_gonow)
        RelativeLayout gonow;


        @BindView(R.id.brand_selection_gonow_tv)
        TextView sanjiao;

        @BindView(R.id.brand_selection_good)
        RelativeLayout good;

        @BindView(R.id.brand_selection_good1)
        LinearLayout good1;
        @BindView(R.id.brand_selection_good2)
        LinearLayout good2;
        @BindView(R.id.brand_selection_good3)
        LinearLayout good3;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching _ViewBinding constructor on itemView. The
            // returned Unbinder is not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

}
