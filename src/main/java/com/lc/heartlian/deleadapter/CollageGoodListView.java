/*
 * Adapts a list of MixedItemList rows into a vlayout DelegateAdapter section in which each row
 * shows up to two group-buy goods. One row is created per element of groups. onBindViewHolder
 * reads elements 0 and 1 of that row's list as GoodItem and fills the first and second cells. A
 * tap on a filled cell opens GoodDeatilsActivity for that good. A cell whose item is absent or
 * fails to bind is set to GONE instead.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class CollageGoodListView extends DelegateAdapter.Adapter<CollageGoodListView.ViewHolder> {
    /**
     * A single DefaultLayoutHelper is created once and returned on every onCreateLayoutHelper
     * call.
     */
    private LayoutHelper layoutHelper;
    /**
     * Serves as the context for inflating, for image loading and for starting the details screen.
     */
    private Activity activity;
    /**
     * Holds one MixedItemList per row, and its list holds the row's GoodItem objects in cell
     * order. It is public and read on every bind and count, so changes to it affect later binds.
     */
    public List<MixedItemList> groups;

    public CollageGoodListView(Activity activity, List<MixedItemList> groups) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
        this.groups = groups;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each row shows up to two goods; a missing one hides its cell
        try {
            // Any exception in this block drops to the catch and hides the first cell. Causes
            // include an index out of range when list is empty, a cast failure or a null. Example:
            // a row whose list holds one GoodItem shows cell 1, and the second block then hides
            // cell 2.
            final GoodItem goodItem = (GoodItem) groups.get(position).list.get(0);
            ImageLoader.getInstance().load(activity, goodItem.thumb_img, holder.pic1);

            holder.title1.setText(goodItem.title);
            holder.ren1.setText(goodItem.group_num + "人团");
            // The price gets the yuan sign prepended and goes to SpannableUtils with a factor of
            // 0.8. CollageOrderView passes 0.7 for its price.
            holder.money1.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodItem.group_price, 0.8F));
            ColorViewUtils.setTextThemeColor(holder.ren1);
            ColorViewUtils.setTextThemeColor(holder.money1);
            holder.old_money1.setText(goodItem.shop_price);
            SpannableUtils.setStrikeThrough(holder.old_money1);
            holder.yy1.setText("已有" + goodItem.group_success_num + "人拼");
            // Set back to VISIBLE because a recycled holder may have had this cell hidden by an
            // earlier bind of a shorter row.
            holder.bg1.setVisibility(View.VISIBLE);
            // goodItem is final, so the listener captures this row's item. Each bind replaces the
            // listener, so a recycled holder opens the current good.
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, goodItem.id);
                }
            });

        } catch (Exception e) {
            // GONE, unlike INVISIBLE, removes the cell from layout so it takes no space.
            holder.bg1.setVisibility(View.GONE);
        }
        try {
            // Repeats the first cell's steps, reading index 1 into the views with suffix 2.
            final GoodItem goodItem = (GoodItem) groups.get(position).list.get(1);
            ImageLoader.getInstance().load(activity, goodItem.thumb_img, holder.pic2);

            holder.title2.setText(goodItem.title);
            holder.ren2.setText(goodItem.group_num + "人团");
            holder.money2.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodItem.group_price, 0.8F));
            ColorViewUtils.setTextThemeColor(holder.ren2);
            ColorViewUtils.setTextThemeColor(holder.money2);
            holder.old_money2.setText(goodItem.shop_price);
            SpannableUtils.setStrikeThrough(holder.old_money2);
            holder.yy2.setText("已有" + goodItem.group_success_num + "人拼");
            holder.bg2.setVisibility(View.VISIBLE);
            holder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, goodItem.id);
                }
            });
        } catch (Exception e) {
            holder.bg2.setVisibility(View.GONE);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, then passed through ScaleHelper before the
        // holder binds its views. The cast requires the layout's root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list_collage_details, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The row count is the number of groups, not the number of goods. Each row carries up to
        // two goods.
        return groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the constant 7, so all rows of this adapter use one holder type.
        return 7;
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them. Suffix
     * 1 fields belong to the first cell and suffix 2 fields to the second.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_detail_goodlist_pic1)
        ImageView pic1;
        @BindView(R.id.collage_detail_goodlist1)
        LinearLayout bg1;
        @BindView(R.id.collage_detail_goodlist_title1)
        TextView title1;
        @BindView(R.id.collage_detail_goodlist_ren1)
        TextView ren1;
        @BindView(R.id.collage_detail_goodlist_money)
        TextView money1;
        @BindView(R.id.collage_detail_goodlist_bigmoney1)
        TextView old_money1;
        @BindView(R.id.collage_detail_goodlist_yy1)
        TextView yy1;

        @BindView(R.id.collage_detail_goodlist_pic2)
        ImageView pic2;
        @BindView(R.id.collage_detail_goodlist2)
        LinearLayout bg2;
        @BindView(R.id.collage_detail_goodlist_title2)
        TextView title2;
        @BindView(R.id.collage_detail_goodlist_ren2)
        TextView ren2;
        @BindView(R.id.collage_detail_goodlist_money2)
        TextView money2;
        @BindView(R.id.collage_detail_goodlist_bigmoney2)
        TextView old_money2;
        @BindView(R.id.collage_detail_goodlist_yy2)
        TextView yy2;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. This must happen before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
