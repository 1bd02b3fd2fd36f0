/*
 * One-row vlayout section that shows a refund's amount and payment channel from a PaymentItem.
 * onCreateViewHolder inflates refund_details_channel. onBindViewHolder prefixes the money with a
 * yuan sign, turns the channel code into a label through getChannelName, and tints the amount with
 * the theme text color. The view type is fixed at 3.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.PaymentItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 退款详情-退款方式和金额
 */
public class RefundDetailMoneyView extends DelegateAdapter.Adapter<RefundDetailMoneyView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private PaymentItem item;

    public RefundDetailMoneyView(Activity activity, PaymentItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }
    /**
     * Maps the codes "0" to "5" to fixed labels, and any other code falls through to an empty
     * string. A null code throws NullPointerException, because a switch on a String calls
     * hashCode.
     */
    private String getChannelName(String channel){
        switch (channel){
            case  "0":
                return "尚未支付";
            case  "1":
                return "微信";
            case  "2":
                return "支付宝";

            case  "3":
                return "余额";

            case  "4":
                return  "银行卡";

            case  "5":
                return  "线下";

        }
        return "";
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Plain concatenation, so money "12.50" shows as "¥12.50" and a null money shows as
        // "¥null".
        holder.allmoney.setText("¥"+item.money);
        holder.channel.setText(getChannelName(item.channel));
        ColorViewUtils.setTextThemeColor(holder.allmoney);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_channel, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the PaymentItem holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_detail_title_allmoney)
        TextView allmoney;
        @BindView(R.id.order_detail_title_channel)
        TextView channel;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The constant type 3 separates these holders from the other refund detail rows sharing
        // the DelegateAdapter.
        return 3;
    }
}
