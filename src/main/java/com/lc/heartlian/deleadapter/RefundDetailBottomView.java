/*
 * Single-row vlayout sub-adapter that shows the goods and refund details of one RefundItem2. The
 * activity, the item and a linear layout helper are fixed in the constructor. onCreateViewHolder
 * inflates the details layout. onBindViewHolder loads the thumbnail through ImageLoader and writes
 * the title, the attribute and five labelled refund fields into the holder's TextViews.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.RefundItem2;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class RefundDetailBottomView extends DelegateAdapter.Adapter<RefundDetailBottomView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    private RefundItem2 item;

    public RefundDetailBottomView(Activity activity, RefundItem2 item) {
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
        // The thumbnail is loaded by ImageLoader with the activity as context; the text fields
        // below are set directly.
        ImageLoader.getInstance().load(activity,item.thumb,holder.thumb);
        holder.title.setText(item.title);
        holder.attr.setText(item.attr);
        // Each of these five lines joins a fixed label and the item value by string concatenation,
        // so a null value prints as "null". For example, money 9.90 shows the label followed by
        // ¥9.90.
        holder.reason.setText("退款原因: "+item.reason);
        holder.money.setText("退款金额: ¥"+item.money);
        holder.number.setText("申请件数: "+item.number);
        holder.time.setText("退款时间: "+item.time);
        holder.no.setText("退款编号: "+item.no);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_details, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 7 for its single row, a value not used by the other adapters in these files,
        // which use 1, 4 and 5.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refund_detail_bottom_thumb)
        ImageView thumb;
        @BindView(R.id.refund_detail_bottom_attr)
        TextView attr;
        @BindView(R.id.refund_detail_bottom_title)
        TextView title;
        @BindView(R.id.refund_detail_bottom_reason)
        TextView reason;
        @BindView(R.id.refund_detail_bottom_money)
        TextView money;
        @BindView(R.id.refund_detail_bottom_number)
        TextView number;
        @BindView(R.id.refund_detail_bottom_time)
        TextView time;
        @BindView(R.id.refund_detail_bottom_no)
        TextView no;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
