/*
 * Lays out points-mall goods two per row. Each adapter position is read as a MixedItemList whose
 * first two entries are GoodItems. One special list, holding only a GoodItem with id "-1", shows
 * an empty-state message instead. Binding fills the left and right cells with image, title,
 * points, exchange or purchase label, and, for purchase items, price and saving. Each cell's click
 * opens IntegralGoodDetailsActivity with the good's id. Any exception while filling a cell hides
 * that cell instead of failing the bind.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.activity.IntegralGoodDetailsActivity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.GoodsGroupList;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.text.DecimalFormat;

public class InteGlideGoodAdapter extends DelegateAdapter.Adapter<InteGlideGoodAdapter.ViewHolder> {
    private LinearLayoutHelper layoutHelper;
    public Context context;
    /**
     * The constructor replaces this default with the caller's list reference, so later changes the
     * caller makes to that list change getItemCount and binding, once the adapter is notified.
     */
    public GoodsGroupList goodList = new GoodsGroupList();

    public InteGlideGoodAdapter(Context context, GoodsGroupList goodsGroupList) {
        this.context = context;
        this.goodList = goodsGroupList;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The empty marker is a one-element list whose element has exact class GoodItem (a
        // subclass fails getClass().equals) and id "-1". Both cells are hidden and only the empty
        // text shows.
        if (goodList.size() == 1 && goodList.get(0).getClass().equals(GoodItem.class) && ((GoodItem) goodList.get(0)).id.equals("-1")) {
            holder.emptyTv.setVisibility(View.VISIBLE);
            holder.emptyTv.setText(R.string.no_good);
            holder.itemLayout1.setVisibility(View.GONE);
            holder.itemLayout2.setVisibility(View.GONE);
        } else {
            holder.emptyTv.setVisibility(View.GONE);
            // Outside the marker case, each entry is expected to be a MixedItemList. A plain
            // GoodItem here would fail the cast outside the try blocks below.
            MixedItemList mixedItemList = (MixedItemList) goodList.get(position);
            // The try covers the whole left cell, so a missing entry, a wrong type, or a
            // non-numeric integral during the saving calculation all end in hiding itemLayout1.
            try {
                final GoodItem good = (GoodItem) mixedItemList.list.get(0);
                ImageLoader.getInstance().load(context, good.thumb_img, holder.picture1);
                holder.tilte1.setText(good.title);
                holder.integralText1.setText(good.integral);
                // A type of "0" labels the cell with R.string.dh. Every other type value gets
                // R.string.hg, matching the purchase branch below.
                holder.exchangeLabel1.setText(good.type.equals("0") ? context.getString(R.string.dh) : context.getString(R.string.hg));
                ColorViewUtils.setTextThemeColor(holder.integralText1);
                ColorViewUtils.setTextThemeColor(holder.price1);
                if (good.type.equals("0")) {//兑换
                    holder.integralLabel1.setText("积分");
                    holder.price1.setVisibility(View.GONE);
                    holder.savingText1.setVisibility(View.GONE);
                } else {//购买
                    holder.integralLabel1.setText("积分+");
                    holder.price1.setVisibility(View.VISIBLE);
                    // The yen sign is prefixed to the price, and applyFirstCharSizeAlt with 0.8f
                    // draws that first character, the sign, smaller than the digits.
                    holder.price1.setText(SpannableUtils.applyFirstCharSizeAlt("\u00a5" + good.price, 0.8f));
                    holder.savingText1.setVisibility(View.VISIBLE);
                    DecimalFormat priceFormat = new DecimalFormat("0.00");
                    // The saving is the integral string parsed as a float times integral_ratio,
                    // printed with two decimals. For example, integral "200" with ratio 0.05 gives
                    // 10.0 and the text 省10.00元.
                    holder.savingText1.setText("省" + priceFormat.format(Float.valueOf(good.integral) * good.integral_ratio) + "元");
                }
                // The cell is made visible again explicitly, because a recycled holder may have
                // had it hidden by an earlier failed or empty bind.
                holder.itemLayout1.setVisibility(View.VISIBLE);
                holder.itemLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click uses the final good captured for this bind, so a rebound
                        // holder opens the good from its latest bind, since the listener is
                        // replaced each time.
                        context.startActivity(new Intent(context, IntegralGoodDetailsActivity.class)
                                .putExtra("integral_order_id", good.id));
                    }
                });

            } catch (Exception e) {
                holder.itemLayout1.setVisibility(View.GONE);
            }
            try {
                // A row with a single good makes get(1) throw, which lands in the catch below. The
                // right cell is then hidden and an odd count ends with a half-filled row.
                final GoodItem good = (GoodItem) mixedItemList.list.get(1);
                ImageLoader.getInstance().load(context, good.thumb_img, holder.picture2);
                holder.tilte2.setText(good.title);
                holder.integralText2.setText(good.integral);
                holder.exchangeLabel2.setText(good.type.equals("0") ? context.getString(R.string.dh) : context.getString(R.string.hg));
                ColorViewUtils.setTextThemeColor(holder.price2);
                ColorViewUtils.setTextThemeColor(holder.integralText2);
                if (good.type.equals("0")) {//兑换
                    holder.integralLabel2.setText("积分");
                    holder.price2.setVisibility(View.GONE);
                    holder.savingText2.setVisibility(View.GONE);
                } else {//购买
                    holder.integralLabel2.setText("积分+");
                    holder.price2.setVisibility(View.VISIBLE);
                    holder.price2.setText(SpannableUtils.applyFirstCharSizeAlt("\u00a5" + good.price, 0.8f));
                    holder.savingText2.setVisibility(View.VISIBLE);
                    DecimalFormat priceFormat = new DecimalFormat("0.00");
                    // Same saving formula as the left cell. A fresh DecimalFormat is built on each
                    // bind.
                    holder.savingText2.setText("省" + priceFormat.format(Float.valueOf(good.integral) * good.integral_ratio) + "元");
                }

                holder.itemLayout2.setVisibility(View.VISIBLE);
                holder.itemLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, IntegralGoodDetailsActivity.class)
                                .putExtra("integral_order_id", good.id));
                    }
                });
            } catch (Exception e) {
                // Only the right cell is hidden here. The left cell's state from its own try block
                // stays as it was set.
                holder.itemLayout2.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_list_inte_inte, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The count is the number of groups, not goods, so two goods per MixedItemList give one
        // row per pair.
        return goodList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inte_inte_goodlist2_item)
        LinearLayout itemLayout1;

        @BindView(R.id.inte_inte_goodlist_item_pic)
        ImageView picture1;

        @BindView(R.id.inte_inte_goodlist_item_sjiv2)
        ImageView badgeIcon2;

        @BindView(R.id.inte_inte_goodlist_item_sjiv1)
        ImageView badgeIcon1;

        @BindView(R.id.inte_inte_goodlist_item_dh1)
        TextView exchangeLabel1;

        @BindView(R.id.inte_inte_goodlist_item_int)
        TextView integralText1;

        @BindView(R.id.inte_inte_goodlist_item_int2)
        TextView integralText2;

        @BindView(R.id.inte_inte_goodlist_item_jf1)
        TextView integralLabel1;

        @BindView(R.id.inte_inte_goodlist_item_jf2)
        TextView integralLabel2;

        @BindView(R.id.inte_inte_goodlist_item_sq)
        TextView savingText1;

        @BindView(R.id.inte_inte_goodlist_item_sq2)
        TextView savingText2;

        @BindView(R.id.inte_inte_goodlist_item_price1)
        TextView price1;

        @BindView(R.id.inte_inte_goodlist_item_title2)
        TextView tilte2;

        @BindView(R.id.inte_inte_goodlist_item_tilte)
        TextView tilte1;

        @BindView(R.id.inte_inte_goodlist_item_price2)
        TextView price2;

        @BindView(R.id.inte_inte_goodlist_item_dh2)
        TextView exchangeLabel2;

        @BindView(R.id.inte_inte_goodlist2_item2)
        LinearLayout itemLayout2;

        @BindView(R.id.inte_inte_goodlist_item_pic2)
        ImageView picture2;

        @BindView(R.id.rec_empty_tv_1)
        TextView emptyTv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share view type 5, separate from the 2 and 3 used by the other adapters in this
        // package.
        return 5;
    }

}
