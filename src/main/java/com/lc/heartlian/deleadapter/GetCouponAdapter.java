/*
 * Lists coupons the user can claim, one row per CouponEntry, inside a vlayout DelegateAdapter with
 * a linear layout. Each bind fills the price, minimum-order and validity text, then picks one of
 * three row states from the entry's stock and claim counts. Only the claimable state attaches a
 * CouponClickListener, whose login callback sends ReceiveCouponPost. ReceiveCouponCallback then
 * bumps get_count and calls notifyDataSetChanged, so the row is rebound into its new state.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class GetCouponAdapter extends DelegateAdapter.Adapter<GetCouponAdapter.ViewHolder> {

    /**
     * Package-private so that CouponClickListener and ReceiveCouponCallback can reach it for the
     * login check and for toasts.
     */
    Context context;
    /**
     * The constructor keeps the caller's list reference, and ReceiveCouponCallback edits entries
     * of this list in place before the refresh.
     */
    private List<CouponListItem.CouponEntry> coupons;
    private LayoutHelper layoutHelper;

    public GetCouponAdapter(Context context, List<CouponListItem.CouponEntry> coupons) {
        this.context = context;
        this.coupons = coupons;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CouponListItem.CouponEntry couponItem = coupons.get(position);

        holder.mMoneyUse.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥"+couponItem.actual_price, 0.8f));
        holder.mMoneyMan.setText("订单金额满" +
                SpannableUtils.getIntegerPart(couponItem.full_subtraction_price) + "可用");
        ColorViewUtils.setTextThemeColor(holder.mMoneyMan);
        holder.mMoneyTime.setText("有效期" + SpannableUtils.replaceString(couponItem.start_time,"-",".") + "-" +
                SpannableUtils.replaceString(couponItem.end_time,"-","."));

        // An exchange_num of zero or less takes the else branch, which is labelled as out of
        // stock, greys the text and removes the click handler.
        if (couponItem.exchange_num > 0) {

            // A limit_num of 0 skips the cap check, so such coupons stay claimable while in stock.
            // Example: limit_num 2 with get_count 2 lands here as claimed, while get_count 1 goes
            // to the else branch.
            if (couponItem.limit_num != 0 && couponItem.get_count >= couponItem.limit_num){
                holder.mTvGetnow.setText("已\n领\n取");
                holder.mMoneyUse.setTextColor(context.getResources().getColor(R.color.s67));
                holder.mMoneyJx.setTextColor(context.getResources().getColor(R.color.s67));
                holder.mMoneyMan.setTextColor(context.getResources().getColor(R.color.s67));
                ColorViewUtils.applyColorFilterRaw(holder.get, context.getResources().getColor(R.color.c2));
                // Every branch sets the listener and colours because holders are recycled; leaving
                // them out would carry a previous row's click handler or colours over to this row.
                holder.mTvGetnow.setOnClickListener(null);
            }else {
                // A get_count above zero picks the continue-claiming label, and zero picks the
                // first-claim label.
                if (couponItem.get_count != 0){
                    holder.mTvGetnow.setText("继\n续\n领\n取");
                }else {
                    holder.mTvGetnow.setText("立\n即\n领\n取");
                }
                ColorViewUtils.applyThemeColorFilter(holder.get);
                holder.mMoneyMan.setTextColor(context.getResources().getColor(R.color.s20));
                ColorViewUtils.setTextThemeColor(holder.mMoneyUse);
                ColorViewUtils.setTextThemeColor(holder.mMoneyJx);
                // A fresh listener on each bind ties the click to this row's current entry.
                holder.mTvGetnow.setOnClickListener(new CouponClickListener(this, couponItem));
            }
        } else {
            holder.mTvGetnow.setText("无\n库\n存");
            holder.mMoneyUse.setTextColor(context.getResources().getColor(R.color.s67));
            holder.mMoneyJx.setTextColor(context.getResources().getColor(R.color.s67));
            holder.mMoneyMan.setTextColor(context.getResources().getColor(R.color.s67));
            ColorViewUtils.applyColorFilterRaw(holder.get, context.getResources().getColor(R.color.c2));
            holder.mTvGetnow.setOnClickListener(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout
                .good_dialog_get_coupon_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dialog_coupon_tv_getnow)
        TextView mTvGetnow;
        @BindView(R.id.dialog_coupon_money_use)
        TextView mMoneyUse;
        @BindView(R.id.dialog_coupon_money_jx)
        TextView mMoneyJx;
        @BindView(R.id.dialog_coupon_money_man)
        TextView mMoneyMan;
        @BindView(R.id.dialog_coupon_money_time)
        TextView mMoneyTime;
        @BindView(R.id.dialog_coupon_bg)
        RelativeLayout bg;
        @BindView(R.id.dialog_coupon_get)
        ImageView get;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
