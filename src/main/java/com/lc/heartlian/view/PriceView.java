/*
 * Shows a price label with two arrow icons and switches them between an unselected grey state and
 * two highlighted directions, driven by broadcasts rather than direct calls. setOnPriceCallBack
 * hands the callback a per-view action string. The callback's setStatus records a pending status
 * and reports left or right to onStatusChanged. sendStatusBroadcast commits that status and
 * broadcasts it, and the receiver registered while attached turns it into an updateStatus repaint.
 * setOnPriceCallBack must run before the view is attached, because onAttachedToWindow reads the
 * callback's current status.
 */
package com.lc.heartlian.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.Random;

/**
 * 价格的view
 */

public class PriceView extends LinearLayout {


    public static final int STATUS_NONE = 0;
    public static final int STATUS_LEFT = -1;
    public static final int STATUS_RIGHT = 1;

    private boolean selected;
    private TextView nameView;

    private LinearLayout iconLayout;


    private PriceCallBack callBack;
    /**
     * The action is the class name plus a random non-negative int, which keeps one view's
     * broadcasts from repainting other PriceView instances in practice.
     */
    private IntentFilter statusFilter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_price, this);

        nameView = (TextView) findViewById(R.id.price_name);

        iconLayout = (LinearLayout) findViewById(R.id.price_iv);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
             try{
                 // Only a selected view flips direction: RIGHT becomes LEFT, and LEFT or NONE
                 // becomes RIGHT. A missing callback throws inside the try and is ignored.
                 if (selected)
                     callBack.setStatus(callBack.status == STATUS_RIGHT ? STATUS_LEFT : STATUS_RIGHT);
             }catch (Exception e){

             }

            }
        });
        // selected is still false here, so the view starts non-clickable even though
        // setOnClickListener has just made it clickable.
        setClickable(selected);
    }

    /**
     * Every call first greys the label and both icons, so NONE leaves everything grey. Each
     * direction then recolours only the label and its own icon, with LEFT as child 0 and RIGHT as
     * child 1; only the two directions set selected.
     */
    public void updateStatus(int status) {


        nameView.setTextColor(getResources().getColor(R.color.s20));
        ColorViewUtils.applyColorFilterRaw((ImageView) iconLayout.getChildAt(0), Color.parseColor("#666666"));
        ColorViewUtils.applyColorFilterRaw(((ImageView) iconLayout.getChildAt(1)),Color.parseColor("#666666"));
        switch (status) {
            case STATUS_NONE:

                break;

            case STATUS_LEFT:

                selected = true;
                nameView.setTextColor(getResources().getColor(R.color.main_color));
                ColorViewUtils.setTextThemeColor(nameView);
                ColorViewUtils.applyThemeColorFilter((ImageView) iconLayout.getChildAt(0));
                ColorViewUtils.applyColorFilterRaw(((ImageView) iconLayout.getChildAt(1)), Color.parseColor("#666666"));

                break;

            case STATUS_RIGHT:

                selected = true;
                nameView.setTextColor(getResources().getColor(R.color.main_color));
                ColorViewUtils.setTextThemeColor(nameView);
                ColorViewUtils.applyThemeColorFilter((ImageView) iconLayout.getChildAt(1));
                ColorViewUtils.applyColorFilterRaw((ImageView) iconLayout.getChildAt(0),Color.parseColor("#666666"));


                break;
        }
    }

    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateStatus(intent.getIntExtra("status", STATUS_NONE));
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(statusReceiver, statusFilter);
        // Replays the callback's committed status at once so the view shows it without waiting for
        // the next broadcast.
        statusReceiver.onReceive(getContext(), new Intent().putExtra("status", callBack.status));
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(statusReceiver);
        super.onDetachedFromWindow();
    }

    public void setOnPriceCallBack(PriceCallBack callBack) {
        (this.callBack = callBack).setAction(statusFilter.getAction(0));
    }

    public static abstract class PriceCallBack {

        int status;

        int pendingStatus;

        public abstract void onStatusChanged(int status);

        public void sendStatusBroadcast(Context context) {
            context.sendBroadcast(new Intent(action).putExtra("status", status = pendingStatus));
        }

        private String action;

        void setAction(String action) {
            this.action = action;
        }

        /**
         * Ignores a repeat of the committed status, but NONE always passes so a reset can be
         * resent. Example: with status LEFT, setStatus(LEFT) does nothing, while setStatus(RIGHT)
         * stores RIGHT as pending and calls onStatusChanged(RIGHT); status itself changes only in
         * sendStatusBroadcast.
         */
        PriceCallBack setStatus(int status) {
            if (status != this.status || status == STATUS_NONE) {
                pendingStatus = status;
                if (status == STATUS_LEFT || status == STATUS_RIGHT)
                    onStatusChanged(status);
            }
            return this;
        }
    }

    /**
     * Selecting only enables clicks and requests RIGHT without broadcasting. Deselecting clears
     * selected, disables clicks and broadcasts NONE straight away so the view greys out.
     */
    public void setSelect(boolean select) {
        try{
            if (select) {
                setClickable(select);
                callBack.setStatus(1);
            }else{
                selected = select;
                setClickable(select);
                callBack.setStatus(0).sendStatusBroadcast(getContext());
            }
        }catch (Exception e){

        }



    }
}
