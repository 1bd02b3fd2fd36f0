/*
 * Resets the selection to a single group. The background step clears the chosen and expanded flags
 * on every group in the listener's ShopStyleView, and the chosen flag on each group's sub entries,
 * then marks the clicked group as chosen. The post step refreshes both adapters and posts a
 * ListTypeEvent of type 0.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.eventbus.ListTypeEvent;
import com.lc.heartlian.recycler.item.SubClassifyItem;
import com.fenrilio.helper.util.BackgroundTask;

import org.greenrobot.eventbus.EventBus;

class SelectAllTask extends BackgroundTask<Integer> {
    final ShopStyleItemClickListener listener;

    SelectAllTask(ShopStyleItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        listener.shopStyleView.notifyDataSetChanged();
        listener.shopStyleView.subAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new ListTypeEvent(0));
    }

    @Override
    protected Integer doInBackground() {
        try {
            for (int i = 0; i < listener.shopStyleView.items.size(); i++) {
                listener.shopStyleView.items.get(i).isChoose = false;
                listener.shopStyleView.items.get(i).isSpread = false;
                // Every group's sub entries are cleared.
                for (SubClassifyItem item2 : listener.shopStyleView.items.get(i).list) {
                    item2.isChoose = false;

                }
            }
            // This runs after the loop has also cleared this group, so it ends up as the only
            // chosen group and stays collapsed.
            listener.item.isChoose = true;
            listener.item.isSpread = false;
        } catch (Exception e) {
        }
        return -1;
    }
}
