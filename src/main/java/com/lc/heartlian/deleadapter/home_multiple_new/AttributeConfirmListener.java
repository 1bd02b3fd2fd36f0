/*
 * Bridges the attribute dialog back to the recommend list: when the dialog reports a cart change,
 * it posts a ViewAdapterEvent with the clicked row's image view and position, both read from the
 * CartClickListener that created it.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

class AttributeConfirmListener implements GoodAttributeDialog.CartChangeListener {
    final CartClickListener cartClickListener;

    AttributeConfirmListener(CartClickListener cartClickListener) {
        this.cartClickListener = cartClickListener;
    }

    @Override
    public void onCartChanged() {
        EventBus.getDefault().post(new ViewAdapterEvent(cartClickListener.holder.iv, cartClickListener.position, null));
    }
}
