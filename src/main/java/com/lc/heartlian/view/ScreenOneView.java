/*
 * A sort bar with multiple, volume and price choices plus a row-layout toggle, whose highlight
 * follows a private broadcast. Clicks pass the view id to ScreenOneCallback.applyStatus, which
 * stores it as pending and runs the matching hook. When sendStatus is called, pending becomes
 * current and is broadcast under this view's random action. The receiver registered in
 * onAttachedToWindow then repaints the labels through updateSelection. It stays registered until
 * unregister() is called.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.Random;

public class ScreenOneView extends LinearLayout implements View.OnClickListener {

    /**
     * Row toggle state; flipped on each from-icon click and set false by reset().
     */
    private boolean isTwoRows;

    private TextView multipleText;

    private View screenView;
    private TextView volumeText;
    private View priceLayout;
    private PriceView priceView;
    private ImageView fromIcon;

    private ScreenOneCallback callback;


    /**
     * The action is the class name plus a random non-negative int, so each instance hears only
     * broadcasts from its own callback, which gets this action in setOnScreenCallBack.
     */
    private IntentFilter filter = new IntentFilter(
            getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int status;
        @Override
        public void onReceive(Context c, Intent intent) {
            try {
                // A missing extra gives 0, which matches no case, so both labels end up grey.
                status = intent.getIntExtra("status", 0);
                updateSelection(status);
                // For the price status the labels stay grey and the context is also handed on to
                // priceCallback.
                if (status == R.id.view_screen_one_price_layout) {
                    priceCallback.sendStatusBroadcast(c);
                }
            } catch (Exception e) {
                Log.e("ScreenOneView", "status update failed", e);
            }
        }
    };

    /**
     * Greys both labels first, then recolors only the chosen one with the theme color and clears
     * the price selection; any other status, price included, leaves both grey and priceView
     * untouched.
     */
    public void updateSelection(int status) {
        multipleText.setTextColor(getResources().getColor(R.color.s20));
        volumeText.setTextColor(getResources().getColor(R.color.s20));

        switch (status) {
            case R.id.view_screen_one_multiple:
                multipleText.setTextColor(getResources().getColor(R.color.main_color));
                ColorViewUtils.setTextThemeColor(multipleText);
                priceView.setSelect(false);
                break;
            case R.id.view_screen_one_volume:
                volumeText.setTextColor(getResources().getColor(R.color.main_color));
                ColorViewUtils.setTextThemeColor(volumeText);
                priceView.setSelect(false);
                break;
            default:
                break;
        }
    }

    private PriceView.PriceCallBack priceCallback = new PriceView.PriceCallBack() {
        @Override
        public void onStatusChanged(int status) {
            try {
                // Exceptions, such as a null callback before setOnScreenCallBack, are swallowed.
                callback.onPriceChanged(status);
            } catch (Exception e) {

            }
        }
    };

    public ScreenOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_one_view, this);
        multipleText = (TextView) findViewById(R.id.view_screen_one_multiple);
        multipleText.setOnClickListener(this);
        screenView = findViewById(R.id.view_screen_one_view);
        volumeText = (TextView) findViewById(R.id.view_screen_one_volume);
        volumeText.setOnClickListener(this);
        priceLayout = findViewById(R.id.view_screen_one_price_layout);
        priceLayout.setOnClickListener(this);
        fromIcon = (ImageView) findViewById(R.id.view_screen_one_from);
        fromIcon.setOnClickListener(this);
        priceView = (PriceView) findViewById(R.id.view_screen_one_price);
        priceView.setOnPriceCallBack(priceCallback);
    }

    public void unregister() {
        getContext().unregisterReceiver(receiver);
    }

    public void reset() {
        // Goes through applyStatus, so nothing runs if multiple is already current; the icon and
        // flag are reset without calling onRowsToggled.
        callback.applyStatus(R.id.view_screen_one_multiple);
        fromIcon.setImageResource(R.mipmap.list_two_rows);
        isTwoRows = false;
    }

    public TextView getMultiple() {
        return multipleText;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on every attach; the direct onReceive call then repaints from
        // callback.currentStatus without a broadcast, and a null callback is caught and ignored.
        getContext().registerReceiver(receiver, filter);
        try {
            receiver.onReceive(getContext(),
                    new Intent(filter.getAction(0)).putExtra("status", callback.currentStatus));
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case -9999:
                    callback.applyStatus(-9999);
                    break;
                case R.id.view_screen_one_from:
                    // Flips the flag, reports the new value, then shows the single-row icon when
                    // it is now true.
                    callback.onRowsToggled(isTwoRows = !isTwoRows);
                    fromIcon.setImageResource(isTwoRows ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                    break;
                default:
                    callback.applyStatus(v.getId());
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Holds the bar's selection state: pendingStatus is what applyStatus last accepted,
     * currentStatus what sendStatus last broadcast.
     */
    public abstract static class ScreenOneCallback {

        int pendingStatus;
        int currentStatus;

        private String action;

        private PriceView priceView;

        public void sendStatus(Context c) {
            // Commits the pending status and broadcasts it; setAction must have run first, which
            // setOnScreenCallBack does.
            c.sendBroadcast(new Intent(action).putExtra("status", currentStatus = pendingStatus));
        }

        ScreenOneCallback setAction(String action) {
            this.action = action;
            return this;
        }

        void applyStatus(int status) {
            // Repeating the current status does nothing, so re-clicking the active choice never
            // re-runs its hook.
            if (status == currentStatus) {
                return;
            }

            pendingStatus = status;
            switch (status) {
                case R.id.view_screen_one_multiple:
                    onMultipleSelected();
                    break;
                case R.id.view_screen_one_volume:
                    onVolumeSelected();
                    break;
                case R.id.view_screen_one_price_layout:
                    // Needs setPriceView first; the price choice is handled by priceView instead
                    // of an abstract hook.
                    priceView.setSelect(true);
                    break;
                default:
                    break;
            }
        }

        void setPriceView(PriceView priceView) {
            this.priceView = priceView;
        }

        /**
         * <pre>
         * 点击小图标回调
         *
         * @param rows 是否两列
         */
        public abstract void onRowsToggled(boolean rows);

        /**
         * 选择综合
         */
        public abstract void onMultipleSelected();

        /**
         * 选择销量
         */
        public abstract void onVolumeSelected();

        /**
         * 选择价格选择
         */
        public abstract void onPriceChanged(int position);

    }

    public void setOnScreenCallBack(ScreenOneCallback callback) {
        this.callback = callback;
        // Clicks and the attach-time repaint that happen before this call fail inside their try
        // blocks and are ignored.
        callback.setAction(filter.getAction(0)).setPriceView(priceView);
    }

}
