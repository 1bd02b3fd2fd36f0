/*
 * Click handler for a prize row's fill-address button. It opens AddressActivity from the adapter's
 * activity and passes an AddressPickedCallback that keeps a reference back to this listener.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.activity.AddressActivity;
import com.lc.heartlian.recycler.item.PrizeRecordItem;

class AddressPickListener implements View.OnClickListener {

    AddressPickListener(MyLuckDrawView luckDrawView, PrizeRecordItem item) {
        this.luckDrawView = luckDrawView;
        this.item = item;
    }

    /**
     * Read by AddressPickedCallback to reach the adapter's shared address request and this row's
     * order id.
     */
    final MyLuckDrawView luckDrawView;
    final PrizeRecordItem item;

    @Override
    public void onClick(View v) {
        AddressActivity.start(luckDrawView.activity, false, new AddressPickedCallback(this));
    }

}
