/*
 * Supplies a single logistics summary row to a vlayout DelegateAdapter, showing a product image,
 * title, price and a status line built from a state code. The constructor stores the data and
 * mode. onCreateViewHolder inflates and scales the row, the ViewHolder binds its fields, and
 * onBindViewHolder fills them from info each time the row is shown. info must carry both
 * logisticsGoodItem and logisticsStatusItem before binding.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.LogisticsDetailInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<LogisticsDetailsAdapter.ViewHolder> {
    private Activity context;
    private LogisticsDetailInfo info;
    private LayoutHelper layoutHelper;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Compared against "draw" in onBindViewHolder: that value hides the price, and any other value
     * shows it.
     */
    private String mode;//draw

    public LogisticsDetailsAdapter(Activity context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool recycledViewPool, String mode) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.info = info;
        this.recycledViewPool = recycledViewPool;
        this.mode = mode;

    }

    /**
     * Maps the state codes "0" to "7" onto display labels. Any other code returns the empty
     * string, so the status prefix is shown with nothing after it. A null state makes the String
     * switch throw a NullPointerException.
     */
    private String getStatusText(String state) {
        String status = "";
        switch (state) {
            case "0"://运输中
                status = "运输中";
                break;
            case "1"://已揽收
                status = "已揽收";
                break;
            case "2"://疑难
                status = "疑难";
                break;
            case "3"://已签收
                status = "已签收";
                break;
            case "4"://退签
                status = "退签";
                break;
            case "5"://同城派送中
                status = "同城派送中";
                break;
            case "6"://退回
                status = "退回";
                break;
            case "7"://转单
                status = "转单";
                break;
        }
        return status;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.getInstance().load(context, info.logisticsGoodItem.thumb, holder.pic);
        holder.name.setText(info.logisticsGoodItem.title);
        holder.money.setText(info.logisticsGoodItem.price);
        ColorViewUtils.setTextThemeColor(holder.money);
        // Visibility is set on every bind, in both directions, because a recycled holder may still
        // carry the state from an earlier bind. A null mode throws here.
        holder.money.setVisibility(mode.equals("draw") ? View.GONE : View.VISIBLE);
        // For example, state "3" gives "物流状态:已签收".
        holder.status_1.setText("物流状态:" + getStatusText(info.logisticsStatusItem.state));
        ColorViewUtils.applyThemeColorFilter(holder.iv_bg);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView adds it itself.
        // It then goes through ScaleHelper before the holder is built.
        return new ViewHolder(ScaleHelper.getInstance().scale(((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_loginstics_detail, parent, false))));
    }


    @Override
    public int getItemCount() {
        // Exactly one row, so position is always 0 and onBindViewHolder does not read it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_good_pic)
        ImageView pic;
        @BindView(R.id.logistics_good_name)
        TextView name;
        @BindView(R.id.logistics_good_money)
        TextView money;
        @BindView(R.id.logistics_status_1)
        TextView status_1;
        @BindView(R.id.logistics_status_2)
        TextView status_2;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds LogisticsDetailsAdapter$ViewHolder_ViewBinding by name and
            // runs its constructor, which fills the fields annotated above.
            ButterKnife.bind(this, itemView);
        }
    }

}
