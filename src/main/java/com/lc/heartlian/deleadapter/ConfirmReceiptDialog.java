/*
 * Yes/no dialog asking the user to confirm receipt. On affirm it sets the row's order id on the
 * adapter's shared LotteryConfirmTakePost and executes it with the row item.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;

import com.lc.heartlian.dialog.TwoButtonAffirmDialog;

class ConfirmReceiptDialog extends TwoButtonAffirmDialog {

    private final ConfirmReceiptListener listener;

    ConfirmReceiptDialog(ConfirmReceiptListener listener, Context context, String tip) {
        super(context, tip);
        this.listener = listener;
    }

    @Override
    public void onAffirm() {
        // The post object serves every row, so order_id must be set right before each execute.
        this.listener.luckDrawView.confirmPost.order_id = listener.item.order_id;
        this.listener.luckDrawView.confirmPost.execute(listener.item);
    }

}
