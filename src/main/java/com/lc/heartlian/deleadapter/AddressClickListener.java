/*
 * Click handler for one address row that keeps the adapter and the tapped item, so a
 * SelectAddressTask can mark that item chosen and notify the adapter.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.recycler.item.SelectableItem;

class AddressClickListener implements View.OnClickListener {
    final ExpressAddressAdapter adapter;
    final SelectableItem item;

    AddressClickListener(ExpressAddressAdapter adapter, SelectableItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        // Constructing the task starts it
        new SelectAddressTask(this);
    }
}
