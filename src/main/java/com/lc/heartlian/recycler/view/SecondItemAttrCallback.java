/*
 * When the attribute dialog reports a cart change, posts a ViewAdapterEvent. The event carries the
 * second slot's image pic2 and the row position taken from the SecondItemAddCarListener that
 * opened the dialog.
 */
package com.lc.heartlian.recycler.view;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 属性dialog回调
 */
class SecondItemAttrCallback implements GoodAttributeDialog.CartChangeListener {
    SecondItemAddCarListener secondItemAddCarListener;

    SecondItemAttrCallback(SecondItemAddCarListener secondItemAddCarListener) {
        this.secondItemAddCarListener = secondItemAddCarListener;
    }

    @Override
    public void onCartChanged() {
        EventBus.getDefault().post(new ViewAdapterEvent(secondItemAddCarListener.listView.pic2, secondItemAddCarListener.position, null));
    }
}
