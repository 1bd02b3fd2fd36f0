/*
 * Shows a one-row picker of three delivery options inside a vlayout DelegateAdapter, with one
 * option styled as selected at a time. The choice lives in the adapter field selectedIndex rather
 * than in the view holder, so it outlives rebinding and recycling. onBindViewHolder installs click
 * listeners that update selectedIndex and restyle all three tabs through updateTabStyle. It then
 * styles the tabs from the current index.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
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
import com.lc.heartlian.entity.ClassfyOneItem;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmDistributionAdapter extends DelegateAdapter.Adapter<OrderConfirmDistributionAdapter.ViewHolder> {
    @BindView(R.id.confirm_distribution_change)
    TextView mConfirmDistributionChange;

    public Context context;

    public List<ClassfyOneItem> items = new ArrayList<>();

    private LinearLayoutHelper layoutHelper;

    /**
     * Kept on the adapter, not the holder, so the choice survives when the single row is rebound
     * or recycled. A value outside 0 to 2 would leave every tab styled as unselected.
     */
    private int selectedIndex = 0; // 0: distri_kdyj, 1: distri_tcsd, 2: distri_yyzt

    public OrderConfirmDistributionAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    /**
     * Styles one tab. The selected branch applies the theme text color, a stroked background and a
     * stroke color through ColorViewUtils. The other branch sets color s20 and a solid background.
     * Both branches set a background, so a tab that changes state always replaces its previous
     * drawable.
     */
    private void updateTabStyle(TextView tab, boolean isSelected) {
        if (isSelected) {
            ColorViewUtils.setTextThemeColor(tab); // 设置选中文字颜色
            tab.setBackgroundResource(R.drawable.shape_e7_stroke_corners3); //设置选中边框
            ColorViewUtils.setTextViewStrokeColor(tab,1); // 设置选中边框颜色
        } else {
            tab.setTextColor(context.getResources().getColor(R.color.s20)); // 设置未选中文字颜色
            tab.setBackgroundResource(R.drawable.shape_c8_solid_corners3); //设置未选中背景
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(OrderConfirmDistributionAdapter.ViewHolder holder, int position) {
        // Listeners are replaced on each bind and capture the holder passed in, so each click
        // restyles the tabs of that same row.
        holder.mDistriKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the tab already selected does nothing. Otherwise, for example with
                // selectedIndex 2 and a tap here, the index becomes 0, this tab is styled selected
                // and the other two unselected.
                if (selectedIndex != 0) {
                    selectedIndex = 0;
                    updateTabStyle(holder.mDistriKdyj, true);
                    updateTabStyle(holder.mDistriTcsd, false);
                    updateTabStyle(holder.mDistriYyzt, false);
                }
            }
        });

        holder.mDistriTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for index 1: all three tabs are restyled, so the previously
                // selected one loses its stroke.
                if (selectedIndex != 1) {
                    selectedIndex = 1;
                    updateTabStyle(holder.mDistriKdyj, false);
                    updateTabStyle(holder.mDistriTcsd, true);
                    updateTabStyle(holder.mDistriYyzt, false);
                }
            }
        });

        holder.mDistriYyzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedIndex != 2) {
                    selectedIndex = 2;
                    updateTabStyle(holder.mDistriKdyj, false);
                    updateTabStyle(holder.mDistriTcsd, false);
                    updateTabStyle(holder.mDistriYyzt, true);
                }
            }
        });

        holder.mConfirmDistributionChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // On bind all three tabs are styled from selectedIndex, so exactly one shows as selected.
        updateTabStyle(holder.mDistriKdyj, selectedIndex == 0);
        updateTabStyle(holder.mDistriTcsd, selectedIndex == 1);
        updateTabStyle(holder.mDistriYyzt, selectedIndex == 2);
    }

    @Override
    public OrderConfirmDistributionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderConfirmDistributionAdapter.ViewHolder(com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_distribution, parent, false)));
    }

    @Override
    public int getItemCount() {
        // One row holds all three tabs.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.distri_kdyj)
        TextView mDistriKdyj;
        @BindView(R.id.distri_tcsd)
        TextView mDistriTcsd;
        @BindView(R.id.distri_yyzt)
        TextView mDistriYyzt;
        @BindView(R.id.distri_yf)
        TextView mDistriYf;
        @BindView(R.id.confirm_distribution_change)
        TextView mConfirmDistributionChange;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five tab fields before any bind; onBindViewHolder reads four of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
