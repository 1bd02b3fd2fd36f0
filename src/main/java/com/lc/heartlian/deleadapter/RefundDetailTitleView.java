/*
 * Header row of the refund detail screen, showing a themed background, the status text, and either
 * a fixed time or a countdown chosen by the refund status string. onBindViewHolder first sets
 * which of time and couttime is visible, then reads that visibility back to decide between setting
 * the time text and starting a countdown through CountDownService. The countdown key is
 * AppConstants.prefix plus the refund number, and couttime gets the same string as its timer tag.
 * The view type is fixed at 0.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.RefundRecordItem;
import com.lc.heartlian.utils.AppConstants;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.RefundStatusText;
import com.lc.heartlian.view.RefundDetailsTimeView;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.service.CountDownService;

/**
 * 退款订单详情的titleview
 */
public class RefundDetailTitleView extends DelegateAdapter.Adapter<RefundDetailTitleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private RefundRecordItem item;

    public RefundDetailTitleView(Activity activity, RefundRecordItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ColorViewUtils.setBackgroundThemeColor(holder.bg);//设置主题背景色
        holder.status.setText(RefundStatusText.getStatusText(item.status));//退款状态
        // Statuses "5.1", "5.2" and "5.4" show the countdown, while "4.2", "4.3", "5.3", "5.5",
        // "5.6" and "5.7" show the fixed time. Any other status changes no visibility, so the
        // branch below follows whatever the layout or an earlier bind left.
        switch (item.status){
            case  "5.1":
            case  "5.2" :
            case  "5.4":
                holder.time.setVisibility(View.GONE);
                holder.couttime.setVisibility(View.VISIBLE);
                break;
            case  "4.2":
            case  "4.3":
            case  "5.3":
            case  "5.5":
            case  "5.6":
            case  "5.7":
                holder.time.setVisibility(View.VISIBLE);
                holder.couttime.setVisibility(View.GONE);
                break;

        }
        // The choice reads the view's visibility, not the status: for example, status "5.1" hides
        // time, so the else branch starts the countdown.
        if (holder.time.getVisibility()==View.VISIBLE) {
            holder.time.setText(item.time);
        } else {
            Log.e("load: ","titleItem.ftime" +item.ftime);
            // The countdown starts and the tag is set only when the listener's onService runs, not
            // directly in this bind.
            CountDownService.bind(new CountDownService.OnServiceListener() {
                @Override
                public void onService(CountDownService service) {
                    // ftime is passed unchanged to startCountDown, and the empty onCountDown
                    // callback means nothing happens here on each tick.
                    service.startCountDown(AppConstants.prefix+item.order_goods_refund_number, item.ftime, new CountDownService.OnCountDownListener() {
                        @Override
                        public void onCountDown(boolean allValid) throws Exception {
                        }
                    });
                    // The tag string is built exactly like the key passed to startCountDown above.
                    holder.couttime.setTimerTag(AppConstants.prefix+item.order_goods_refund_number);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_redbg, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one header row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refund_detail_bg)
        LinearLayout bg;
        @BindView(R.id.refund_detail_status)
        TextView status;
        @BindView(R.id.refund_detail_time)
        TextView time;
        @BindView(R.id.refund_detail_couttime)
        RefundDetailsTimeView couttime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 keeps header holders apart from the money (3), revoke (2) and fail (6) rows.
        return 0;
    }
}
