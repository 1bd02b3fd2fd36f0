/*
 * Handles the end of the distribution bind request sent by ClipboardShareHandler. Whatever the
 * response, onEnd opens the goods detail screen for bean.goods_id in a new task, then runs
 * BindEventRunnable 1000 ms later. That runnable reads this object's avatar, nickname and
 * superiorId fields, so they stay final and are set only in the constructor.
 */
package com.lc.heartlian.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.ScanQRCodeBean;
import com.fenrilio.helper.http.HttpCallback;

class DistributionBindCallback extends HttpCallback<Info> {
    final Context context;
    final ScanQRCodeBean bean;
    final String avatar;
    final String nickname;
    final String superiorId;

    DistributionBindCallback(Context context, ScanQRCodeBean bean, String avatar, String nickname, String superiorId) {
        this.context = context;
        this.bean = bean;
        this.avatar = avatar;
        this.nickname = nickname;
        this.superiorId = superiorId;
    }

    @Override
    public void onEnd(String content, int code) throws Exception {
        Intent intent = new Intent(context, GoodDeatilsActivity.class);
        intent.putExtra("integral_order_id", bean.goods_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        new Handler().postDelayed(new BindEventRunnable(this), 1000);
    }
}
