/*
 * Turns the attribute dialog's cart-changed callback into a ViewAdapterEvent that carries the
 * tapped row's image view and adapter position, both read from the wrapped CartClickListener.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

class CartAttributeListener implements GoodAttributeDialog.CartChangeListener {
    final CartClickListener cartClickListener;

    CartAttributeListener( CartClickListener cartClickListener) {this.cartClickListener = cartClickListener;}


    @Override
    public void onCartChanged() {
        EventBus.getDefault().post(new ViewAdapterEvent(cartClickListener.holder.pic1, cartClickListener.position, null));
    }
}
