/*
 * Click handler for a row's confirm-receipt button. It shows a ConfirmReceiptDialog with the
 * prompt "Confirm goods received?" and passes itself, so the dialog can reach the adapter and the
 * row item.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.recycler.item.PrizeRecordItem;

class ConfirmReceiptListener implements View.OnClickListener {

    ConfirmReceiptListener(MyLuckDrawView luckDrawView, PrizeRecordItem item) {
        this.luckDrawView = luckDrawView;
        this.item = item;
    }

    final MyLuckDrawView luckDrawView;
    final PrizeRecordItem item;

    @Override
    public void onClick(View v) {
        new ConfirmReceiptDialog(this, luckDrawView.activity, "确认已收到货？").show();
    }

}
