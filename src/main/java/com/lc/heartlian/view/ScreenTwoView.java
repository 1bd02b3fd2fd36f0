/*
 * A second sort bar whose multiple choice is a text-and-icon layout, using the same
 * pending/current status and per-instance broadcast flow as ScreenOneView. Clicks go to
 * ScreenTwoCallback.applyStatus, sendStatus broadcasts the committed status, and the receiver
 * repaints through updateSelection. Here the receiver is registered in setOnScreenCallBack rather
 * than on attach. applyStatus also re-runs the multiple hook even when that status is already
 * current.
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

public class ScreenTwoView extends LinearLayout implements View.OnClickListener {

    private ScreenTwoCallback callback;
    private boolean isTwoRows;
    private TextView volumeText;
    private LinearLayout multipleLayout;
    private View priceLayout;
    private PriceView priceView;
    private ImageView fromIcon;
    /**
     * The random suffix gives each instance its own action, so only its own callback's broadcasts
     * reach the receiver.
     */
    private IntentFilter filter = new IntentFilter(
            getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int status;

        @Override
        public void onReceive(Context c, Intent intent) {
            try {
                // A missing extra gives 0, which updateSelection ignores, so the colors stay as
                // they are.
                status = intent.getIntExtra("status", 0);
                updateSelection(status);
                if (status == R.id.view_screen_two_price_layout) {
                    priceCallback.sendStatusBroadcast(c);
                }
            } catch (Exception e) {
                Log.e("ScreenTwoView", "status update failed", e);
            }
        }
    };

    public ScreenTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_two_view, this);
        multipleLayout = (LinearLayout) findViewById(R.id.view_screen_two_multiple);
        multipleLayout.setOnClickListener(this);
        volumeText = (TextView) findViewById(R.id.view_screen_two_volume);
        volumeText.setOnClickListener(this);
        priceLayout = findViewById(R.id.view_screen_two_price_layout);
        priceLayout.setOnClickListener(this);
        fromIcon = (ImageView) findViewById(R.id.view_screen_two_from);
        fromIcon.setOnClickListener(this);
        priceView = (PriceView) findViewById(R.id.view_screen_two_price);
        priceView.setOnPriceCallBack(priceCallback);
        // Multiple starts highlighted: child 0 is its label and child 1 its icon, both given the
        // theme color before any status arrives.
        ColorViewUtils.setTextThemeColor((TextView) multipleLayout.getChildAt(0));
        ColorViewUtils.applyThemeColorFilter((ImageView) multipleLayout.getChildAt(1));
    }

    public void updateSelection(int status) {

        // 0, the int default of currentStatus and of a missing extra, leaves every color
        // unchanged.
        if (status == 0)
            return;
        ((TextView) multipleLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        volumeText.setTextColor(getResources().getColor(R.color.s20));


        // Price status falls to default: both labels go grey, the multiple icon keeps its previous
        // tint and priceView is not touched.
        switch (status) {
            case R.id.view_screen_two_multiple:
                ColorViewUtils.setTextThemeColor((TextView) multipleLayout.getChildAt(0));
                priceView.setSelect(false);
                Log.e("changeView: ", "changeView2" + status);
                ColorViewUtils.applyThemeColorFilter((ImageView) multipleLayout.getChildAt(1));
                break;
            case R.id.view_screen_two_volume:
                // Selecting volume also tints the multiple icon with the s66 color while the
                // multiple text stays grey.
                ColorViewUtils.applyColorFilterRaw((ImageView) multipleLayout.getChildAt(1), getResources().getColor(R.color.s66));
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
                // Exceptions such as a null callback are swallowed.
                callback.onPriceChanged(status);
            } catch (Exception e) {

            }
        }
    };

    public void unregister() {
        getContext().unregisterReceiver(receiver);
    }

    public void reset() {
        // Always re-runs onMultipleSelected, because this applyStatus does not skip a repeated
        // multiple status; the icon and flag are reset without onRowsToggled.
        callback.applyStatus(R.id.view_screen_two_multiple);
        fromIcon.setImageResource(R.mipmap.list_two_rows);
        isTwoRows = false;
    }

    public LinearLayout getMultiple() {
        return multipleLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.view_screen_two_from:
                    // The icon is chosen from the old flag before the flip: from false, the
                    // single-row icon is shown and onRowsToggled(true) is called.
                    fromIcon.setImageResource(isTwoRows ? R.mipmap.list_two_rows : R.mipmap.list_single_rows);
                    callback.onRowsToggled(isTwoRows = !isTwoRows);
                    break;
                default:
                    // Any other child id becomes the status; errors from a missing callback are
                    // swallowed.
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

    public abstract static class ScreenTwoCallback {

        /**
         * pendingStatus is set by every applyStatus call; currentStatus only changes in
         * sendStatus.
         */
        int pendingStatus;
        int currentStatus;

        private String action;
        private PriceView priceView;

        public void sendStatus(Context c) {
            c.sendBroadcast(new Intent(action).putExtra("status", currentStatus = pendingStatus));
        }

        ScreenTwoCallback setAction(String action) {
            this.action = action;
            return this;
        }

        void applyStatus(int status) {
            // Pending is overwritten even for a repeated or unknown id; there is no early return
            // here.
            pendingStatus = status;

            switch (status) {
                case R.id.view_screen_two_multiple:
                    onMultipleSelected();
                    break;
                case R.id.view_screen_two_volume:
                    // Only volume is guarded against repeats; multiple re-runs its hook and price
                    // reselects priceView every time.
                    if (status != currentStatus)
                        onVolumeSelected();
                    break;
                case R.id.view_screen_two_price_layout:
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

    public void setOnScreenCallBack(ScreenTwoCallback callback) {
        this.callback = callback;
        callback.setAction(filter.getAction(0)).setPriceView(priceView);
        // Registering here ties the receiver to callback setup, so unregister() is its only
        // removal; the direct onReceive then repaints from currentStatus without a broadcast.
        getContext().registerReceiver(receiver, filter);
        try {
            receiver.onReceive(getContext(),
                    new Intent(filter.getAction(0)).putExtra("status", callback.currentStatus));
        } catch (Exception e) {

        }
    }

}
