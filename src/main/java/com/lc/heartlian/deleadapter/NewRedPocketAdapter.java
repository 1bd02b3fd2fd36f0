/*
 * Shows a GoodsGroupList as rows with two slots each. Each row is a MixedItemList whose list holds
 * GoodItem entries: the first entry fills slot 1 and the second fills slot 2. Each slot gets the
 * integer part of price, the title, and a text built from the integer part of shop_price, and all
 * three texts take the theme colour. A slot whose item is missing or fails to render is hidden
 * instead, so a row with one item shows only its first slot.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.GoodsGroupList;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class NewRedPocketAdapter extends DelegateAdapter.Adapter<NewRedPocketAdapter.ViewHolder> {
    public Context context;
    private DefaultLayoutHelper layoutHelper;

    public NewRedPocketAdapter(Context context, GoodsGroupList bannerList) {
        this.context = context;
        this.items = bannerList;
        this.layoutHelper = new DefaultLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    /**
     * This initializer runs before the constructor body, which then overwrites items with
     * bannerList. A null bannerList therefore leaves items null, and getItemCount throws.
     */
    public GoodsGroupList items = new GoodsGroupList();

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast assumes every entry of items is a MixedItemList. Any other type throws here,
        // outside the try blocks, so the whole bind fails.
        MixedItemList mixedItemList = (MixedItemList) items.get(position);
        GoodItem item;
        // A slot is hidden when the row has no item at its index.
        try {
            // The catch takes any exception, not only a missing index. A non-GoodItem entry, a
            // null list, or a failure inside the helpers hides slot 1 as well.
            item = (GoodItem) mixedItemList.list.get(0);
            holder.mRecPocketMoney1.setText(SpannableUtils.getIntegerPart(item.price));
            ColorViewUtils.setTextThemeColor(holder.mRecPocketMoney1);
            ColorViewUtils.setTextThemeColor(holder.mRecPocketType1);
            ColorViewUtils.setTextThemeColor(holder.mRecPocketMan1);
            holder.mRecPocketType1.setText(item.title);
            // If getIntegerPart returns "100", the text is "满100元可用", and the colouring helper
            // then receives 1, 2 and R.color.s20.
            String manjian = "满" + SpannableUtils.getIntegerPart(item.shop_price) + "元可用";
            holder.mRecPocketMan1.setText(SpannableUtils.applyColorAtEnds( context, manjian, 1, 2, R.color.s20 ));
            // Reset to VISIBLE on success because a recycled holder may still carry GONE from an
            // earlier row with fewer items.
            holder.mRecPocketItem1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.mRecPocketItem1.setVisibility(View.GONE);
        }

        try {
            // Slot 2 sets its texts before tinting, where slot 1 tints first; either way, all
            // three texts end up tinted.
            item = (GoodItem) mixedItemList.list.get(1);
            holder.mRecPocketMoney2.setText(SpannableUtils.getIntegerPart(item.price));
            holder.mRecPocketType2.setText(item.title);
            ColorViewUtils.setTextThemeColor(holder.mRecPocketMoney2);
            ColorViewUtils.setTextThemeColor(holder.mRecPocketType2);
            ColorViewUtils.setTextThemeColor(holder.mRecPocketMan2);
            String manjian = "满" + SpannableUtils.getIntegerPart(item.shop_price) + "元可用";
            holder.mRecPocketMan2.setText(SpannableUtils.applyColorAtEnds(context, manjian, 1, 2, R.color.s20 ));
            holder.mRecPocketItem2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Hides only slot 2; the outcome for slot 1 was already settled by the first block.
            holder.mRecPocketItem2.setVisibility(View.GONE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.new_red_pocket, parent, false)));
    }

    @Override
    public int getItemCount() {
        // One row per MixedItemList, not per GoodItem. For example, five goods grouped as 2, 2 and
        // 1 give 3 rows, and the last row has slot 2 hidden.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rec_pocket_money1)
        TextView mRecPocketMoney1;
        @BindView(R.id.rec_pocket_type1)
        TextView mRecPocketType1;
        @BindView(R.id.rec_pocket_man1)
        TextView mRecPocketMan1;
        @BindView(R.id.rec_pocket_item1)
        RelativeLayout mRecPocketItem1;
        @BindView(R.id.rec_pocket_money2)
        TextView mRecPocketMoney2;
        @BindView(R.id.rec_pocket_type2)
        TextView mRecPocketType2;
        @BindView(R.id.rec_pocket_man2)
        TextView mRecPocketMan2;
        @BindView(R.id.rec_pocket_item2)
        RelativeLayout mRecPocketItem2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
