/*
 * Renders the flash-sale block: a countdown timer, a time-slot label, a two-column grid of sale
 * goods and a link to RushActivity. The countdown is fixed as an elapsed-real-time end point,
 * countdownEnd. That end point is set on the first bind after construction, or after updateData
 * switches to a different sale. countdownView keeps a rebind into the same timer view from
 * restarting it. When a timer finishes, it posts a ResponseEvent with code 4 and the current token
 * on the default EventBus.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.timer.HomeSingleCommonTimerView;
import com.lc.heartlian.view.timer.OnFinishListener;
import com.fenrilio.helper.scale.ScaleHelper;
import org.greenrobot.eventbus.EventBus;

public class HomeSingleCommonLimitAdapter extends DelegateAdapter.Adapter<HomeSingleCommonLimitAdapter.ViewHolder> {
    private final LinearLayoutHelper layoutHelper;
    private Context context;
    /**
     * The timer view the countdown was armed in, so it is not restarted each time the row is
     * rebound into the same timer view. Null until the first bind; updateData resets it when a
     * different sale arrives. A new holder's timer view goes on from the time left until
     * countdownEnd.
     */
    private HomeSingleCommonTimerView countdownView;
    /**
     * This is the elapsed-realtime instant when the sale ends, computed once from
     * flashSale.count_down while countdownView is null. elapsedRealtime does not jump when the
     * wall clock is changed. For example, count_down 60000 bound at 1,000,000 gives 1,060,000.
     */
    private long countdownEnd;
    private FlashSaleItem flashSale;

    public HomeSingleCommonLimitAdapter(Context context, FlashSaleItem flashSale) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.flashSale = flashSale;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder.timerview != countdownView) {
            if (countdownView == null) {
                countdownEnd = SystemClock.elapsedRealtime() + flashSale.count_down;
            }
            // The time left is clamped at zero, so a holder bound after the end gets 0 and never a
            // negative value. For example, countdownEnd 1,060,000 with now 1,020,000 gives 40,000
            // for a new holder.
            long count_down = Math.max(0, countdownEnd - SystemClock.elapsedRealtime());
            holder.timerview.setDownTime((int) count_down);
            holder.timerview.startCountDown();
            holder.timerview.setDownTimerListener(new OnFinishListener() {
                @Override
                public void onFinish() {
                    ResponseEvent responseEvent = new ResponseEvent();
                    responseEvent.code = 4;
                    // The token is read when the timer finishes, not at bind time, so the event
                    // carries whatever token is current then.
                    String s = BaseApplication.settings.getToken();
                    responseEvent.message = s;
                    EventBus.getDefault().post(responseEvent);
                }
            });
            // Set after the timer is armed, so later binds into the same timer view leave the
            // running timer alone.
            countdownView = holder.timerview;
        }
        try {
            // Keeps the text before the first colon and appends "点场", e.g. "10:00" gives "10点场".
            // If interval_name is null the exception is caught and the label is cleared.
            holder.tvTime.setText(flashSale.interval_name.split(":")[0] + "点场");
        } catch (Exception e) {
            holder.tvTime.setText("");
        }
        // A new layout manager and goods adapter are created on every bind, so the grid shows the
        // current flashSale.list after updateData.
        holder.recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        HomeSingleCommonLimitGoodAdapter homeSingleCommonLimitGoodAdapter = new HomeSingleCommonLimitGoodAdapter(context, flashSale.list);
        holder.recyclerview.setAdapter(homeSingleCommonLimitGoodAdapter);
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, RushActivity.class));
            }
        });
        ColorViewUtils.applyThemeColorFilter(holder.iv_title);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_common_limit_layout, parent, false)));
    }

    /**
     * Returns this for chaining. If the incoming sale has the same limit_interval_id as the
     * current one, nothing changes and the running countdown continues. Otherwise countdownView is
     * cleared so the next bind recomputes countdownEnd from the new count_down, and the row is
     * redrawn.
     */
    public HomeSingleCommonLimitAdapter updateData(FlashSaleItem tempLimit) {
        FlashSaleItem data=this.flashSale;
        if (data.limit_interval_id.equals(tempLimit.limit_interval_id)) {
            return this;
        }
        countdownView=null;
        this.flashSale=tempLimit;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        // There is a single row, and the goods are laid out by the nested grid inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This fixed view type 5 belongs to the flash-sale row.
        return 5;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timerview)
        HomeSingleCommonTimerView timerview;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.iv_title)
        ImageView iv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
