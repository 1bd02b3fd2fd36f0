/*
 * Lists balance records, one row per entry in a shared list, inside a vlayout DelegateAdapter with
 * a linear layout helper. onCreateViewHolder inflates and scales each row, and ButterKnife binds
 * its views. onBindViewHolder fills the row with the entry's type, creation time and signed price.
 * The list is held by reference and exposed publicly, so callers that change it must also notify
 * the adapter.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.lc.heartlian.entity.IntegralDetailBean.IntegralDetailModle;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class BalanceRecordView extends DelegateAdapter.Adapter<BalanceRecordView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Kept by reference and never copied; a null list makes getItemCount throw.
     */
    public List<IntegralDetailModle> details;

    public BalanceRecordView(Activity activity, List<IntegralDetailModle> details) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.details=details;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        IntegralDetailModle integralDetailModle = details.get(i);
        holder.title.setText(integralDetailModle.type);
        holder.time.setText(integralDetailModle.create_time);
        // Only the three listed type strings count as income and get a plus sign and the theme
        // color. Every other type, a null type included, shows as an outflow with a minus sign.
        // For example, price "20.00" becomes "+20.00" or "-20.00".
        if ("充值".equals(integralDetailModle.type)||"退款".equals(integralDetailModle.type)||"佣金转入".equals(integralDetailModle.type)) {
            holder.money.setText("+" + integralDetailModle.price);
            holder.money.setTextColor(activity.getResources().getColor(R.color.main_color));
            ColorViewUtils.setTextThemeColor(holder.money);
        } else {
            holder.money.setText("-" + integralDetailModle.price);
            // Setting the color in both branches matters because rows are recycled; without it, an
            // outflow row could keep an income row's color.
            holder.money.setTextColor(activity.getResources().getColor(R.color.s20));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleHelper.getInstance().scale(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.integral_account_details, viewGroup, false))));
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_detali_title)
        TextView title;
        @BindView(R.id.inte_detali_time)
        TextView time;
        @BindView(R.id.inte_detali_money)
        TextView money;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
