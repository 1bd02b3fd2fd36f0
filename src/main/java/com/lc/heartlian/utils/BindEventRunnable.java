/*
 * Builds a GoodDistributiorInfo from the owning DistributionBindCallback's avatar, nickname and
 * superiorId and posts it on the default EventBus. The fields are read when run() executes, which
 * DistributionBindCallback schedules 1000 ms after opening the goods screen.
 */
package com.lc.heartlian.utils;

import com.lc.heartlian.entity.GoodDistributiorInfo;

import org.greenrobot.eventbus.EventBus;

class BindEventRunnable implements Runnable {
    final DistributionBindCallback owner;

    BindEventRunnable(DistributionBindCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
        goodDistributiorInfo.avatar = owner.avatar;
        goodDistributiorInfo.nickname = owner.nickname;
        goodDistributiorInfo.superiorId = owner.superiorId;
        EventBus.getDefault().post(goodDistributiorInfo);
    }
}
