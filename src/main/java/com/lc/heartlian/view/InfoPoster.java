/*
 * Runs on a Handler after BindSuccessCallback opens the detail screen, copying that callback's
 * avatar, nickname and distribution id into a GoodDistributiorInfo and posting it on the default
 * EventBus.
 */
package com.lc.heartlian.view;

import com.lc.heartlian.entity.GoodDistributiorInfo;

import org.greenrobot.eventbus.EventBus;

class InfoPoster implements Runnable {

    final BindSuccessCallback callback;

    InfoPoster(BindSuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        GoodDistributiorInfo info = new GoodDistributiorInfo();
        info.avatar = callback.avatar;
        info.nickname = callback.nickname;
        //绑定上下级
        info.superiorId = callback.distributionId;
        EventBus.getDefault().post(info);
    }
}
