/*
 * Shows the limited-sale block as one vlayout row with a countdown, an interval label, a "more"
 * link and a horizontal list of sale items. The countdown's end time is fixed on the
 * elapsed-realtime clock when it first starts, so rebinding or a new holder resumes from the time
 * left instead of restarting. When the countdown finishes, a ResponseEvent with code 4 is posted.
 * setLimitData swaps in a new interval and forces a full countdown restart.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.RushActivity;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.recycler.item.FlashSaleItem;
import com.lc.heartlian.view.timer.HomeSingleClothingTimerView;
import com.lc.heartlian.view.timer.OnFinishListener;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 限时模块适配器.
 */
public class HomeSingleClothingLimitAdapter extends DelegateAdapter.Adapter<HomeSingleClothingLimitAdapter.ViewHolder> {
    private final Context context;
    private final LinearLayoutHelper layoutHelper;
    /**
     * Keeps rebinding the same timer view from restarting the countdown; only setLimitData with a
     * new interval clears it. A new holder's timer view goes on from the time left until timerEnd.
     */
    private boolean timerStarted;
    /**
     * The timer view that was last started. A holder with a different timer view gets its own
     * start on bind.
     */
    private HomeSingleClothingTimerView startedTimerView;
    /**
     * The end time in SystemClock.elapsedRealtime milliseconds, so changes to the wall clock do
     * not move it.
     */
    private long timerEnd;
    private FlashSaleItem limitData;

    public HomeSingleClothingLimitAdapter(Context context,FlashSaleItem limitData){
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.limitData = limitData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Starts the timer on the first bind after setLimitData, or when this holder's timer view
        // differs from the one started earlier. A rebind of the same view skips it.
        if (!timerStarted || holder.timerview != startedTimerView){
            if (!timerStarted) {
                // count_down is in seconds, so 3600 puts timerEnd 3,600,000 ms after now.
                timerEnd = SystemClock.elapsedRealtime() + limitData.count_down * 1000;
            }
            // Time left in whole seconds, floored at 0. With timerEnd 3,600,000 ms ahead and a new
            // holder bound 100,000 ms later, it sets 3500.
            long count_down = Math.max(0, timerEnd - SystemClock.elapsedRealtime()) / 1000;
            holder.timerview.setDownTime((int)count_down);
            holder.timerview.start();
            holder.timerview.setDownTimerListener(new OnFinishListener(){
                @Override
                public void onFinish() {
                    ResponseEvent responseEvent = new ResponseEvent();
                    // Code 4 with the token as message is what this event carries when the
                    // countdown finishes.
                    responseEvent.code = 4;
                    responseEvent.message = BaseApplication.settings.getToken();
                    EventBus.getDefault().post(responseEvent);
                }
            });
            timerStarted = true;
            startedTimerView = holder.timerview;
        }
        // "10:00" shows as "10点场". A null interval_name throws here and the label is
        // cleared. A name without ":" is used whole.
        try{
            holder.tvTime.setText(limitData.interval_name.split(":")[0] + "点场");
        }catch (Exception e){
            holder.tvTime.setText("");
        }
        holder.rlMore.setOnClickListener((view) -> onMoreClick(view));
        // An empty list shows rl_empty and hides rv. Otherwise the reverse.
        holder.rl_empty.setVisibility((limitData.list.size() == 0 ? View.VISIBLE : View.GONE));
        holder.rv.setVisibility((limitData.list.size() != 0 ? View.VISIBLE : View.GONE));

        // A new horizontal manager and item adapter are built on every bind from the current
        // limitData.list.
        LinearLayoutManager groupManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.rv.setLayoutManager(groupManager);
        HomeSingleClothingLimitItemAdapter mGroupBuyAdapter = new HomeSingleClothingLimitItemAdapter(context, limitData.list);
        holder.rv.setAdapter(mGroupBuyAdapter);
    }

    private void onMoreClick(View view) {
        context.startActivity(new Intent(context, RushActivity.class));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_single_clothing_limit_layout,parent,false)));
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_more)
        RelativeLayout rlMore;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.timer)
        HomeSingleClothingTimerView timerview;
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.rl_empty)
        RelativeLayout rl_empty;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public HomeSingleClothingLimitAdapter setLimitData(FlashSaleItem limitData) {
        // The same limit_interval_id counts as the same interval: the call returns without
        // replacing the data, so the countdown keeps its end time.
        if (this.limitData.limit_interval_id.equals(limitData.limit_interval_id)){
            return this;
        }
        // Cleared so the next bind computes timerEnd again from the new count_down.
        this.timerStarted = false;
        this.limitData = limitData;
        // Rebinds the row so the new timer, label and item list are shown.
        notifyDataSetChanged();
        return this;
    }
}
