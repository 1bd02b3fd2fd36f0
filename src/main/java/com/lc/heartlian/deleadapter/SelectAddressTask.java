/*
 * Moves the selection to the tapped address. doInBackground clears isChoose on every address and
 * sets it on the item, and onPostExecute refreshes the list and tells the adapter's listener, if
 * one is set.
 */
package com.lc.heartlian.deleadapter;

import com.fenrilio.helper.util.BackgroundTask;

class SelectAddressTask extends BackgroundTask {
    final AddressClickListener listener;

    SelectAddressTask(AddressClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(Object result) {
        listener.adapter.notifyDataSetChanged();
        if (listener.adapter.listener != null) listener.adapter.listener.onAddressSelected(listener.item);
    }

    @Override
    protected Object doInBackground() {
        for (int i = 0; i < listener.adapter.addresses.size(); i++) {
            listener.adapter.addresses.get(i).isChoose = false;
        }
        listener.item.isChoose = true;
        return null;
    }
}
