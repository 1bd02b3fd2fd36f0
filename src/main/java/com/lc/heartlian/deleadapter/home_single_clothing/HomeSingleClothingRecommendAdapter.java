/*
 * Shows a single cell with six goods slots, each holding an image, a title and a price. The slots
 * are filled from indexes 0 to 5 of a BannerSectionItem's homeBanenerItems list.
 * onCreateViewHolder inflates the cell, the ViewHolder binds its views through ButterKnife, and
 * onBindViewHolder fills the slots and attaches one click listener per slot container. Each
 * listener calls an openBanner method that reads the list again at click time, checks that the
 * index exists, and starts the goods detail screen with that entry's adv_id. Because binding and
 * clicks both read the shared list, an entry changed after binding opens the changed entry.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class HomeSingleClothingRecommendAdapter extends DelegateAdapter.Adapter<HomeSingleClothingRecommendAdapter.ViewHolder> {
    /**
     * Used both to inflate the cell and to start the detail screen from clicks.
     */
    private Context context;

    private final LinearLayoutHelper layoutHelper;

    /**
     * Kept as given. Each bind and each click reads homeBanenerItems from it afresh.
     */
    private BannerSectionItem homeData;

    public HomeSingleClothingRecommendAdapter(Context context, BannerSectionItem list) {
        this.context = context;
        // One helper is created here and returned on every onCreateLayoutHelper call, so the
        // layout helper is not rebuilt.
        layoutHelper = new LinearLayoutHelper();
        this.homeData = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 11, and getItemCount is 1, so there is one cell of this
        // type. The limit adapter in this package uses type 6.
        return 11;
    }

    /**
     * position is not read; the one cell always shows indexes 0 to 5.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Slots are filled in order from index 0 to 5. Any exception, such as a list shorter than
        // six, stops filling at that slot and is ignored; a null flag counts as not "1". Slots
        // already filled keep their values, and the click listeners below are still attached.
        try {
            ImageLoader.getInstance().load(homeData.homeBanenerItems.get(0).file, holder.rivOne);
            holder.tvTitleOne.setText(homeData.homeBanenerItems.get(0).title);
            // Each slot picks its price by the first flag equal to "1", checked in the order
            // is_limit, is_bargain, is_group. These select time_limit_price, cut_price or
            // group_price; if none is "1", shop_price is used. For example, is_limit "0" with
            // is_bargain and is_group both "1" shows cut_price. The yuan sign is the first
            // character of the string handed to applyFirstCharSize along with 0.7f.
            if ("1".equals(homeData.homeBanenerItems.get(0).is_limit)) {
                holder.tvPriceOne.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(0).time_limit_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(0).is_bargain)) {
                holder.tvPriceOne.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(0).cut_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(0).is_group)) {
                holder.tvPriceOne.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(0).group_price, 0.7f));

            } else {
                holder.tvPriceOne.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(0).shop_price, 0.7f));

            }

            // Slot two repeats slot one's steps with index 1. A list of exactly one entry fails on
            // this get, leaving slots two to six as the layout or an earlier bind left them.
            ImageLoader.getInstance().load(homeData.homeBanenerItems.get(1).file, holder.rivTwo);
            holder.tvTitleTwo.setText(homeData.homeBanenerItems.get(1).title);
            if ("1".equals(homeData.homeBanenerItems.get(1).is_limit)) {
                holder.tvPriceTwo.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(1).time_limit_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(1).is_bargain)) {
                holder.tvPriceTwo.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(1).cut_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(1).is_group)) {
                holder.tvPriceTwo.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(1).group_price, 0.7f));

            } else {
                holder.tvPriceTwo.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(1).shop_price, 0.7f));

            }


            // Slots three to six follow the same pattern with indexes 2 to 5; entries past index 5
            // are never shown.
            ImageLoader.getInstance().load(homeData.homeBanenerItems.get(2).file, holder.rivThree);
            holder.tvTitleThree.setText(homeData.homeBanenerItems.get(2).title);
            if ("1".equals(homeData.homeBanenerItems.get(2).is_limit)) {
                holder.tvPriceThree.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(2).time_limit_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(2).is_bargain)) {
                holder.tvPriceThree.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(2).cut_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(2).is_group)) {
                holder.tvPriceThree.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(2).group_price, 0.7f));

            } else {
                holder.tvPriceThree.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(2).shop_price, 0.7f));

            }


            ImageLoader.getInstance().load(homeData.homeBanenerItems.get(3).file, holder.rivFour);
            holder.tvTitleFour.setText(homeData.homeBanenerItems.get(3).title);
            if ("1".equals(homeData.homeBanenerItems.get(3).is_limit)) {
                holder.tvPriceFour.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(3).time_limit_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(3).is_bargain)) {
                holder.tvPriceFour.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(3).cut_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(3).is_group)) {
                holder.tvPriceFour.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(3).group_price, 0.7f));

            } else {
                holder.tvPriceFour.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(3).shop_price, 0.7f));

            }


            ImageLoader.getInstance().load(homeData.homeBanenerItems.get(4).file, holder.rivFive);
            holder.tvTitleFive.setText(homeData.homeBanenerItems.get(4).title);
            if ("1".equals(homeData.homeBanenerItems.get(4).is_limit)) {
                holder.tvPriceFive.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(4).time_limit_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(4).is_bargain)) {
                holder.tvPriceFive.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(4).cut_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(4).is_group)) {
                holder.tvPriceFive.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(4).group_price, 0.7f));

            } else {
                holder.tvPriceFive.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(4).shop_price, 0.7f));

            }


            // The last slot reads index 5. A list of five entries throws here, and only this slot
            // stays unfilled.
            ImageLoader.getInstance().load(homeData.homeBanenerItems.get(5).file, holder.rivSix);
            holder.tvTitleSix.setText(homeData.homeBanenerItems.get(5).title);
            if ("1".equals(homeData.homeBanenerItems.get(5).is_limit)) {
                holder.tvPriceSix.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(5).time_limit_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(5).is_bargain)) {
                holder.tvPriceSix.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(5).cut_price, 0.7f));
            } else if ("1".equals(homeData.homeBanenerItems.get(5).is_group)) {
                holder.tvPriceSix.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(5).group_price, 0.7f));

            } else {
                holder.tvPriceSix.setText(SpannableUtils.applyFirstCharSize("¥" + homeData.homeBanenerItems.get(5).shop_price, 0.7f));

            }
        } catch (Exception e) {

        }

        // Each listener hands off to an openBanner method. That method's own size check, not this
        // bind, decides whether a click on a missing entry does anything.
        holder.llOne.setOnClickListener(v -> {
            openBannerOne(v);
        });

        holder.llTwo.setOnClickListener(v -> {
            openBannerTwo(v);
        });

        holder.llThree.setOnClickListener(v -> {
            openBannerThree(v);
        });

        holder.llFour.setOnClickListener(v -> {
            openBannerFour(v);
        });

        holder.llFive.setOnClickListener(v -> {
            openBannerFive(v);
        });

        holder.llSix.setOnClickListener(v -> {
            openBannerSix(v);
        });

        // Only the price texts of slots two to six get the theme color here; slot one's price
        // keeps the color from the layout.
        ColorViewUtils.setTextThemeColor(holder.tvPriceTwo);
        ColorViewUtils.setTextThemeColor(holder.tvPriceThree);
        ColorViewUtils.setTextThemeColor(holder.tvPriceFour);
        ColorViewUtils.setTextThemeColor(holder.tvPriceFive);
        ColorViewUtils.setTextThemeColor(holder.tvPriceSix);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for ScaleHelper.scale, so the layout's root must
        // be a ViewGroup. attachToRoot is false because RecyclerView adds the cell itself.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_single_clothing_recommend_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one cell, whatever the list's length; the six slots inside it stand for the
        // entries.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These field names must match those that
         * HomeSingleClothingRecommendAdapter$ViewHolder_ViewBinding assigns, since that class sets
         * and clears them directly.
         */
        @BindView(R.id.riv_one)
        RoundedImageView rivOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_price_one)
        TextView tvPriceOne;

        @BindView(R.id.riv_two)
        RoundedImageView rivTwo;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_price_two)
        TextView tvPriceTwo;

        @BindView(R.id.riv_three)
        RoundedImageView rivThree;
        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;
        @BindView(R.id.tv_price_three)
        TextView tvPriceThree;

        @BindView(R.id.riv_four)
        RoundedImageView rivFour;
        @BindView(R.id.tv_title_four)
        TextView tvTitleFour;
        @BindView(R.id.tv_price_four)
        TextView tvPriceFour;

        @BindView(R.id.riv_five)
        RoundedImageView rivFive;
        @BindView(R.id.tv_title_five)
        TextView tvTitleFive;
        @BindView(R.id.tv_price_five)
        TextView tvPriceFive;

        @BindView(R.id.riv_six)
        RoundedImageView rivSix;
        @BindView(R.id.tv_title_six)
        TextView tvTitleSix;
        @BindView(R.id.tv_price_six)
        TextView tvPriceSix;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.ll_three)
        LinearLayout llThree;
        @BindView(R.id.ll_four)
        LinearLayout llFour;
        @BindView(R.id.ll_five)
        LinearLayout llFive;
        @BindView(R.id.ll_six)
        LinearLayout llSix;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the binding class's constructor, which fills every field above or throws if a
            // view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Passes adv_id, not a goods id field, to the detail screen. This call is outside the try
     * block, so an index with no item is checked here and the click does nothing.
     */
    private void openBannerOne(View view) {
        if (homeData.homeBanenerItems.size() <= 0) return;
        GoodDeatilsActivity.start(context, homeData.homeBanenerItems.get(0).adv_id);
    }

    private void openBannerTwo(View view) {
        // Index 1 exists only when size is at least 2. With size 1, for example, this returns and
        // the click does nothing.
        if (homeData.homeBanenerItems.size() <= 1) return;
        GoodDeatilsActivity.start(context, homeData.homeBanenerItems.get(1).adv_id);

    }

    private void openBannerThree(View view) {
        if (homeData.homeBanenerItems.size() <= 2) return;
        GoodDeatilsActivity.start(context, homeData.homeBanenerItems.get(2).adv_id);

    }

    private void openBannerFour(View view) {

        // With size 4, this check passes and index 3 opens, while openBannerFive and openBannerSix
        // return without starting anything.
        if (homeData.homeBanenerItems.size() <= 3) return;
        GoodDeatilsActivity.start(context, homeData.homeBanenerItems.get(3).adv_id);

    }

    private void openBannerFive(View view) {

        if (homeData.homeBanenerItems.size() <= 4) return;
        GoodDeatilsActivity.start(context, homeData.homeBanenerItems.get(4).adv_id);

    }

    private void openBannerSix(View view) {

        // Size must be at least 6 for the last slot to open anything.
        if (homeData.homeBanenerItems.size() <= 5) return;
        GoodDeatilsActivity.start(context, homeData.homeBanenerItems.get(5).adv_id);
    }

}
