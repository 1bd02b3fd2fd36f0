/*
 * Relays a cart change from the first card's attribute dialog as a ViewAdapterEvent. The event
 * carries that card's picture view and the row position captured when the add-to-cart listener was
 * made.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

class FirstItemAttributeListener implements GoodAttributeDialog.CartChangeListener {
    final FirstItemAddCarListener addCarListener;

    FirstItemAttributeListener(FirstItemAddCarListener addCarListener) {
      this.addCarListener = addCarListener;
    }

    @Override
    public void onCartChanged() {
      EventBus.getDefault().post(new ViewAdapterEvent(this.addCarListener.holder.pic1, this.addCarListener.position, null));
    }
  }
