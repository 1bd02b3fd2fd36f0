/*
 * Supplies a single flash-sale row to a vlayout DelegateAdapter: a header with the interval label,
 * a countdown view, a "more" icon and a horizontal list of goods. One FlashSaleItem drives it all,
 * and its goods become a RushGoodView adapter that each bind attaches to the inner list together
 * with the RecycledViewPool passed in. On the first bind the adapter binds CountDownService and
 * starts a countdown keyed by the interval id. Later binds only attach that key to the view.
 * updateRushInfo swaps in a new item only when its interval id differs, and it clears loaded so
 * the next bind starts a countdown for the new interval.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lc.heartlian.deleadapter.RushGoodView;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.recycler.item.FlashSaleItem;
import com.lc.heartlian.utils.AppConstants;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.HomeRushView;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.service.CountDownService;

public class HomeRushAdapter extends DelegateAdapter.Adapter<HomeRushAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The current sale; its limit_interval_id forms the countdown key and is also what
     * updateRushInfo compares.
     */
    private FlashSaleItem flashSale;
    private RushGoodView goodAdapter;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * True once a countdown has been requested for the current interval. updateRushInfo sets it
     * back to false.
     */
    private boolean loaded;

    public HomeRushAdapter(Activity activity, FlashSaleItem flashSale, RecyclerView.RecycledViewPool recycledViewPool) {
        this.activity = activity;
        // A plain linear helper, because the adapter only ever lays out its one row.
        this.layoutHelper = new LinearLayoutHelper();
        this.flashSale = flashSale;
        this.recycledViewPool = recycledViewPool;
        // goodAdapter is created here from the goods list of the FlashSaleItem passed to the
        // constructor, and again by updateRushInfo when the interval changes.
        this.goodAdapter = new RushGoodView(activity, flashSale.list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
        // Keeps the part of interval_name before the first ':' and appends "点场", so "10:00"
        // becomes "10点场". Any exception, such as a null name, is swallowed and the label keeps its
        // old text.
        holder.changci.setText(flashSale.interval_name.split(":")[0] + "点场");
        }catch (Exception e){
            //do nothing
        }
        // Theme colours are applied on every bind: a tint on the two icons, a background on the
        // label and a 1-wide stroke on the timer.
        ColorViewUtils.applyThemeColorFilter(holder.imageHead);
        ColorViewUtils.setBackgroundThemeColor(holder.changci);
        ColorViewUtils.setStrokeThemeColor(holder.time,1);

        ColorViewUtils.applyThemeColorFilter(holder.ivMore);

        if (!loaded) {
            // The timer tag is set inside the service callback, after startCountDown, so the view
            // only gets its key once a countdown has been asked for under that key.
            CountDownService.bind(new CountDownService.OnServiceListener() {
                @Override
                public void onService(CountDownService sm) {
                    // The key is AppConstants.countDownPrefix plus the interval id, and count_down
                    // is the starting value.
                    sm.startCountDown(AppConstants.countDownPrefix + flashSale.limit_interval_id, flashSale.count_down, new CountDownService.OnCountDownListener() {
                        @Override
                        public void onCountDown(boolean vali) throws Exception {
                            // When the callback reports false, a ResponseEvent with code 4 and the
                            // refresh value from settings is handed to EventBus.getDefault().post.
                            if (!vali) {
                                ResponseEvent event = new ResponseEvent();
                                event.code = 4;
                                event.message = BaseApplication.settings.getToken();
                                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                            }
                        }
                    });
                    holder.time.setTimerTag(AppConstants.countDownPrefix + flashSale.limit_interval_id);
                }
            });
            // Set as soon as bind is requested, not inside the callback, so a rebind that happens
            // before the callback runs still doesn't start a second countdown.
            loaded = true;
        } else {
            // Later binds reuse the countdown already started under the same key and only point
            // the recycled view at it.
            holder.time.setTimerTag(AppConstants.countDownPrefix + flashSale.limit_interval_id);
        }

        holder.rushBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RushActivity.class));
            }
        });

        // A new horizontal manager is created on every bind, with 4 items prefetched when the
        // inner list first comes into view.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        manager.setInitialPrefetchItemCount(4);
        holder.recyclerView.setLayoutManager(manager);
        // The pool comes from the caller, so the inner goods list can take views from other nested
        // lists that use the same pool.
        holder.recyclerView.setRecycledViewPool(recycledViewPool);
        holder.recyclerView.setAdapter(goodAdapter);
    }

    @Override
    public int getItemCount() {
        // The adapter always contributes exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type 3, different from the 2 and 8 that HomeTabAdapter and HomeTypeAdapter
        // return.
        return 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent so it gets layout params but is not attached, then rescaled by
        // ScaleHelper before the holder binds its fields.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_rush_item, parent, false)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_rush_rec)
        RecyclerView recyclerView;
        @BindView(R.id.home_rush_bg)
        RelativeLayout rushBg;
        @BindView(R.id.home_rush_iv)
        ImageView imageHead;
        @BindView(R.id.home_rush_cc)
        TextView changci;
        @BindView(R.id.home_rush_time)
        HomeRushView time;
        @BindView(R.id.iv_more)
        ImageView ivMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the same instance, unchanged, when the interval id matches the current one; the new
     * item's list and count_down are then ignored. A different id replaces the item and the goods
     * adapter, resets loaded and asks for a full rebind.
     */
    public HomeRushAdapter updateRushInfo(FlashSaleItem flashSale) {
        if (this.flashSale.limit_interval_id.equals(flashSale.limit_interval_id))
            return this;
        loaded = false;
        this.flashSale = flashSale;
        this.goodAdapter = new RushGoodView(activity, flashSale.list);
        notifyDataSetChanged();
        return this;
    }
}
