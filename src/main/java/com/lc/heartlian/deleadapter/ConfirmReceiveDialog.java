/*
 * Two-button dialog that confirms receipt of an order. On affirm it sends an
 * IntegralConfirmTakePost with the order id taken from the listener's item.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;

import com.lc.heartlian.conn.IntegralConfirmTakePost;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;

class ConfirmReceiveDialog extends TwoButtonAffirmDialog {
    final ConfirmReceiveClickListener listener;

    ConfirmReceiveDialog(ConfirmReceiveClickListener listener, Context context, String tip) {
        super(context, tip);
        this.listener = listener;
    }

    @Override
    public void onAffirm() {
        // A new post and callback are made for each confirmation, so the callback can reach this
        // dialog's item and adapter.
        IntegralConfirmTakePost post = new IntegralConfirmTakePost(new ConfirmReceivePostCallback(this));
        post.integral_order_id = listener.item.integral_order_id;
        post.execute(listener.adapter.activity);
    }
}
