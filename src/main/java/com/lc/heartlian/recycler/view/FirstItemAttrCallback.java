/*
 * When the attribute dialog reports a cart change, posts a ViewAdapterEvent. The event carries the
 * first slot's image pic1 and the row position taken from the FirstItemAddCarListener that opened
 * the dialog.
 */
package com.lc.heartlian.recycler.view;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 属性dialog回调
 */
class FirstItemAttrCallback implements GoodAttributeDialog.CartChangeListener {
    FirstItemAddCarListener firstItemAddCarListener;

    FirstItemAttrCallback(FirstItemAddCarListener firstItemAddCarListener) {
        this.firstItemAddCarListener = firstItemAddCarListener;
    }

    @Override
    public void onCartChanged() {
        EventBus.getDefault().post(new ViewAdapterEvent(firstItemAddCarListener.listView.pic1, firstItemAddCarListener.position, null));
    }
}
