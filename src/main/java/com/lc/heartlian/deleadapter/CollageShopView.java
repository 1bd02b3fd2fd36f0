/*
 * Serves as a section of a vlayout DelegateAdapter that shows goods two per row in a single-column
 * linear layout. Each entry of items is one row. onBindViewHolder takes the first and second
 * GoodItem from that entry's list and fills the first and second card. Each card is filled inside
 * its own try block, so a missing or unbindable product hides only its own card. Both cards read
 * the theme color from BaseApplication.settings to choose between a gradient badge and a plain
 * image badge. Tapping a card opens GoodDeatilsActivity with that product's id.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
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
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class CollageShopView extends DelegateAdapter.Adapter<CollageShopView.ViewHolder> {
    /**
     * Used to inflate rows, load images and start the detail screen. It is held for the adapter's
     * whole lifetime.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The list is public and shared with the caller. getItemCount reads its size directly, so
     * changes to the list only show after a notify call on this adapter.
     */
    public List<MixedItemList> items;

    public CollageShopView(Activity activity, List<MixedItemList> items) {
        this.activity = activity;
        // One LinearLayoutHelper is created per adapter and returned on every onCreateLayoutHelper
        // call, so the section lays out its rows as a single column.
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {


        try {

            // Row i shows list entries 0 and 1. The cast throws ClassCastException if the entry is
            // not a GoodItem, and an empty list throws IndexOutOfBoundsException. Both land in the
            // catch that hides card one.
            GoodItem goodItem = (GoodItem) items.get(i).list.get(0);

            ImageLoader.getInstance().load(activity, goodItem.thumb_img, viewHolder.pic1);

            viewHolder.title1.setText(goodItem.title);
            // Shows group_num followed by 人拼; for example, 3 gives "3人拼".
            viewHolder.number1.setText(goodItem.group_num + "人拼");

            ColorViewUtils.setTextThemeColor(viewHolder.price1);
            // The current price gets a ¥ prefix and is passed with a 0.75 factor; for example,
            // cut_price 19.9 gives the input "¥19.9". The shop price below is shown with a
            // strike-through.
            viewHolder.price1.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodItem.cut_price, 0.75f));
            viewHolder.mItemBigmoney.setText("¥" + goodItem.shop_price);
            SpannableUtils.setStrikeThrough(viewHolder.mItemBigmoney);

            // The listener is set again on each bind because holders are recycled. goodItem is
            // captured fresh on each bind, so a reused holder opens the product it now shows.
            viewHolder. bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    GoodDeatilsActivity.start(activity, goodItem.id);

                }
            });

            ColorViewUtils.applyThemeColorFilter(viewHolder.numberiv);
            // A non-empty theme color shows the gradient container mItemPS and hides mItemP. An
            // empty one does the reverse, so exactly one badge is visible either way.
            if (!StringUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                viewHolder.mItemPS.setVisibility(View.VISIBLE);
                viewHolder.mItemP.setVisibility(View.GONE);
                // Replacing # with #ff, #CC or #66 puts an alpha prefix in front of a #RRGGBB
                // value. For example, theme #3399ff gives #ff3399ff, #CC3399ff and #663399ff,
                // fading from opaque to translucent. Any value that is not #RRGGBB makes
                // parseColor throw, and the catch then hides the card.
                int colors[] = {Color.parseColor(BaseApplication.settings.getThemeColor().replace("#", "#ff")), Color.parseColor(BaseApplication.settings.getThemeColor().replace("#", "#CC")), Color.parseColor(BaseApplication.settings.getThemeColor().replace("#", "#66"))};//分别为开始颜色，中间夜色，结束颜色
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);//创建drawable
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                // The radius is in pixels and applies to all four corners.
                gradientDrawable.setCornerRadius(60);
                //给RelativeLayout设置颜色渐变
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // setBackground exists only from API 16 (JELLY_BEAN), so older devices use
                    // setBackgroundDrawable.
                    viewHolder.mItemPS.setBackgroundDrawable(gradientDrawable);
                } else {
                    viewHolder.mItemPS.setBackground(gradientDrawable);
                }
            } else {
                viewHolder.mItemPS.setVisibility(View.GONE);
                viewHolder.mItemP.setVisibility(View.VISIBLE);
            }



            // The card is made visible only after every step has succeeded. This also undoes a
            // GONE left on a recycled holder by an earlier failed bind.
            viewHolder.bg1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure hides the whole first card rather than leaving half-filled views.
            viewHolder.bg1.setVisibility(View.GONE);
        }

        try {

            // Card two follows the same steps as card one, using list entry 1. A row whose list
            // holds a single product throws here and shows only the first card.
            GoodItem goodItem = (GoodItem) items.get(i).list.get(1);

            ImageLoader.getInstance().load(activity, goodItem.thumb_img, viewHolder.pic2);

            viewHolder.title2.setText(goodItem.title);
            viewHolder.number2.setText(goodItem.group_num + "人拼");

            ColorViewUtils.setTextThemeColor(viewHolder.price2);
            viewHolder.price2.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodItem.cut_price, 0.75f));
            viewHolder.mItemBigmoney2.setText("¥" + goodItem.shop_price);
            SpannableUtils.setStrikeThrough(viewHolder.mItemBigmoney2);

            viewHolder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    GoodDeatilsActivity.start(activity, goodItem.id);

                }
            });

            ColorViewUtils.applyThemeColorFilter(viewHolder.numberiv2);

            // The card is made visible before the theme branch, so a parseColor failure below
            // still reaches the catch and hides it again.
            viewHolder.bg2.setVisibility(View.VISIBLE);



            if (!StringUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                viewHolder.mItemPS2.setVisibility(View.VISIBLE);
                viewHolder.mItemP2.setVisibility(View.GONE);

                int colors[] = {Color.parseColor(BaseApplication.settings.getThemeColor().replace("#", "#ff")), Color.parseColor(BaseApplication.settings.getThemeColor().replace("#", "#CC")), Color.parseColor(BaseApplication.settings.getThemeColor().replace("#", "#66"))};//分别为开始颜色，中间夜色，结束颜色
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);//创建drawable

                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                gradientDrawable.setCornerRadius(60);
                //给RelativeLayout设置颜色渐变
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.mItemPS2.setBackgroundDrawable(gradientDrawable);
                } else {
                    viewHolder.mItemPS2.setBackground(gradientDrawable);
                }
            } else {
                viewHolder.mItemPS2.setVisibility(View.GONE);
                viewHolder.mItemP2.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {

            // Hides the second card on any failure, for example when the row has fewer than two
            // goods.
            viewHolder.bg2.setVisibility(View.GONE);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows come from good_list_collage, inflated without being attached to viewGroup
        // (RecyclerView attaches them). The inflated view is then passed through ScaleHelper's
        // scale before the holder binds it.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup)
                LayoutInflater.from(activity).inflate(R.layout.good_list_collage, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Returns one row per list entry, and each row holds up to two goods.
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row in this section uses view type 1, while CollageView's rows use 2.
        return 1;
    }


    /**
     * Holds the views of both cards. ButterKnife.bind fills its fields in the constructor through
     * CollageShopView$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collage_shop_goodlist_item_pic)
        ImageView pic1;
        @BindView(R.id.collage_shop_goodlist_item_money)
        TextView price1;
        @BindView(R.id.collage_shop_goodlist_item_title)
        TextView title1;
        @BindView(R.id.collage_shop_goodlist_item_number)
        TextView number1;
        @BindView(R.id.collage_shop_goodlist_item_bigmoney)
        TextView mItemBigmoney;
        @BindView(R.id.collage_shop_goodlist_item_p)
        ImageView mItemP;
        @BindView(R.id.collage_shop_goodlist_item_ps)
        RelativeLayout mItemPS;
        @BindView(R.id.collage_shop_goodlist_item_numberiv)
        ImageView numberiv;
        @BindView(R.id.collage_shop_goodlist_item_numberiv2)
        ImageView numberiv2;
        @BindView(R.id.collage_shop_goodlist2_item)
        LinearLayout bg1;


        @BindView(R.id.collage_shop_goodlist_item_pic2)
        ImageView pic2;
        @BindView(R.id.collage_shop_goodlist_item_title2)
        TextView title2;
        @BindView(R.id.collage_shop_goodlist_item_number2)
        TextView number2;
        @BindView(R.id.collage_shop_goodlist_item_money2)
        TextView price2;
        @BindView(R.id.collage_shop_goodlist_item_bigmoney2)
        TextView mItemBigmoney2;
        @BindView(R.id.collage_shop_goodlist_item_p2)
        ImageView mItemP2;
        @BindView(R.id.collage_shop_goodlist_item_ps2)
        RelativeLayout mItemPS2;
        @BindView(R.id.collage_shop_goodlist2_item2)
        LinearLayout bg2;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
