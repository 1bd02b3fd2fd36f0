/*
 * Renders withdrawal records as a vertical vlayout section, one row per MoneyRecordItem. Each row
 * shows the amount, order number, trimmed time, a channel icon and a coloured status. Every row
 * opens CashSuccessActivity with the single successId given at construction, not with an id taken
 * from the tapped record.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.heartlian.activity.CashSuccessActivity;
import com.lc.heartlian.recycler.item.MoneyRecordItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class CashConView extends DelegateAdapter.Adapter<CashConView.ViewHolder>{
    private Activity activity;
    private LayoutHelper layoutHelper;

    public List<MoneyRecordItem> items;
    private String successId;

    /**
     * successId is the id sent with every row tap.
     */
    public CashConView(Activity activity, List<MoneyRecordItem> items, String successId){
        this.activity = activity;
        this.successId = successId;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CashConView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for ScaleHelper, so the row layout's root must be
        // a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.con_cash,parent,false)));
    }

    @Override
    public void onBindViewHolder(CashConView.ViewHolder holder, int position) {
        final MoneyRecordItem item = items.get(position);
        // The amount always gets a leading plus, so money "10.00" shows "+10.00".
        holder.money.setText("+" + item.money);
        holder.order.setText("订单编号: " + item.order);
        // Asks SpannableUtils.substringRange for item.time from index 5 up to its length. The
        // first five characters are therefore not shown, and time must be non-null.
        holder.time.setText(SpannableUtils.substringRange(item.time,5,item.time.length()));
        ColorViewUtils.setTextThemeColor(holder.money);
        // Type "0" selects one icon, and every other value, including unexpected ones, gets the
        // other icon. equals is called on the field itself, so type must not be null.
        if (item.type.equals("0")){
            holder.imageView.setImageResource(R.mipmap.txjl_ye);
        } else {
            holder.imageView.setImageResource(R.mipmap.txjl_wx);
        }
        // Three outcomes: "0" and "1" each have their own label and colour, and any other state
        // falls to the last branch. Text and colour are set every time so a recycled row keeps no
        // old values.
        if (item.state.equals("0")){
            holder.state.setText("提现中");
            holder.state.setTextColor(activity.getResources().getColor(R.color.d9));
        } else if (item.state.equals("1")){
            holder.state.setText("成功");
            holder.state.setTextColor(activity.getResources().getColor(R.color.g04));
        } else {
            holder.state.setText("失败");
            holder.state.setTextColor(activity.getResources().getColor(R.color.main_color));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes successId under the extra key "id"; the tapped position plays no part.
                activity.startActivity(new Intent(activity, CashSuccessActivity.class)
                .putExtra("id",successId));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * All rows report type 7, the same value CashZysxView returns.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_cash_order) TextView order;
        @BindView(R.id.item_cash_money) TextView money;
        @BindView(R.id.item_cash_time) TextView time;
        @BindView(R.id.item_cash_state) TextView state;
        @BindView(R.id.item_cash_iv) ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
