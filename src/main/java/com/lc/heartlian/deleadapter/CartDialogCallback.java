/*
 * Relays a cart change from the goods attribute dialog as a ViewAdapterEvent that carries the
 * wrapped CartClickListener's row picture and position, with null as its third argument.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

class CartDialogCallback implements GoodAttributeDialog.CartChangeListener{
    final CartClickListener cartClickListener;

    CartDialogCallback(CartClickListener cartListener) {
        this.cartClickListener = cartListener;
    }



    @Override
    public void onCartChanged() {
        EventBus.getDefault().post(new ViewAdapterEvent(cartClickListener.rankingHolder.pic, cartClickListener.position,null));
    }
}
