/*
 * Supplies one flash-sale block to a vlayout DelegateAdapter: a single item that shows the session
 * label, a countdown timer view and a horizontal list of goods. The goods list adapter is built
 * from the current FlashSaleItem and attached to the nested RecyclerView on every bind, and that
 * list shares the outer RecycledViewPool. A countdown is started through CountDownService once per
 * FlashSaleItem, guarded by countDownRegistered, and each callback with hasFinished false posts a
 * ResponseEvent on the default EventBus. updateRushData swaps in a new item only when its
 * limit_interval_id differs; it clears the guard and rebuilds the list adapter, so the next bind
 * starts a fresh countdown.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.RushActivity;
import com.lc.heartlian.deleadapter.RushGoodView;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.recycler.item.FlashSaleItem;
import com.lc.heartlian.utils.AppConstants;
import com.lc.heartlian.view.HomeRushFreshTimer;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

/**
 * 秒杀Adapter
 */
public class HomeFreshRushAdapter extends DelegateAdapter.Adapter<HomeFreshRushAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;

    private FlashSaleItem rushItem;

    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Built in the constructor from rushItem.list, rebuilt when the interval changes, and reused on every bind.
     */
    private  RushGoodView goodAdapter;

    /**
     * False until the first bind asks for a countdown, and reset by updateRushData so that a new
     * interval gets its own countdown on the next bind.
     */
    private boolean countDownRegistered;

    public HomeFreshRushAdapter(Activity activity,FlashSaleItem rushItem,RecyclerView.RecycledViewPool recycledViewPool){
        this.activity = activity;
        this.layoutHelper = new DefaultLayoutHelper();
        this.rushItem = rushItem;
        this.recycledViewPool = recycledViewPool;
        goodAdapter = new RushGoodView(activity,rushItem.list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this single-item block, different from the types 5, 8 and 7 used by
        // the sibling adapters.
        return 3;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // Keeps only the text before the first colon, so an interval_name of "10:00" shows
            // "10" followed by the suffix. A null name makes this throw, and the empty catch lets
            // the rest of the bind go on.
            holder.changci.setText(rushItem.interval_name.split(":")[0] + "点场");
        }catch (Exception e){
            //中间可能因为空指针等异常，不能让其不能正常使用
        }
        //注册倒计时
        if(!countDownRegistered) {
            CountDownService.bind(new CountDownService.OnServiceListener() {
                @Override
                public void onService(CountDownService service) {
                    // The countdown key joins a constant prefix to the interval id, and rushItem
                    // is read when the service answers, so the id in use at that moment decides
                    // the key.
                    service.startCountDown(AppConstants.TIMER_TAG_PREFIX + rushItem.limit_interval_id, rushItem.count_down, new CountDownService.OnCountDownListener() {
                        @Override
                        public void onCountDown(boolean hasFinished) throws Exception {
                            if (!hasFinished) {//未完成通知刷新数据
                                ResponseEvent warningUpdateEvent = new ResponseEvent();
                                // The event carries code 4 and the current token from settings as
                                // its message.
                                warningUpdateEvent.code = 4;
                                warningUpdateEvent.message = BaseApplication.settings.getToken();
                                EventBus.getDefault().post(warningUpdateEvent);
                            }
                        }
                    });
                    // Points the timer view at the countdown through the same key. This runs
                    // inside the service callback, so it uses the holder from the bind that
                    // registered the countdown.
                    holder.time.setTimerTag(AppConstants.TIMER_TAG_PREFIX + rushItem.limit_interval_id);
                }
            });
            // Set whether or not the service callback has run yet, so later binds don't request a
            // second countdown for the same item.
            countDownRegistered = true;
        }
        holder.rushBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RushActivity.class));

            }
        });
        // A new horizontal manager is attached on every bind, and an initial prefetch of 4 lets
        // the nested list prepare its first cards when it comes into view.
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setInitialPrefetchItemCount(4);
        holder.recyclerView.setLayoutManager(manager);
        // Sharing the pool passed in lets nested lists that use the same pool recycle each other's
        // good views.
        holder.recyclerView.setRecycledViewPool(recycledViewPool);
        holder.recyclerView.setAdapter(goodAdapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_rush_item_fresh,parent,false)));
        return holder;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
    //更新 秒杀模块的数据
    public HomeFreshRushAdapter updateRushData(FlashSaleItem rushItem){
        // The same interval id keeps the current item, list adapter and countdown, and skips the
        // refresh. A null id on the current item throws here.
        if(this.rushItem.limit_interval_id.equals(rushItem.limit_interval_id)){//同一个
            return this;
        }
        countDownRegistered = false;
        this.rushItem = rushItem;
        goodAdapter = new RushGoodView(activity,rushItem.list);
        // Rebinds the block so the new list adapter is attached and, since the guard is cleared, a
        // new countdown is requested.
        notifyDataSetChanged();
        return this;
    }
    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_rush_rec)
        RecyclerView recyclerView;
        @BindView(R.id.home_rush_bg)
        RelativeLayout rushBg;
        @BindView(R.id.home_rush_cc)
        TextView changci;
        @BindView(R.id.home_rush_time)
        HomeRushFreshTimer time;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the item view, so the layout must contain all four
            // ids.
            ButterKnife.bind(this,view);
        }
    }

}
