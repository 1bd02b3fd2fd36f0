/*
 * Chooses which order action buttons the bar shows from string codes for order status, order type,
 * logistics and invoice. Every button and the bar itself are first set GONE, then one branch of
 * the status switch turns the needed ones back on, often through a nested switch on type. The
 * invoice button and the navigation view are set afterwards, independent of that switch, and
 * finally the row container is shown only if one of its children is visible.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

public class OrderDetailFunctionBar extends OrderFunctionBar {
    public OrderDetailFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateStatus(String status, String type, String logistics, String invoice) {

        // status, type and invoice must not be null: switching on a null String and the equals
        // calls below throw NullPointerException; logistics is read only for status 3 with type 1.
        Log.e("订单详情状态 status", status + "-----");
        Log.e("订单详情状态 type", type + "-----");
        Log.e("订单详情状态 invoice", invoice + "-----");

        // Resetting everything first means no button from a previous status stays visible; ckfp
        // and tvNavigation are left out because they are set on every call below.
        mTcsdorderBarQrsh.setVisibility(GONE);
        mTcsdorderBarCkwl.setVisibility(GONE);
        mTcsdorderBarPay.setVisibility(GONE);
        mTcsdorderBarPj.setVisibility(GONE);
        mTcsdorderBarQxdd.setVisibility(GONE);
        mTcsdorderBarScdd.setVisibility(GONE);
        takeDelivery.setVisibility(GONE);
        sqfp.setVisibility(GONE);
        setVisibility(GONE);

        switch (status) {
            case "0":
                setVisibility(VISIBLE);
                mTcsdorderBarPay.setVisibility(VISIBLE);
                mTcsdorderBarQxdd.setVisibility(VISIBLE);
                break;
            case "1":
                setVisibility(VISIBLE);
                break;
            // A type other than 1, 2 or 3 still shows the bar, just with none of these buttons.
            case "2":
                switch (type) {
                    case "1":
                        mTcsdorderBarCkwl.setVisibility(GONE);
                        mTcsdorderBarQrsh.setVisibility(VISIBLE);
                        break;
                    case "2":
                        takeDelivery.setVisibility(VISIBLE);
                        break;
                    case "3":
                        mTcsdorderBarCkwl.setVisibility(VISIBLE);
                        mTcsdorderBarQrsh.setVisibility(VISIBLE);
                        break;
                }
                setVisibility(VISIBLE);
                break;
            case "3":
                switch (type) {
                    case "1":
                        mTcsdorderBarPj.setVisibility(VISIBLE);
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        mTcsdorderBarCkwl.setVisibility(logistics.equals("1") ? VISIBLE : GONE);
                        break;
                    case "2":
                        mTcsdorderBarPj.setVisibility(VISIBLE);
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        break;
                    case "3":
                        mTcsdorderBarPj.setVisibility(VISIBLE);
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        mTcsdorderBarCkwl.setVisibility(VISIBLE);
                        break;
                }
                setVisibility(VISIBLE);
                break;
            case "6":
                mTcsdorderBarScdd.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                break;
            // Unlike "6", this leaves the bar GONE from the reset, so the button is turned on
            // inside a hidden bar.
            case "6.1":
                mTcsdorderBarScdd.setVisibility(VISIBLE);
                break;
            case "-1":
                setVisibility(VISIBLE);
                mTcsdorderBarScdd.setVisibility(VISIBLE);
                break;
            // All four listed types show the same button; any other type shows the bar alone.
            case "4":
                switch (type) {
                    case "1":
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        break;
                    case "2":
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        break;
                    case "3":
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        break;
                    case "4":
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        break;
                }
                setVisibility(VISIBLE);
                break;
            case "7":
                setVisibility(GONE);
                break;
            case "8":
                setVisibility(VISIBLE);
                mTcsdorderBarScdd.setVisibility(VISIBLE);
                break;
            // Covers codes such as "5" and anything not listed above.
            default:
                setVisibility(GONE);
                break;
        }
        if (invoice.equals("1"))
            ckfp.setVisibility(VISIBLE);
        else
            ckfp.setVisibility(GONE);

        // Navigation appears only for status 2 with type 2, alongside takeDelivery.
        if (type.equals("2") && status.equals("2")) {
            tvNavigation.setVisibility(VISIBLE);
        } else {
            tvNavigation.setVisibility(GONE);
        }
        // Ends VISIBLE if any child is visible and GONE otherwise: for children GONE, VISIBLE the
        // container is set GONE at index 0, then VISIBLE at index 1, and the loop stops. With no
        // children it keeps its current visibility.
        for (int i = 0; i < ll_root.getChildCount(); i++) {
            if (ll_root.getChildAt(i).getVisibility() == VISIBLE) {
                ll_root.setVisibility(VISIBLE);
                break;
            }
            ll_root.setVisibility(GONE);
        }

    }
}
