/*
 * Holds the adapter, the tapped item and its bound position for one ClassilyOneAdapter tab, and on
 * each click starts a SelectTask that reads these three fields.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.recycler.item.SelectableTreeItem;

class ItemClickListener implements View.OnClickListener {
    final ClassilyOneAdapter adapter;
    final SelectableTreeItem item;
    final int position;

    ItemClickListener(ClassilyOneAdapter adapter, SelectableTreeItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        new SelectTask(this);
    }
}
