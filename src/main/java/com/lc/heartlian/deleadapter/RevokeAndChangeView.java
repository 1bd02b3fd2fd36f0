/*
 * One-row section with two actions on an after-sales request. Revoking asks for confirmation in a
 * TwoButtonAffirmDialog, then sets order_goods_id on the shared revokeRequest and executes it. Its
 * callback shows the server message and, on code 0, finishes the activity and posts a
 * NamedCountEvent. Changing copies fields from the OrderAttachItem into a RefundItemData, works
 * out isSend, isGet and type from the distribution type, attach status and status string, and
 * starts RefundActivity with it as the "refundItem" extra.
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
import com.lc.heartlian.activity.RefundActivity;
import com.lc.heartlian.conn.RevokeRefundPost;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.RefundItemData;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.recycler.item.OrderAttachItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 售后申请-撤销和修改申请
 */
public class RevokeAndChangeView extends DelegateAdapter.Adapter<RevokeAndChangeView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderAttachItem item;

    public RevokeAndChangeView(Activity activity, OrderAttachItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    //撤销申请
    public RevokeRefundPost revokeRequest = new RevokeRefundPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity,info.message);
            // The toast shows for every response, but only code 0 closes the screen and posts the
            // event.
            if (info.code==0){
                activity.finish();
                EventBus.getDefault().post(new NamedCountEvent());
            }
        }
    });

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //撤销申请
        holder.cxsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only from onAffirm, so dismissing the dialog sends nothing.
                new TwoButtonAffirmDialog(activity, "您将撤销本次申请,如果问题未解决\n您可以再次发起。确定继续吗？") {
                    @Override
                    public void onAffirm() {
                        revokeRequest.order_goods_id = item.order_goods_id;
                        revokeRequest.execute();
                    }
                }.show();
            }
        });
        //修改申请
        ColorViewUtils.setTextThemeColor(holder.xgsq);
        ColorViewUtils.setTextViewStrokeColor(holder.xgsq,1);
        holder.xgsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundItemData refundItemData = new RefundItemData();
                refundItemData.order_goods_id = item.order_goods_id;
                refundItemData.goods_name = item.goods_name;
                refundItemData.attr = item.attr;
                refundItemData.file = item.file;
                refundItemData.distribution_type = item.distribution_type;
                //是否寄出
                if(item.distribution_type==2){
                    refundItemData.isSend = true;
                }else {
                    if(item.order_attach_status==1){
                        refundItemData.isSend = false;
                    }else{
                        refundItemData.isSend = true;
                    }
                }
                //是否收到
                if(item.order_attach_status==2){
                    if(item.status.equals("5.2")){
                        refundItemData.isGet = true;
                    }else{
                        refundItemData.isGet = false;
                    }
                }else{
                    refundItemData.isGet = true;
                }
                //售后类型
                if(item.status.equals("5.1")){
                    refundItemData.type = "1";
                }else{
                    refundItemData.type = "2";
                }
                // putExtra accepts RefundItemData only because it is Serializable or Parcelable,
                // and RefundActivity reads it under the key "refundItem".
                activity.startActivity(new Intent(activity, RefundActivity.class)
                        .putExtra("refundItem", refundItemData));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.revole_details_type, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.revoke_type_cxsq)
        TextView cxsq;
        @BindView(R.id.revoke_type_wldh)
        TextView xgsq;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 keeps this row's holders apart from the other detail rows.
        return 2;
    }
}
