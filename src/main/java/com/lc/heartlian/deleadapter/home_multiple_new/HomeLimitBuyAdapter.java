/*
 * Shows the flash-sale block as a single row holding a countdown timer, a horizontal strip of
 * session tabs and a vertical product list. The LimitBean list is shared by reference with
 * HomeLimitTabAdapter, and each bean's select flag decides which tab is highlighted. Every bind
 * wires a tab listener that moves that flag, redraws the tabs, swaps the product list's data and
 * toggles the empty view. When the countdown ends, a PayResultEvent is posted on EventBus, and
 * tapping rl_more opens RushActivity.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.RushActivity;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.eventbus.PayResultEvent;
import com.lc.heartlian.view.timer.HomeRushTimerView;
import com.lc.heartlian.view.timer.OnFinishListener;
import com.lc.heartlian.view.timer.TimerConstants;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 限时抢购父布局
 */
public class HomeLimitBuyAdapter extends DelegateAdapter.Adapter<HomeLimitBuyAdapter.ViewHolder> {

    private Context context;
    private final SingleLayoutHelper layoutHelper;
    private List<HomeDataBean.DataBean.LimitBean> limitList;
    /**
     * Created once and reused across binds, so the tab strip keeps its adapter and select flags
     * when this row is rebound.
     */
    private final HomeLimitTabAdapter tabAdapter;

    /**
     * Clears every select flag and marks the first entry, so the first tab starts highlighted. The
     * list must hold at least one entry, because get(0) is read. The tab adapter receives the same
     * list object, so flag changes made here and in onTabSelected are what it draws.
     */
    public HomeLimitBuyAdapter(Context context,List<HomeDataBean.DataBean.LimitBean> limitList) {
        this.context = context;
        this.layoutHelper = new SingleLayoutHelper();
        this.limitList=limitList;
        for (int i = 0; i < this.limitList.size(); i++) {
            this.limitList.get(i).setSelect(false);
        }
        this.limitList.get(0).setSelect(true);
        this.tabAdapter = new HomeLimitTabAdapter(this.context, this.limitList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_limit_buy_adapter_layout, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * The whole block is one row, so onBindViewHolder only sees position 0, and
     * limitList.get(position) there means the first session.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timerview)
        HomeRushTimerView timerview;
        @BindView(R.id.recyclerview_tab)
        RecyclerView recyclerview_tab;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.ll_empty)
        LinearLayout ll_empty;
        @BindView(R.id.rl_more)
        RelativeLayout rl_more;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // count_down is multiplied by 1000, e.g. 90 becomes 90000. A running countdown keeps its
        // remaining time in TimerConstants.duration, and a rebind goes on from it; while none runs
        // (0) the timer starts from this product's count_down.
        int downTime = limitList.get(0).getCount_down() * 1000;
        // If duration equals this product's value (for example, both 90000), the else branch runs
        // and yields the same number.
        if (downTime != TimerConstants.duration && TimerConstants.duration > 0) {
            holder.timerview.setDownTime(TimerConstants.duration);
        } else {
            holder.timerview.setDownTime(limitList.get(0).getCount_down() * 1000);
        }
        holder.timerview.start();

        // On finish, a new PayResultEvent goes to EventBus's default bus and reaches whatever
        // subscribes to that event type.
        holder.timerview.setDownTimerListener(new OnFinishListener() {
            @Override
            public void onFinish() {
                PayResultEvent event = new PayResultEvent();
                EventBus.getDefault().post(event);
            }
        });

        LinearLayoutManager timelayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL,
                false);
        // Seven tab items are prefetched when this nested list first scrolls into view inside the
        // outer RecyclerView.
        timelayoutManager.setInitialPrefetchItemCount(7);
        holder.recyclerview_tab.setLayoutManager(timelayoutManager);
        holder.recyclerview_tab.setAdapter(tabAdapter);


        LinearLayoutManager listlayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        listlayoutManager.setInitialPrefetchItemCount(7);
        holder.recyclerview.setLayoutManager(listlayoutManager);
        // A new list adapter is made on every bind and starts on session 0's products with tab
        // index 0, since position is 0 here.
        HomeLimitListAdapter adapter = new HomeLimitListAdapter(context, limitList.get(position).getList(), position);
        holder.recyclerview.setAdapter(adapter);

        // Each bind replaces the shared tab adapter's listener, so taps drive only the holder and
        // list adapter from the latest bind. A tap clears all flags and sets the tapped one. It
        // then redraws the tabs, hands that session's products and index to the list adapter, and
        // finally switches between list and empty view.
        tabAdapter.setListener(new HomeLimitTabAdapter.OnTabSelectListener() {
            @Override
            public void onTabSelected(int p) {
                for (HomeDataBean.DataBean.LimitBean bean : limitList) {
                    bean.setSelect(false);
                }
                limitList.get(p).setSelect(true);
                tabAdapter.notifyDataSetChanged();
                adapter.updateData(limitList.get(p).getList(), p);
                updateEmptyState(holder, p);
            }
        });
        // Sets the empty state for session 0 at bind time; later tab taps set it again for the
        // picked session.
        updateEmptyState(holder, position);

        holder.rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, RushActivity.class));
            }
        });
    }

    /**
     * A null or empty product list hides recyclerview and shows ll_empty; any non-empty list does
     * the reverse.
     */
    private void updateEmptyState(@NonNull ViewHolder holder, int position) {
        if (limitList.get(position).getList() == null || limitList.get(position).getList().size() == 0) {
            holder.recyclerview.setVisibility(View.GONE);
            holder.ll_empty.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerview.setVisibility(View.VISIBLE);
            holder.ll_empty.setVisibility(View.GONE);
        }
    }

}
