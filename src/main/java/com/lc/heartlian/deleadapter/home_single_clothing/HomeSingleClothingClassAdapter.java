/*
 * Renders one row per AdvGoodsItem: a rounded promotional image, a label, and up to three goods
 * slots, each with a picture, title and price. A slot's price comes from the first flag set to "1"
 * among group, limit and bargain, or else the shop price. It is shown with a ¥ prefix in the theme
 * text color. Slots that the item's goods list cannot fill are made invisible. A tap on a slot
 * opens that good's detail page, and a tap on the image goes to a web page, a goods page or a
 * search filtered by class, chosen by the item's type.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.recycler.item.AdvGoodsItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSingleClothingClassAdapter extends DelegateAdapter.Adapter<HomeSingleClothingClassAdapter.ViewHolder> {

    private Context context;
    private List<AdvGoodsItem> items;
    /**
     * Created once in the constructor and returned on each onCreateLayoutHelper call, so the rows
     * are laid out as a linear list.
     */
    private final LinearLayoutHelper layoutHelper;

    public HomeSingleClothingClassAdapter(Context context, List<AdvGoodsItem> items) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 13, which differs from the 0, 10 and 12 used by the sibling
        // adapters; RecyclerView reuses holders per view type.
        return 13;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_single_clothing_class_adapter_layout, parent, false);
        View i = ScaleHelper.getInstance().scale((ViewGroup) inflate);
        return new ViewHolder(i);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position maps one-to-one onto items, matching getItemCount.
        AdvGoodsItem item = items.get(position);
        ImageLoader.getInstance().load(item.file, holder.riv, R.mipmap.glide684_304);
        holder.tv_label.setText(item.title);
        // The three slots are filled in order, and any exception ends the block silently. With
        // fewer than three goods, get() throws at the first missing index, so later slots keep
        // whatever a recycled holder showed. The visibility calls below hide those slots. A null
        // flag string counts as not "1".
        try {
            ImageLoader.getInstance().load(item.list.get(0).thumb_img, holder.ivOne);
            holder.tvTitleOne.setText(item.list.get(0).title);
            // Price priority is group, then limit, then bargain, then shop; with is_group "0" and
            // is_limit "1", a limit_price of 59 shows as "¥59", and the string goes to
            // applyFirstCharSize with 0.8f.
            if ("1".equals(item.list.get(0).is_group)) {
                holder.tvPriceOne.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(0).group_price, 0.8f));
            } else if ("1".equals(item.list.get(0).is_limit)) {
                holder.tvPriceOne.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(0).limit_price, 0.8f));
            } else if ("1".equals(item.list.get(0).is_bargain)) {
                holder.tvPriceOne.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(0).cut_price, 0.8f));
            } else {
                holder.tvPriceOne.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(0).shop_price, 0.8f));
            }
            ImageLoader.getInstance().load(item.list.get(1).thumb_img, holder.ivTwo);
            holder.tvTitleTwo.setText(item.list.get(1).title);
            if ("1".equals(item.list.get(1).is_group)) {
                holder.tvPriceTwo.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(1).group_price, 0.8f));
            } else if ("1".equals(item.list.get(1).is_limit)) {
                holder.tvPriceTwo.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(1).limit_price, 0.8f));
            } else if ("1".equals(item.list.get(1).is_bargain)) {
                holder.tvPriceTwo.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(1).cut_price, 0.8f));
            } else {
                holder.tvPriceTwo.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(1).shop_price, 0.8f));
            }
            ImageLoader.getInstance().load(item.list.get(2).thumb_img, holder.ivThree);
            holder.tvTitleThree.setText(item.list.get(2).title);
            if ("1".equals(item.list.get(2).is_group)) {
                holder.tvPriceThree.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(2).group_price, 0.8f));
            } else if ("1".equals(item.list.get(2).is_limit)) {
                holder.tvPriceThree.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(2).limit_price, 0.8f));
            } else if ("1".equals(item.list.get(2).is_bargain)) {
                holder.tvPriceThree.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(2).cut_price, 0.8f));
            } else {
                holder.tvPriceThree.setText(SpannableUtils.applyFirstCharSize("¥" + item.list.get(2).shop_price, 0.8f));
            }
        } catch (Exception e) {

        }
        // INVISIBLE keeps each slot's space, so the remaining slots do not shift; a list of two
        // goods shows slots one and two and leaves slot three blank but still laid out.
        holder.rlOne.setVisibility(item.list.size() >= 1 ? View.VISIBLE : View.INVISIBLE);
        holder.rlTwo.setVisibility(item.list.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
        holder.rlThree.setVisibility(item.list.size() >= 3 ? View.VISIBLE : View.INVISIBLE);
        // Listeners are replaced on every bind and capture this bind's item, so a recycled holder
        // opens the goods of the row it now shows.
        holder.rlOne.setOnClickListener(view -> openFirstGood(item, view));
        holder.rlTwo.setOnClickListener(view -> openSecondGood(item, view));
        holder.rlThree.setOnClickListener(view -> openThirdGood(item, view));
        holder.riv.setOnClickListener(view -> onImageClick(item, view));

        // Applied after the text is set, to all three price views whether or not their slot is
        // visible.
        ColorViewUtils.setTextThemeColor(holder.tvPriceOne);
        ColorViewUtils.setTextThemeColor(holder.tvPriceTwo);
        ColorViewUtils.setTextThemeColor(holder.tvPriceThree);
    }

    /**
     * Each of the three openers reads its slot's fixed index at tap time; Android sends no touch
     * to an INVISIBLE view, so a slot can be tapped only when the list holds its good.
     */
    private void openFirstGood(AdvGoodsItem item, View view) {
        GoodDeatilsActivity.start(context, item.list.get(0).id);
    }

    private void openSecondGood(AdvGoodsItem item, View view) {
        GoodDeatilsActivity.start(context, item.list.get(1).id);
    }

    private void openThirdGood(AdvGoodsItem item, View view) {
        GoodDeatilsActivity.start(context, item.list.get(2).id);
    }

    private void onImageClick(AdvGoodsItem item, View view) {
        // Navigation happens only when isFastClick returns true; otherwise the tap is dropped.
        if (AndroidUtils.isFastClick()) {
            // Type "0" opens a web page from title and content, "1" treats content as a goods id,
            // and any other value opens search results with status 0, an empty goods name and the
            // item's class id.
            switch (item.type) {
                case "0":
                    WebActivity.startWebPage(context, item.title, item.content);
                    break;
                case "1":
                    GoodDeatilsActivity.start(context, item.content);
                    break;
                default:
                    context.startActivity(new Intent(context,
                            SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "")
                            .putExtra("goods_classify_id", item.goods_classify_id));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per advert item; an empty list shows no rows.
        return items.size();
    }

    /**
     * The fields are filled when ButterKnife.bind runs in the constructor, from ids in the
     * inflated class layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_price_one)
        TextView tvPriceOne;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_price_two)
        TextView tvPriceTwo;
        @BindView(R.id.rl_two)
        RelativeLayout rlTwo;
        @BindView(R.id.iv_three)
        ImageView ivThree;
        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;
        @BindView(R.id.tv_price_three)
        TextView tvPriceThree;
        @BindView(R.id.rl_three)
        RelativeLayout rlThree;
        @BindView(R.id.tv_label)
        TextView tv_label;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
