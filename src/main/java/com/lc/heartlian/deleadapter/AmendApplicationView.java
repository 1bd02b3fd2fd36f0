/*
 * Shows a single button row that opens the refund-type screen for one order goods item. The
 * adapter plugs into a vlayout DelegateAdapter with a linear layout helper. onCreateViewHolder
 * inflates and scales the row, and ButterKnife fills the holder's reply field. onBindViewHolder
 * styles that button and attaches a click listener. The listener copies fields from the item into
 * a RefundItemData and passes it to RefundTypeActivity as the "refundItem" extra.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.heartlian.activity.RefundTypeActivity;
import com.lc.heartlian.entity.RefundItemData;
import com.lc.heartlian.recycler.item.OrderGoodsItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class AmendApplicationView extends DelegateAdapter.Adapter<AmendApplicationView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Source of every field copied into the refund request. It is read at click time, so changes
     * made to this object after binding still reach the request.
     */
    private OrderGoodsItem item;

    public AmendApplicationView(Activity activity, OrderGoodsItem item) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.item=item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The stroke width is 1dp converted to pixels for the current screen density.
        ColorViewUtils.setTextViewStrokeColor(holder.reply, AndroidUtils.dip2px(activity, 1.0F));
        ColorViewUtils.setTextThemeColor(holder.reply);
        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundItemData data = new RefundItemData();
                data.order_goods_id = item.order_goods_id;
                data.goods_name = item.goods_name;
                data.attr = item.attr;
                data.file = item.file;
                // status takes the item's order_attach_status rather than any field named status.
                data.status = item.order_attach_status;
                data.distribution_type = item.distribution_type;
                // Passing this object to putExtra compiles only because RefundItemData is
                // Serializable or Parcelable.
                activity.startActivity(new Intent(activity, RefundTypeActivity.class).putExtra("refundItem",
                        data));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleHelper.getInstance().scale(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.return_details_fail_reply, viewGroup, false))));
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, so the position argument of onBindViewHolder is never
        // needed.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.amend_application)
        TextView reply;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
