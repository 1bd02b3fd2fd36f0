/*
 * Supplies one vlayout row for an offline order. It shows the order number and placement time from
 * an OrderInfoItem, and a tap on the copy view puts the number on the clipboard. It matches
 * OrderExpressView except that it inflates shop_order_order_offline and shows no remark, so the
 * holder has only the three fields its binding class fills. onCreateViewHolder builds and scales
 * the row, onBindViewHolder fills it, and the single LinearLayoutHelper from the constructor lays
 * it out.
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

public class OrderOfflineExpressView extends DelegateAdapter.Adapter<OrderOfflineExpressView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderInfoItem item;

    public OrderOfflineExpressView(Activity myActivity, OrderInfoItem item) {
        this.activity = myActivity;
        this.item = item;
        this.layoutHelper = new LinearLayoutHelper();
    }

    /**
     * 设定页面样式
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull OrderOfflineExpressView.ViewHolder holder, int position) {
        // Neither value is null-checked. A null orderNumber shows as "订单编号:null" through string
        // concatenation.
        holder.ddbh.setText("订单编号:" + item.orderNumber);
        holder.time.setText("下单时间:" + item.orderTime);

        // Set again on every bind, replacing the previous listener. The click reads the adapter's
        // item at the moment of the tap.
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(item.orderNumber);
                ToastUtilsKt.showShortToast(activity, "复制成功");
            }
        });
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public OrderOfflineExpressView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent only for layout params (attach false), scales the tree and wraps
        // the result. The ButterKnife binding in the holder constructor throws if any of the three
        // ids is missing.
        return new OrderOfflineExpressView.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_order_offline, parent, false)));
    }

    /**
     * 返回条目总数
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * 获取条目ViewType
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    /**
     * Holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.order_detail_order_ddbh)
        TextView ddbh;

        @BindView(R.id.order_detail_order_copy)
        TextView copy;

        @BindView(R.id.order_detail_order_time)
        TextView time;
    }
}
