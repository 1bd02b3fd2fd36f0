/*
 * Reports a cart change from the first product's attribute dialog. It posts a ViewAdapterEvent on
 * the default EventBus with the first image view and the row position held by FirstAddCarListener.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

class FirstAttributeCallback implements GoodAttributeDialog.CartChangeListener{
    final FirstAddCarListener listener;

    FirstAttributeCallback(FirstAddCarListener addCarListener) {
        this.listener = addCarListener;
    }

    @Override
    public void onCartChanged() {
        EventBus.getDefault().post(new ViewAdapterEvent(listener.holder.pic1, listener.position, null));
    }
}
