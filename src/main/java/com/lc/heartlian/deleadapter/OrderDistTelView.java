/*
 * Supplies one row for a vlayout DelegateAdapter page that shows a phone number from the PhoneItem
 * given to the constructor. onCreateViewHolder inflates shop_dis_phone, passes it through
 * ScaleHelper's scale and wraps the result in a ViewHolder whose phone field ButterKnife fills.
 * onBindViewHolder then writes item.phone into that field. The row is laid out by the single
 * LinearLayoutHelper made in the constructor, which onCreateLayoutHelper returns each time it is
 * called.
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
import com.lc.heartlian.recycler.item.PhoneItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class OrderDistTelView extends DelegateAdapter.Adapter<OrderDistTelView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private PhoneItem item;

    public OrderDistTelView(Activity myActivity, PhoneItem item) {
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
    public void onBindViewHolder(OrderDistTelView.ViewHolder holder, int position) {
        // position is ignored because getItemCount is 1. item.phone is read at bind time, so a
        // changed phone shows only after the next rebind.
        holder.phone.setText(item.phone);
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public OrderDistTelView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false means the parent only supplies layout params, and RecyclerView attaches
        // the row itself.
        ViewGroup group = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_dis_phone, parent, false);//创建布局
        return new OrderDistTelView.ViewHolder(ScaleHelper.getInstance().scale(group));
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
        // The type 7 is a constant for the single row. OrderExpressView and
        // OrderOfflineExpressView return the same value.
        return 7;
    }

    /**
     * Holder
     */

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills phone through OrderDistTelView$ViewHolder_ViewBinding, and a
            // missing view id makes this throw IllegalStateException.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.order_detail_dist_phone)
        TextView phone;
    }
}
