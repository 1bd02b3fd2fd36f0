/*
 * Opens the goods detail screen once the distribution-bind request started by HomeFragment's
 * clipboard handling ends, then passes the sharer's details on. It holds the sharer's avatar,
 * nickname and distribution id with the decoded goods bean. After starting the screen, it
 * schedules DistributorInfoPoster, which reads those fields one second later.
 */
package com.lc.heartlian.fragment.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.ScanQRCodeBean;
import com.fenrilio.helper.http.HttpCallback;

class DistributionBindCallback extends HttpCallback<Info> {

    final  String avatar;
    final  String nickname;
    /**
     * Holds the constructor's distributionId argument; DistributorInfoPoster copies it into the
     * event's superiorId.
     */
    final  String superiorId;
    final Context context;
    final ScanQRCodeBean bean;
    final HomeFragment homeFragment;

    DistributionBindCallback(HomeFragment homeFragment, Context context, ScanQRCodeBean bean, String avatar, String nickname, String distributionId) {
        this.homeFragment = homeFragment;
        this.context = context;
        this.bean = bean;
        this.avatar = avatar;
        this.nickname = nickname;
        this.superiorId = distributionId;
    }

    @Override
    public void onEnd(String message, int code) throws Exception {
        Intent intent = new Intent(context, GoodDeatilsActivity.class);
        intent.putExtra("integral_order_id", bean.goods_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeFragment.startActivity(intent);
        // new Handler() binds to the looper of the calling thread, so the poster runs on that
        // thread 1000 ms after the detail screen has been requested.
        new Handler().postDelayed(new DistributorInfoPoster(this), 1000);
    }
}
