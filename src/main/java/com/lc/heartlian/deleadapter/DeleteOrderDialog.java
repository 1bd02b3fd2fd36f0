/*
 * Dialog that confirms deleting an order. On affirm it reuses the adapter's single deletePost and
 * sets the order id before calling execute.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;

import com.lc.heartlian.conn.RecoveryDeletePost;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;

class DeleteOrderDialog extends TwoButtonAffirmDialog {
    final DeleteClickListener listener;

    DeleteOrderDialog(DeleteClickListener listener, Context context, String tip) {
        super(context, tip);
        this.listener = listener;
    }

    @Override
    public void onAffirm() {
        RecoveryDeletePost post = listener.adapter.deletePost;
        post.integral_order_id = listener.item.integral_order_id;
        // The position goes through execute so that deletePost's callback knows which list entry
        // to drop.
        post.execute(listener.position);
    }
}
