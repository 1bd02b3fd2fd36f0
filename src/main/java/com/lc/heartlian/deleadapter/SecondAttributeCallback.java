/*
 * Reports a cart change from the second product's attribute dialog. It posts a ViewAdapterEvent on
 * the default EventBus with the second image view and the row position held by
 * SecondAddCarListener.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

class SecondAttributeCallback implements GoodAttributeDialog.CartChangeListener{
    final SecondAddCarListener listener;

    SecondAttributeCallback(SecondAddCarListener addCarListener) {
        this.listener = addCarListener;
    }

    @Override
    public void onCartChanged() {
        EventBus.getDefault().post(new ViewAdapterEvent(listener.holder.pic2, listener.position, null));
    }
}
