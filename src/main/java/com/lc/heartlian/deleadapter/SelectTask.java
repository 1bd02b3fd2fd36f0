/*
 * Makes the clicked item the only selected one in the adapter's list, then calls the adapter's
 * onItemSelected and redraws all tabs.
 */
package com.lc.heartlian.deleadapter;

import com.fenrilio.helper.util.BackgroundTask;

class SelectTask extends BackgroundTask {
    final ItemClickListener clickListener;

    SelectTask(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected Object doInBackground() {
        for (int i = 0; i < clickListener.adapter.items.size(); i++) {
            clickListener.adapter.items.get(i).isSelect = false;
        }
        clickListener.item.isSelect = true;
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        // The subclass callback runs before the refresh, so it sees the updated isSelect flags
        // before the tabs are redrawn.
        clickListener.adapter.onItemSelected(clickListener.item, clickListener.position);
        clickListener.adapter.notifyDataSetChanged();
    }

}
