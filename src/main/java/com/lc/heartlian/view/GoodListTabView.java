/*
 * Sort tab bar with combined, sales, price and filter tabs whose highlight follows a two-step
 * status handshake with a ScreenCallBack. A tap calls selectStatus, which records a pending status
 * and fires the callback's hook; the status becomes selected only when sendStatusBroadcast commits
 * it and sends it under an action name unique to this view. The receiver, registered while the
 * view is attached, turns that status into changeView, which recolors the tabs.
 * setOnScreenCallBack must be called before taps or attachment, because both dereference the
 * callback.
 */
package com.lc.heartlian.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 包含综合，销售，价格和筛选
 */

public class GoodListTabView extends LinearLayout implements View.OnClickListener {
    private ViewGroup comprehensiveTab;
    private ViewGroup priceTab;
    private ViewGroup screenTab;
    private ViewGroup volumeTab;
    private ImageView arrowView;
    /**
     * A random suffix on the class name gives each instance its own action, so broadcasts from one
     * tab bar's callback do not reach another instance's receiver.
     */
    private IntentFilter filterIntent = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private boolean isExpanded;
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        private int status;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Exceptions, such as a missing callback inside changeView, are swallowed here; a
            // broadcast without a status extra reads as 0, which matches no tab case.
            try {
                Log.e("onReceive: ", "应该发消息啊 ");
                this.status = intent.getIntExtra("status", 0);
                if (status == R.id.view_good_list_tab_price_layout) {
                    Log.e("onReceive: ", "应该发消息啊22222 ");
                }
                changeView(this.status);
            } catch (Exception e) {
            }
        }
    };
    private ImageView iconView;
    private List<ViewGroup> groups = new ArrayList();
    public static String TAG="GoodListTabView";

    public GoodListTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_good_list_tab, this);
        arrowView = (ImageView) findViewById(R.id.view_good_list_tab_arrow);
        comprehensiveTab = (LinearLayout) findViewById(R.id.view_good_list_tab_multiple);
        comprehensiveTab.setOnClickListener(this);
        volumeTab = (LinearLayout) findViewById(R.id.view_good_list_tab_volume);
        volumeTab.setOnClickListener(this);
        priceTab = (ViewGroup) findViewById(R.id.view_good_list_tab_price_layout);
        priceTab.setOnClickListener(this);
        screenTab = (ViewGroup) findViewById(R.id.view_good_list_tab_screen);
        screenTab.setOnClickListener(this);
        priceView = (PriceView) findViewById(R.id.view_good_list_tab_price);

    }


    private ScreenCallBack screenCallBack;
    private PriceView priceView;

    /**
     * Maps a committed status to tab colors; the price status matches no case and leaves the
     * colors unchanged.
     */
    public void changeView(int statusId) {
        Log.e("changeView: ", "改变了id" + statusId);
        switch (statusId) {
            case R.id.view_good_list_tab_multiple:
                setData(comprehensiveTab, this.volumeTab, priceTab, screenTab);
                break;
            case R.id.view_good_list_tab_screen:
                setData(screenTab, this.volumeTab, comprehensiveTab, priceTab);
                // Filter is a temporary selection: after it is highlighted, selected and pending
                // are reset to the status held before filter was opened. For example, with volume
                // selected, tapping filter stores volume as previous; once filter is committed,
                // all three fields become volume again.
                this.screenCallBack.selectedStatus = this.screenCallBack.pendingStatus = this.screenCallBack.previousStatus;
                return;
            case R.id.view_good_list_tab_volume:
                setData(this.volumeTab, comprehensiveTab, priceTab, screenTab);
                break;
        }
    }

    /**
     * Requests the combined tab through the same pending path as a tap; the highlight changes only
     * once the callback commits it.
     */
    public void selectComprehensive() {
        this.screenCallBack.selectStatus(R.id.view_good_list_tab_multiple);
        this.isExpanded = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(statusReceiver, filterIntent);
        try {
            // Replays the last committed status straight into the receiver so the highlight is
            // correct after reattachment; if no callback is set yet, the exception is caught and
            // nothing is replayed.
            Intent local = new Intent(this.filterIntent.getAction(0));
            this.statusReceiver.onReceive(getContext(), local.putExtra("status", this.screenCallBack.selectedStatus));
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                default:
                    Log.e("onClick: ", "点击其他");
                    this.screenCallBack.selectStatus(view.getId());
                    break;
                case R.id.view_good_list_tab_multiple:
                    Log.e("onClick: ", "点击了综合");
                    // Combined and sales recolor at once, before the callback commits, across the
                    // three sort tabs only; the filter tab keeps whatever color it had.
                    setData(this.comprehensiveTab, this.volumeTab, priceTab);
                    this.screenCallBack.selectStatus(view.getId());
                    break;
                case R.id.view_good_list_tab_volume:
                    Log.e("onClick: ", "点击了销量");
                    setData(this.volumeTab, this.comprehensiveTab, priceTab);
                    this.screenCallBack.selectStatus(view.getId());
                    break;
                case R.id.view_good_list_tab_price_layout:
                    Log.e("onClick: ", "点击了价格");
                    this.screenCallBack.selectStatus(view.getId());
                    break;
                case R.id.view_good_list_tab_screen:
                    Log.e("onClick: ", "点击了筛选");
                    this.screenCallBack.selectStatus(view.getId());
                    return;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with the registration in onAttachedToWindow; unregistering a receiver that was
        // never registered throws, so attach and detach must stay matched.
        getContext().unregisterReceiver(this.statusReceiver);
        super.onDetachedFromWindow();
    }

    /**
     * Highlights the first view given with the theme text color and greys every other one. Each
     * group's first child must be a TextView: a failed cast ends the loop silently and leaves the
     * later groups unchanged.
     */
    public void setData(ViewGroup... views) {
        this.groups.clear();
        this.groups.addAll(Arrays.asList(views));
        try {
            for (int i = 0; i < this.groups.size(); i++) {
                ViewGroup tempGroup = this.groups.get(i);
                if (i == 0) {
                    ColorViewUtils.setTextThemeColor((TextView) tempGroup.getChildAt(0));
                    continue;
                }

                ((TextView) tempGroup.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
            }
        } catch (Exception e) {
        }
    }

    public void setOnScreenCallBack(ScreenCallBack callback) {
        this.screenCallBack = callback;
        // Hands the callback this instance's action name and the price view, which selectStatus
        // needs for the price case.
        this.screenCallBack.setActionName(this.filterIntent.getAction(0)).bindPriceView(this.priceView);
    }

    /**
     * Subclasses implement the four hooks and call sendStatusBroadcast to commit; the status
     * fields are package-private so GoodListTabView can read and reset them.
     */
    public abstract static class ScreenCallBack {
        int selectedStatus;
        int pendingStatus;
        int previousStatus;
        private String actionName;
        private PriceView boundPriceView;

        public abstract void onComprehensiveSelected();

        public abstract void onPriceFilter(String paramString1, String paramString2);

        public abstract void onPriceSorted(int paramInt);

        public abstract void onSalesSelected();

        public void sendStatusBroadcast(Context context) {
            // Commits pendingStatus as selectedStatus in the same expression that builds the
            // extra, so the broadcast carries the new value.
            context.sendBroadcast(new Intent(this.actionName)
                    .putExtra("status", this.selectedStatus = this.pendingStatus));
        }

        ScreenCallBack setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        void selectStatus(int statusId) {
            int current = this.selectedStatus;
            // Re-tapping the tab that is already selected does nothing, and no hook is called.
            if (statusId != current) {
                this.pendingStatus = statusId;
                switch (statusId) {
                    default:
                        break;
                    case R.id.view_good_list_tab_volume:
                        onSalesSelected();
                        break;
                    case R.id.view_good_list_tab_price_layout:
                        Log.e(TAG, "view_good_list_tab_price_layout: 我是第一步");
                        // Price has no hook of its own here; instead the bound price view is put
                        // into its selected state, so bindPriceView must have run first.
                        this.boundPriceView.setSelect(true);
                        break;
                    case R.id.view_good_list_tab_multiple:
                        onComprehensiveSelected();
                        break;
                    case R.id.view_good_list_tab_screen:
                        // Remembers the tab selected before filter so that changeView can restore
                        // it.
                        this.previousStatus = current;
                        break;
                }
            }
        }

        void bindPriceView(PriceView priceView) {
            this.boundPriceView = priceView;
        }
    }

}
