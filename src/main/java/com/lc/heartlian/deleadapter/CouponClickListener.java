/*
 * Handles a tap on a coupon's claim control by passing the claim through
 * LoginActivity.checkLoginOrRun together with a login callback. The listener is built either from
 * a GetCouponAdapter row or from a ShopCouponView item. Each constructor fills one pair of fields
 * and leaves the other pair null, and onClick picks the callback by that.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.recycler.item.CouponItem2;
import com.lc.heartlian.recycler.item.CouponListItem;

class CouponClickListener implements View.OnClickListener {
        final GetCouponAdapter adapter;
        final CouponListItem.CouponEntry coupon;
        final ShopCouponView owner;
        final CouponItem2 item;

        CouponClickListener(GetCouponAdapter adapter, CouponListItem.CouponEntry coupon) {
            this.adapter = adapter;
            this.coupon = coupon;
            this.owner = null;
            this.item = null;
        }

        CouponClickListener(ShopCouponView owner, CouponItem2 item) {
            this.owner = owner;
            this.item = item;
            this.adapter = null;
            this.coupon = null;
        }

        @Override
        public void onClick(View v) {
            // owner is null only when the adapter constructor was used, so this test picks the
            // callback that matches the fields that were set.
            if (owner != null) {
                LoginActivity.checkLoginOrRun(owner.activity, new CouponLoginCallback(this), 200);
            } else {
                LoginActivity.checkLoginOrRun(adapter.context, new CouponLoginListener(this), 200);
            }
        }
    }
