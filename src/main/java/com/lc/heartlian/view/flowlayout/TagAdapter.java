/*
 * Data source for MyTagFlowLayout that holds a list of items, a set of preselected positions and a
 * change callback installed by the layout. Subclasses build a view for each item and may override
 * onSelected and unSelected to restyle views.
 */
package com.lc.heartlian.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private List<T> datas;
    private Set<Integer> selectedList = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(MyFlowLayout parent, int position, T t, int index);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /**
     * Replaces the whole selection and triggers a rebuild; duplicate positions collapse into one.
     */
    public void setSelectedList(int... positions) {
        selectedList.clear();
        for (int position : positions) {
            selectedList.add(position);
        }
        notifyDataChanged();
    }

    /**
     * Package-private, and returns the live set that the layout reads on each rebuild.
     */
    Set<Integer> getSelectedList() {
        return selectedList;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }
}
