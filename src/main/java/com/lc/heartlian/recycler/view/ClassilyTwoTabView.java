/*
 * LinearLayout that hosts one RecyclerView driven by a ClassilyTwoAdapter. setData makes sure at
 * least one item is selected before handing the list to the adapter. An item click notifies the
 * optional callback and then smooth-scrolls to the clicked position.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.deleadapter.ClassilyTwoAdapter;
import com.lc.heartlian.recycler.item.SelectableTreeItem;

import java.util.List;

public class ClassilyTwoTabView extends LinearLayout {
    private final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;
    private final ClassilyTwoAdapter adapter;
    private OnItemClickCallBack callBack;

    public ClassilyTwoTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // The anonymous adapter reads layoutManager and recyclerView only when a click happens.
        // layoutManager is assigned on the next statement, before any click can arrive.
        adapter = new ClassilyTwoAdapter(context) {
            @Override
            public void onItemClick(SelectableTreeItem item, int position) {
                // callBack is optional. Without one, the click still scrolls.
                if (callBack != null) callBack.onItemClick(item);
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
            }
        };
        recyclerView.setLayoutManager(layoutManager = adapter.createLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<SelectableTreeItem> items) {
        // With three items and none selected, the first becomes selected. If one is already
        // selected, nothing changes, and an empty list passes through unchanged. The flag is
        // written onto the caller's own items.
        boolean anySelected = false;
        for (SelectableTreeItem item : items) {
            anySelected |= item.isSelect;
        }
        if (!anySelected && !items.isEmpty()) items.get(0).isSelect = true;
        adapter.setItems(items);
    }

    public void setOnItemClickCallBack(OnItemClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnItemClickCallBack {
        void onItemClick(SelectableTreeItem item);
    }
}
