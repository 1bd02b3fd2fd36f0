/*
 * Completes a goods QR scan once the distribution bind request ends: it opens the goods detail
 * screen for the scanned goods id and, one second later, hands itself to InfoPoster, which reads
 * the avatar, nickname and distribution id kept in the final fields below.
 */
package com.lc.heartlian.view;

import android.content.Intent;
import android.os.Handler;

import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.ScanQRCodeBean;
import com.fenrilio.helper.http.HttpCallback;

class BindSuccessCallback extends HttpCallback<Info> {

    final ScanQRCodeView view;

    final ScanQRCodeBean scanQRCodeBean;

    final String avatar;

    final String nickname;

    final String distributionId;

    BindSuccessCallback(ScanQRCodeView view, ScanQRCodeBean scanQRCodeBean, String avatar, String nickname, String distributionId) {
        this.view = view;
        this.scanQRCodeBean = scanQRCodeBean;
        this.avatar = avatar;
        this.nickname = nickname;
        this.distributionId = distributionId;
    }

    @Override
    public void onEnd(String message, int code) throws Exception {
        Intent intent = new Intent(view.getContext(), GoodDeatilsActivity.class);
        intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
        // Needed because the activity is started from the view's context, which need not be an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
        new Handler().postDelayed(new InfoPoster(this), 1000L);
    }
}
