/*
 * The constructor registers the listener on the RecyclerView, and release removes it and forgets
 * the tracked items. On each scroll it reads the adapter position of the first attached child. It
 * then looks up every tracked item's index in the adapter's list and hands the flotage the one
 * with the largest index at or above that position. For example, with tracked items at 0, 5 and 12
 * and top row 7, it shows the item at 5.
 */
package com.fenrilio.helper.adapter.recycler.supervisor.flotage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * On each scroll, hands the flotage the last tracked item at or above the first visible row.
 */
public class FlotageSupervisor extends RecyclerView.OnScrollListener {
    private final RecyclerView list;
    private final MultiTypeAdapter adapter;
    private final FlotageView flotage;
    private final List<BaseItem> tracked = new ArrayList<>();

    public FlotageSupervisor(RecyclerView list, MultiTypeAdapter adapter, FlotageView flotage) {
        this.list = list;
        this.adapter = adapter;
        this.flotage = flotage;
        list.addOnScrollListener(this);
    }

    public void track(BaseItem item) {
        tracked.add(item);
    }

    public void release() {
        list.removeOnScrollListener(this);
        tracked.clear();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View first = recyclerView.getChildAt(0);
        if (first == null) {
            return;
        }
        int top = recyclerView.getChildAdapterPosition(first);
        BaseItem shown = null;
        int shownIndex = -1;
        for (BaseItem item : tracked) {
            // An item no longer in the list gives -1, which never beats the starting shownIndex of
            // -1, so it is skipped.
            int index = adapter.getItems().indexOf(item);
            if (index <= top && index > shownIndex) {
                shown = item;
                shownIndex = index;
            }
        }
        // When no tracked item sits at or above the top row, the flotage keeps whatever it showed
        // last.
        if (shown != null) {
            flotage.show(shown);
        }
    }
}
