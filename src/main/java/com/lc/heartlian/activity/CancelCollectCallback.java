/*
 * Handles the reply to an uncollect request started by ShopCollectLoginCallback. It reaches the
 * page through the chain loginCallback → listener → callback → owner to show the server message,
 * and on code 0 it resets the shared store item and the header, then posts a ResponseEvent.
 */
package com.lc.heartlian.activity;

import com.lc.heartlian.R;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

class CancelCollectCallback extends HttpCallback<Info> {
    final ShopCollectLoginCallback loginCallback;
    final String token;

    CancelCollectCallback(ShopCollectLoginCallback loginCallback, String token) {
        this.loginCallback = loginCallback;
        this.token = token;
    }

    @Override
    public void onSuccess(String content, int tag, Info info) throws Exception {
        ToastUtilsKt.showShortToast(loginCallback.listener.callback.owner.getApplicationContext(), info.message);
        if (info.code == 0) {
            // State "0" is what ShopCollectLoginCallback reads as "not collected", so the next tap
            // on the same item sends a collect request; for example, a count of "13" becomes "12"
            // and the header shows "12人".
            loginCallback.listener.item.state = "0";
            loginCallback.listener.item.collect = "" + (Integer.parseInt(loginCallback.listener.item.collect) - 1);
            loginCallback.listener.callback.owner.mShopTitleCollection.setImageResource(R.mipmap.dp_gz);
            loginCallback.listener.callback.owner.collectionnumber.setText(loginCallback.listener.item.collect + "人");
            // Code 1 with the token as message is the same event that a successful collect posts.
            ResponseEvent responseEvent = new ResponseEvent();
            responseEvent.message = token;
            responseEvent.code = 1;
            EventBus.getDefault().post(responseEvent);
        }
    }
}
