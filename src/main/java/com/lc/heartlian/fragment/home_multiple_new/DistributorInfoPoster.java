/*
 * Runnable that copies avatar, nickname and superiorId from a DistributionBindCallback into a new
 * GoodDistributiorInfo and posts it on the default EventBus when run.
 */
package com.lc.heartlian.fragment.home_multiple_new;

import com.lc.heartlian.entity.GoodDistributiorInfo;

import org.greenrobot.eventbus.EventBus;

class DistributorInfoPoster implements Runnable {
    final DistributionBindCallback callback;

    DistributorInfoPoster(DistributionBindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
        distributiorInfo.avatar = callback.avatar;
        distributiorInfo.nickname = callback.nickname;
        distributiorInfo.superiorId = callback.superiorId;
        EventBus.getDefault().post(distributiorInfo);
    }
}
