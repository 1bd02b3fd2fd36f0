/*
 * Renders the single price-breakdown row of an order: goods total, freight, red packet and paid
 * amount from a PriceBreakdownItem, then discount rows chosen by order_type. Type "1" shows coupon
 * plus red packet together and the discount price from OrderDetailsInfo, hiding the coupon row
 * when the global switches turn both features off. Types "2" to "4" hide those rows and show one
 * activity row, labelled by type, with info.active_price. Amount cells inside each RelativeLayout
 * are reached by child index, so shop_order_money must keep that child order.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.OrderDetailsInfo;
import com.lc.heartlian.recycler.item.PriceBreakdownItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class OrderDetailsMoneyView extends DelegateAdapter.Adapter<OrderDetailsMoneyView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private PriceBreakdownItem moneyItem;

    /**
     * Supplies discount_price and active_price, the two amounts that moneyItem does not carry.
     */
    private OrderDetailsInfo info;

    public OrderDetailsMoneyView(Activity activity, PriceBreakdownItem moneyItem, OrderDetailsInfo info) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.moneyItem = moneyItem;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.allmoney.setText("¥" + moneyItem.goodMoney);
        // Amounts are shown as received after a yuan sign, with no formatting; the pocket row's
        // amount is its child at index 1, which must be a TextView or the cast fails.
        holder.fright.setText("¥" + moneyItem.fright);
        ((TextView) holder.pocket.getChildAt(1)).setText("¥" + moneyItem.pocket);
        holder.money.setText("¥" + moneyItem.money);
        ColorViewUtils.setTextThemeColor(holder.money);
        // Any order_type outside "1" to "4" skips every branch, leaving row visibility and
        // discount texts as they were.
        if (moneyItem.order_type.equals("1")) {
            holder.special.setVisibility(View.GONE);
            // The coupon row shows coupon and pocket added together, so both strings must parse as
            // floats or this throws; e.g. "5.00" and "3.00" sum to 8.0, and its string "8.0" goes
            // to formatTwoDecimals before the "-¥" prefix is added.
            float coupon = Float.parseFloat(moneyItem.coupon) + Float.parseFloat(moneyItem.pocket);
            ((TextView) holder.coupon.getChildAt(1)).setText("-¥" + AndroidUtils.formatTwoDecimals(coupon + ""));
            // The row is hidden only when is_coupon and is_red_packet are both "0" in the
            // application-wide switchData, which must be non-null here.
            if (BaseApplication.switchData.is_coupon.equals("0") && BaseApplication.switchData.is_red_packet.equals("0")) {
                holder.coupon.setVisibility(View.GONE);
            } else {
                holder.coupon.setVisibility(View.VISIBLE);
            }
            ((TextView) holder.discount.getChildAt(1)).setText("-¥" + info.discount_price);
            holder.order_detail_active.setVisibility(View.GONE);

        } else if (moneyItem.order_type.equals("2")) {
            holder.pocket.setVisibility(View.GONE);
            holder.coupon.setVisibility(View.GONE);
            holder.special.setVisibility(View.GONE);
            holder.discount.setVisibility(View.GONE);
            holder.order_detail_active.setVisibility(View.VISIBLE);
            ((TextView) holder.order_detail_active.getChildAt(0)).setText("拼团");
            ((TextView) holder.order_detail_active.getChildAt(1)).setText("-¥" + info.active_price);
        } else if (moneyItem.order_type.equals("3")) {
            holder.pocket.setVisibility(View.GONE);
            holder.coupon.setVisibility(View.GONE);
            holder.special.setVisibility(View.GONE);
            holder.discount.setVisibility(View.GONE);
            holder.order_detail_active.setVisibility(View.VISIBLE);
            ((TextView) holder.order_detail_active.getChildAt(0)).setText("砍价");
            ((TextView) holder.order_detail_active.getChildAt(1)).setText("-¥" + info.active_price);
        } else if (moneyItem.order_type.equals("4")) {
            holder.pocket.setVisibility(View.GONE);
            holder.coupon.setVisibility(View.GONE);
            holder.special.setVisibility(View.GONE);
            holder.discount.setVisibility(View.GONE);
            holder.order_detail_active.setVisibility(View.VISIBLE);
            ((TextView) holder.order_detail_active.getChildAt(0)).setText("限时抢购");
            ((TextView) holder.order_detail_active.getChildAt(1)).setText("-¥" + info.active_price);
        }
    }

    @Override
    public OrderDetailsMoneyView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderDetailsMoneyView.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_money, parent, false)));

    }

    @Override
    public int getItemCount() {
        // Always one row, built from moneyItem; both moneyItem and info must be set before
        // binding.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Type 8 keeps these holders apart from the goods (5) and points (7) rows.
        return 8;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_detail_allmoney)
        TextView allmoney;
        @BindView(R.id.order_detail_fright)
        TextView fright;
        @BindView(R.id.order_detail_coupon)
        RelativeLayout coupon;
        @BindView(R.id.order_detail_pocket)
        RelativeLayout pocket;
        @BindView(R.id.order_detail_discount)
        RelativeLayout discount;
        @BindView(R.id.order_detail_special)
        RelativeLayout special;
        @BindView(R.id.order_detail_money)
        TextView money;
        @BindView(R.id.rl_freight)
        RelativeLayout rl_freight;
        @BindView(R.id.order_detail_active)
        RelativeLayout order_detail_active;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
