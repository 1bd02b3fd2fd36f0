/*
 * Lists coupons in a section that supports a delete mode, built on CartAdapter. CartAdapter
 * supplies items, context, deleteMode and the constructor arguments. onBindViewHolder casts each
 * item to CouponItem2, fills the amount, minimum spend, title and validity dates, and then styles
 * the row from the coupon's type. In delete mode, tapping a row flips the item's isDelete flag and
 * redraws the list. Otherwise the use-now button opens SearchResultActivity with the coupon's
 * classify_id.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.recycler.item.CouponItem2;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.CheckView;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;

public class CollageView extends CartAdapter<CollageView.ViewHolder> {

    public CollageView(ArrayList<BaseItem> items, Context context, VirtualLayoutManager layoutManager) {
        super(items, context, layoutManager);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        // Every element of items must be a CouponItem2, or this cast throws and the bind fails.
        final CouponItem2 item = (CouponItem2) items.get(i);

        if (deleteMode) {
            holder.checkLayout.setVisibility(View.VISIBLE);
        } else {
            holder.checkLayout.setVisibility(View.GONE);
        }

        holder.title.setText(item.title);
        // money shows ¥ plus the integer part of actual_price, with a 0.6 factor passed for the
        // first character. mjmoney wraps the integer part of price as 满N元使用.
        holder.money.setText(SpannableUtils.applyFirstCharSize("¥" + SpannableUtils.getIntegerPart(item.actual_price), 0.6f));
        holder.mjmoney.setText("满" + SpannableUtils.getIntegerPart(item.price) + "元使用");

        // The start_time and end_time strings are joined with a hyphen.
        holder.time.setText(item.start_time + "-" + item.end_time);

        // Type "0" gets a theme-tinted background and a visible use-now button with theme text and
        // border. Type "1" greys the background and shows the counpon_used image. Any other value
        // greys the background and shows order_coupon_right. A null type throws here.
        if (item.type.equals("0")){
            holder.usenow.setVisibility(View.VISIBLE);
            ColorViewUtils.applyThemeColorFilter(holder.bg);
            ColorViewUtils.setTextThemeColor(holder.usenow);
            ColorViewUtils.setTextViewStrokeColor(holder.usenow,1);
            holder.iv_bg.setImageResource(R.mipmap.order_coupon_right);
        }else if (item.type.equals("1")){
            holder.bg.setColorFilter(Color.parseColor("#c3c3c3"));
            holder.usenow.setVisibility(View.GONE);
            holder.iv_bg.setImageResource(R.mipmap.counpon_used);
        }else {
            holder.bg.setColorFilter(Color.parseColor("#c3c3c3"));
            holder.usenow.setVisibility(View.GONE);
            holder.iv_bg.setImageResource(R.mipmap.order_coupon_right);
        }

        // Replaces iv_bg's layout params with MATCH_PARENT in both directions on every bind, so
        // the image fills its RelativeLayout parent whatever the layout file set.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        holder.iv_bg.setLayoutParams(params);

        if (deleteMode) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            // The check box mirrors item.isDelete on every bind, so flipping the flag and
            // rebinding keeps them in sync.
            holder.check.setChecked(item.isDelete,false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.isDelete = !item.isDelete;
                    // notifyDataSetChanged rebinds every row, which redraws this row's check box
                    // from the flipped flag.
                    notifyDataSetChanged();
                }
            });

            // Listeners are reset in each branch because holders are recycled. Without this, a
            // holder last bound in the other mode would keep its old click behaviour.
            holder.usenow.setOnClickListener(null);

        } else {
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);

            holder.usenow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Both branches start SearchResultActivity with the same extras: status 0, the
                    // coupon's classify_id and an empty goods_name. A null couponType throws here.
                    if (item.couponType.equals("0")){
                        context.startActivity(new Intent(context, SearchResultActivity.class)
                                .putExtra("status", 0)
                                .putExtra("goods_classify_id", item.classify_id)
                                .putExtra("goods_name", ""));
                    }else {
                        context.startActivity(new Intent(context, SearchResultActivity.class)
                                .putExtra("status", 0)
                                .putExtra("goods_classify_id", item.classify_id)
                                .putExtra("goods_name", ""));
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows come from coupon_item, inflated with the context from CartAdapter and passed
        // through ScaleHelper's scale.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.coupon_item, viewGroup, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every coupon row uses view type 2, while CollageShopView's rows use 1.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_item_layout)
        View checkLayout;
        @BindView(R.id.coupon_item_check)
        CheckView check;
        @BindView(R.id.coupon_item_bg)
        ImageView bg;
        @BindView(R.id.coupon_item_money)
        TextView money;
        @BindView(R.id.coupon_item_mjmoney)
        TextView mjmoney;
        @BindView(R.id.coupon_item_title)
        TextView title;
        @BindView(R.id.coupon_item_time)
        TextView time;
        @BindView(R.id.coupon_item_usenow)
        TextView usenow;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
