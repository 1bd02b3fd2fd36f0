/*
 * Supplies one vlayout row that shows an order's remark, number and placement time from the
 * OrderInfoItem given to the constructor, plus a control that copies the order number to the
 * system clipboard. onCreateViewHolder inflates shop_order_order through ScaleHelper into a
 * ViewHolder whose four TextViews ButterKnife fills. onBindViewHolder writes the texts and sets
 * the copy listener. The activity held here is used to inflate, to reach the clipboard and to show
 * the toast.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.ClipboardManager;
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
import com.lc.heartlian.recycler.item.OrderInfoItem;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.scale.ScaleHelper;

public class OrderExpressView extends DelegateAdapter.Adapter<OrderExpressView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderInfoItem item;

    public OrderExpressView(Activity myActivity, OrderInfoItem item) {
        this.activity = myActivity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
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
    public void onBindViewHolder(OrderExpressView.ViewHolder holder, int position) {
        // Only message is checked for null. A null message shows just "订单备注:", while a null
        // orderNumber or orderTime would be concatenated as the text "null".
        holder.tv_order_des.setText("订单备注:" + (item.message == null ? "" : item.message));
        holder.ddbh.setText("订单编号:" + item.orderNumber);
        holder.time.setText("下单时间:" + item.orderTime);

        // A new listener replaces the old one on each bind. It reads item.orderNumber when
        // clicked, not when bound.
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLIPBOARD_SERVICE is the static Context constant, reached here through the
                // instance. The legacy setText call stores the number as plain text.
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                cm.setText(item.orderNumber);
                ToastUtilsKt.showShortToast(activity, "复制成功");
            }
        });
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public OrderExpressView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup group = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_order, parent, false);//创建布局
        return new OrderExpressView.ViewHolder(ScaleHelper.getInstance().scale(group));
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
        // Same constant 7 as the other order rows in this package.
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

        @BindView(R.id.tv_order_des)
        TextView tv_order_des;

        @BindView(R.id.order_detail_order_ddbh)
        TextView ddbh;

        @BindView(R.id.order_detail_order_copy)
        TextView copy;

        @BindView(R.id.order_detail_order_time)
        TextView time;
    }
}
