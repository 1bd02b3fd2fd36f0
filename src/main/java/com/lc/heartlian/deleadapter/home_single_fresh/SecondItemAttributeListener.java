/*
 * Forwards a cart change from the second card's attribute dialog to EventBus as a
 * ViewAdapterEvent. The event carries pic2 and the position saved in the owning add-to-cart
 * listener.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

class SecondItemAttributeListener implements GoodAttributeDialog.CartChangeListener {
    final SecondItemAddCarListener addCarListener;

    SecondItemAttributeListener(SecondItemAddCarListener addCarListener) {
      this.addCarListener = addCarListener;
    }

    @Override
    public void onCartChanged() {
      EventBus.getDefault().post(new ViewAdapterEvent(this.addCarListener.holder.pic2, this.addCarListener.position, null));
    }
  }
