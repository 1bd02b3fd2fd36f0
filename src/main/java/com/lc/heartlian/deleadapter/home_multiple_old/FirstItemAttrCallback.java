/*
 * When the first good's attribute dialog reports a cart change, posts a ViewAdapterEvent carrying
 * that good's image view pic1 and the row position.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

class FirstItemAttrCallback implements GoodAttributeDialog.CartChangeListener {
  final FirstItemAddCartListener listener;

  FirstItemAttrCallback(FirstItemAddCartListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCartChanged() {

    EventBus.getDefault().post(new ViewAdapterEvent(listener.holder.pic1, listener.position, null));
  }
}
