/*
 * Supplies a one-row header for a vlayout DelegateAdapter that shows a single MonthlyIncomeItem as
 * a month label and a money amount. onCreateViewHolder inflates and scales the row, the ViewHolder
 * binds its two TextViews through ButterKnife, and onBindViewHolder fills them from the item held
 * since construction.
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
import com.lc.heartlian.recycler.item.MonthlyIncomeItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class ProfitTitleView extends DelegateAdapter.Adapter<ProfitTitleView.ViewHolder>
{

    private LayoutHelper layoutHelper;
    private Activity activity;
    private MonthlyIncomeItem profit;


    public ProfitTitleView(Activity activity, MonthlyIncomeItem profit)
    {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.profit = profit;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper()
    {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.money.setText(profit.money);


        // type must be non-null here. When it equals "1" the amount gets the 预估¥ label, otherwise
        // +¥; the count passed matches the characters before ¥ (2 for 预估, 1 for +), so money
        // "12.5" becomes 预估¥12.5 or +¥12.5.
        if (profit.type.equals("1"))
        {
            holder.money.setText(SpannableUtils.applyPrefixSize("预估¥" + profit.money, 0.8f, 2));
        } else
        {
            holder.money.setText(SpannableUtils.applyPrefixSize("+¥" + profit.money, 0.8f, 1));
        }
        // The month gets the 月 suffix, so month "3" shows as 3月.
        holder.month.setText(profit.month + "月");
        // The money text takes the theme colour whatever the type.
        ColorViewUtils.setTextThemeColor(holder.money);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The row is inflated without attaching it to parent so RecyclerView can add it itself,
        // then passed through ScaleHelper before the holder binds its views.
        return new ViewHolder(ScaleHelper.getInstance().
                scale(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.profit_recoverd_title, parent, false))));
    }

    @Override
    public int getItemCount()
    {
        // Always a single header row.
        return 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.item_prorec_month)
        TextView month;
        @BindView(R.id.item_prorec_monry)
        TextView money;


        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
