package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.recycler.item.CouponListItem;

class CouponClickListener implements View.OnClickListener {
        final GetCouponAdapter adapter;
        final CouponListItem.CouponEntry coupon;

        CouponClickListener(GetCouponAdapter adapter, CouponListItem.CouponEntry coupon) {
            this.adapter = adapter;
            this.coupon = coupon;
        }

        @Override
        public void onClick(View v) {
            // The claim request only runs from the callback passed to checkLoginOrRun, never
            // directly from the click.
            LoginActivity.checkLoginOrRun(adapter.context, new CouponLoginListener(this), 200);
        }
    }
