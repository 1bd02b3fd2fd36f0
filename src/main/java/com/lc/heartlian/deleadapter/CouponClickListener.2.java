package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.recycler.item.CouponItem2;

class CouponClickListener implements View.OnClickListener {
    final ShopCouponView owner;
    final CouponItem2 item;
    CouponClickListener(ShopCouponView owner,CouponItem2 item){
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The request is sent only through CouponLoginCallback, after the login check. The value
        // 200 is passed on as given.
        LoginActivity.checkLoginOrRun(owner.activity, new CouponLoginCallback(this), 200);
    }
}
