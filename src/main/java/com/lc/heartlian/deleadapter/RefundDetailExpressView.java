/*
 * Single-row vlayout sub-adapter with two actions for one refunded goods item. Tapping cxsq sends
 * a RevokeRefundPost for the item's order_goods_id. Its callback shows the server message and,
 * when the code is 0, finishes the current activity and posts a NamedCountEvent on the default
 * EventBus. Tapping wldh opens RefundLogisticsActivity with the item's refund, store and
 * distribution ids as extras. The activity, the item and the layout helper are fixed in the
 * constructor.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.heartlian.activity.RefundLogisticsActivity;
import com.lc.heartlian.conn.RevokeRefundPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.recycler.item.RefundGoodsItem;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

public class RefundDetailExpressView extends DelegateAdapter.Adapter<RefundDetailExpressView.ViewHolder> {

    // Revokes the refund request; on success the app is notified through the event bus
    public RevokeRefundPost revokeRefund = new RevokeRefundPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The toast shows whatever message the server sent, for success or failure alike; only
            // code 0 goes on to close the screen and post the event.
            ToastUtilsKt.showShortToast(activity, info.message);
            if (info.code == 0) {
                ActivityTracker.finishCurrent();
                EventBus.getDefault().post(new NamedCountEvent());
            }
        }
    });

    /**
     * Read by the revoke callback above, which runs only after a request completes, by which time
     * the constructor has set it.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;

    private RefundGoodsItem item;

    public RefundDetailExpressView(Activity activity, RefundGoodsItem item) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();

        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Listeners are set on every bind and replace any left from an earlier bind of the same
        // holder.
        holder.cxsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id must be set on the shared request before execute, since every tap reuses
                // the same RevokeRefundPost object.
                revokeRefund.order_goods_id = item.order_goods_id;
                revokeRefund.execute();
            }
        });

        holder.wldh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra named integral_order_id carries order_goods_refund_id, so the
                // receiving activity must read the refund id under that key.
                activity.startActivity(new Intent(activity, RefundLogisticsActivity.class)
                        .putExtra("integral_order_id", item.order_goods_refund_id).putExtra("store_id", item.store_id)
                        .putExtra("distribution_type", item.distribution_type));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.return_details_type, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refund_type_cxsq)
        TextView cxsq;
        @BindView(R.id.refund_type_wldh)
        TextView wldh;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
