/*
 * When the second good's attribute dialog reports a cart change, posts a ViewAdapterEvent carrying
 * pic2 and the row position read from the listener.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.eventbus.ViewAdapterEvent;

import org.greenrobot.eventbus.EventBus;

    class SecondItemAttrCallback implements GoodAttributeDialog.CartChangeListener {
        final SecondItemAddCartListener listener;

        SecondItemAttrCallback(SecondItemAddCartListener outer) {
            this.listener = outer;
        }

        @Override
        public void onCartChanged() {

            EventBus.getDefault().post(new ViewAdapterEvent(listener.holder.pic2, listener.position, null));
        }
    }
