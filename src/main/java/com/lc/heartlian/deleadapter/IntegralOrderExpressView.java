/*
 * Shows an order's number and order time as one row of a vlayout DelegateAdapter. A copy control
 * puts the order number on the system clipboard and confirms with a short toast. The OrderInfoItem
 * is fixed at construction and is read again on every bind and every click.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.OrderInfoItem;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.scale.ScaleHelper;

public class IntegralOrderExpressView extends DelegateAdapter.Adapter<IntegralOrderExpressView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderInfoItem orderInfo;

    public IntegralOrderExpressView(Activity activity, OrderInfoItem orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Both labels put fixed Chinese prefixes, "order number:" and "order time:", in front of
        // the raw values.
        holder.ddbh.setText("订单编号:" + orderInfo.orderNumber);
        holder.time.setText("下单时间:" + orderInfo.orderTime);
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the raw orderInfo.orderNumber as it is at click time, not the prefixed
                // label text. The toast text means "copied successfully".
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                clipboardManager.setText(orderInfo.orderNumber);
                ToastUtilsKt.showShortToast(v.getContext(), "复制成功");
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root must be a ViewGroup, or the cast before the ScaleHelper scaling
        // throws.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.integral_shop_shop_order, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Only one row exists, so the bind position is never used.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_detail_order_ddbh)
        TextView ddbh;
        @BindView(R.id.order_detail_order_copy)
        TextView copy;
        @BindView(R.id.order_detail_order_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 7.
        return 7;
    }
}
