/*
 * Selects a clicked group other than the all-products one. The background step resets every group
 * with a different title and toggles the clicked group's expanded flag. The post step refreshes
 * the adapters and posts events describing the new selection.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.eventbus.ListTypeEvent;
import com.lc.heartlian.recycler.item.SubClassifyItem;
import com.fenrilio.helper.util.BackgroundTask;

import org.greenrobot.eventbus.EventBus;

class SelectItemTask extends BackgroundTask<Integer> {
    final ShopStyleItemClickListener listener;

    SelectItemTask(ShopStyleItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        listener.shopStyleView.notifyDataSetChanged();
        listener.shopStyleView.subAdapter.notifyDataSetChanged();

        // A group with no sub entries posts type 1 carrying the group. Otherwise one type 2 event
        // is posted for each chosen sub entry, and none if no sub entry is chosen.
        if (listener.item.list.size() == 0) {
            EventBus.getDefault().post(new ListTypeEvent(1, listener.item));
        } else {
            for (int i = 0; i < listener.item.list.size(); i++) {
                if (listener.item.list.get(i).isChoose) {
                    EventBus.getDefault().post(new ListTypeEvent(2, listener.item.list.get(i)));
                }
            }
        }

    }

    @Override
    protected Integer doInBackground() {

        try {
            for (int i = 0; i < listener.shopStyleView.items.size(); i++) {
                // Groups are matched by title, so any group whose title equals the clicked one
                // keeps its flags and its sub-entry choices.
                if (!listener.item.title.equals(listener.shopStyleView.items.get(i).title)) {
                    listener.shopStyleView.items.get(i).isChoose = false;
                    listener.shopStyleView.items.get(i).isSpread = false;
                    for (SubClassifyItem item2 : listener.shopStyleView.items.get(i).list) {
                        item2.isChoose = false;
                    }
                }
            }
            listener.item.isChoose = true;
            // The flag is toggled, so a first click expands the group and a second click on the
            // same group collapses it while it stays chosen.
            listener.item.isSpread = !listener.item.isSpread;
        } catch (Exception e) {
        }
        return -1;
    }
}
