/*
 * Draws the horizontal strip of flash-sale session tabs over the LimitBean list that
 * HomeLimitBuyAdapter shares with it, and reports taps back to that adapter. Each bean's select
 * flag is set by the owner and decides the indicator's visibility and the text colors. The owner
 * calls notifyDataSetChanged after moving the flag. Tabs split the screen width evenly, and the
 * status label depends only on whether a tab is first.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.List;

public class HomeLimitTabAdapter extends DelegateAdapter.Adapter<HomeLimitTabAdapter.ViewHolder> {


    private Context context;
    private final LinearLayoutHelper layoutHelper;
    private List<HomeDataBean.DataBean.LimitBean> tabList;
    /**
     * Public and also set through setListener; HomeLimitBuyAdapter replaces it on each of its own
     * binds.
     */
    public OnTabSelectListener listener;

    public HomeLimitTabAdapter(Context context,List<HomeDataBean.DataBean.LimitBean> tabList) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.tabList=tabList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_limit_buy_tab_layout, parent, false);
        // Each tab gets an equal share of the screen width minus twice dip2px(12). For example,
        // width 1080, dip2px 36 and two tabs give (1080 - 72) / 2 = 504 px. This only runs when
        // there are rows, so size() is not zero here.
        int width = (AndroidUtils.getScreenWidth(context) - AndroidUtils.dip2px(context, 12.0F) * 2) / tabList.size();
        view.getLayoutParams().width = width;
        return new ViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return tabList!=null? tabList.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_indicator)
        ImageView ivIndicator;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.ivIndicator.setVisibility(tabList.get(position).isSelect() ? View.VISIBLE : View.GONE);
        holder.tvTime.setText(tabList.get(position).getInterval_name());


        // Unselected tabs fall back to R.color.s33 text. The indicator's color filter is left
        // unchanged because the indicator is hidden in that case.
        if (tabList.get(position).isSelect()) {
            ColorViewUtils.setTextThemeColor(holder.tvTime);
            ColorViewUtils.setTextThemeColor(holder.tvStatus);
            ColorViewUtils.applyThemeColorFilter(holder.ivIndicator);
        } else {
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.s33));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.s33));
        }

        // Position 0 gets the first label, matching the list adapter's selectedIndex 0 layout;
        // every other position gets the second.
        holder.tvStatus.setText(position == 0 ? "正在抢购" : "预热中");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing; the position reported is the one captured
                // when this row was bound.
                if (listener != null) {
                    listener.onTabSelected(position);
                }
            }
        });
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }


    public interface OnTabSelectListener {
        void onTabSelected(int p);
    }

}
