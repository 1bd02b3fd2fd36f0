/*
 * Renders a one-row vlayout section that shows an order's money breakdown from a PaymentItem2 and
 * offers two actions that post on the default EventBus. onCreateViewHolder inflates and scales the
 * card, and onBindViewHolder formats the amounts, applies theme colors, wires the two clicks and
 * shows or hides the discount row from the app-wide switch settings. moneyInfo and orderInfo are
 * set only in the constructor, so other objects need a new adapter.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lc.heartlian.entity.UnderOrderInfo;
import com.lc.heartlian.eventbus.LogoutEvent;
import com.lc.heartlian.recycler.item.PaymentItem2;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.NumberFormatHelper;

import org.greenrobot.eventbus.EventBus;

public class InstructionsOrderMoneyView extends DelegateAdapter.Adapter<InstructionsOrderMoneyView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Source of every amount on the card.
     */
    private PaymentItem2 moneyInfo;
    /**
     * Posted as-is when the block bound to mOrderDetailsLxmj is tapped.
     */
    private UnderOrderInfo orderInfo;

    public InstructionsOrderMoneyView(Activity activity, PaymentItem2 moneyInfo,UnderOrderInfo orderInfo) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.moneyInfo = moneyInfo;
        this.orderInfo=orderInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        // payMoney goes through Float.valueOf and the shared number formatter; a null or
        // non-numeric value makes this line throw. The same formatted value appears again in
        // truemoney with a ¥ prefix.
        holder.money.setText(NumberFormatHelper.getInstance().format(Float.valueOf(moneyInfo.payMoney)));
        holder.goodmoney.setText("¥" + moneyInfo.goodmoney);
        // With jf of 50 the text is "返积分50点"; the 3 and 1 passed equal the lengths of the fixed
        // prefix and suffix around the value.
        holder.jf.setText(SpannableUtils.applyColorAtEnds(activity, "返积分" + moneyInfo.jf + "点", 3,1, R.color.s20));

        // Coupon and pocket amounts are shown as given after a ¥ sign, without the number
        // formatter.
        holder.couponmoney.setText("¥" + moneyInfo.couponmoney);
        holder.pocketmoney.setText("¥" + moneyInfo.pocketmoney);
        holder.truemoney.setText("¥" + (NumberFormatHelper.getInstance().format(Float.valueOf(moneyInfo.payMoney))));
        // Theme colors are applied on every bind, so the card follows the current theme whenever
        // it is rebound.
        ColorViewUtils.setTextThemeColor(holder.jftext);
        ColorViewUtils.setTextViewStrokeColor(holder.jftext, 1);
        ColorViewUtils.setTextThemeColor(holder.jf);
        ColorViewUtils.setTextThemeColor(holder.truemoney);


        holder.mOrderDetailsBddh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new LogoutEvent goes to the default bus; only subscribers registered for that
                // type react.
                EventBus.getDefault().post(new LogoutEvent());
            }
        });
        holder.mOrderDetailsLxmj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order object itself is the event, so subscribers receive it by its
                // UnderOrderInfo type.
                EventBus.getDefault().post(orderInfo);
            }
        });
        // Both is_coupon and is_red_packet equal to "0" hides the row; any other pair shows it.
        // The literal is on the right of equals, so a null flag throws. Both branches set
        // visibility so a rebound row never keeps an old state.
        if (BaseApplication.switchData.is_coupon.equals("0") && BaseApplication.switchData.is_red_packet.equals("0")) {
            holder.rl_yh.setVisibility(View.GONE);
        } else {
            holder.rl_yh.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // Always a single card, whatever the data holds.
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // Type 2 sets this card apart from the 0 of the title adapter and the 1 of the order list
        // adapter.
        return 2;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated root is cast to ViewGroup for ScaleHelper, so the money layout's root must
        // be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.instruction_order_details_money, viewGroup, false)));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.down_pay_money)
        TextView money;
        @BindView(R.id.down_pay_jf)
        TextView jf;
        @BindView(R.id.down_pay_jftext)
        TextView jftext;
        @BindView(R.id.down_pay_goodmoney)
        TextView goodmoney;
        @BindView(R.id.down_pay_couponmoney)
        TextView couponmoney;
        @BindView(R.id.down_pay_pocketmoney)
        TextView pocketmoney;
        @BindView(R.id.down_pay_truemoney)
        TextView truemoney;
        @BindView(R.id.order_details_lxmj)
        LinearLayout mOrderDetailsLxmj;
        @BindView(R.id.order_details_bddh)
        LinearLayout mOrderDetailsBddh;
        @BindView(R.id.rl_yh)
        RelativeLayout rl_yh;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
