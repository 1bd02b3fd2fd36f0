/*
 * Flow layout that builds its children from a TagAdapter and tracks which positions are selected.
 * fillTags rebuilds every tag from scratch, seeding the selection from the adapter, whenever an
 * adapter is set or reports a change. A click updates the selection when selectMode is 1 and then
 * reaches the optional OnTagClickListener2.
 */
package com.lc.heartlian.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class MyTagFlowLayout extends MyFlowLayout {
    public int selectMode;
    private int maxSelectCount = Integer.MAX_VALUE;
    private TagAdapter adapter;
    private OnTagClickListener2 listener;
    private final Set<Integer> selected = new HashSet<>();

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // The rebuild callback is registered before the first fill, so later setSelectedList or
        // notifyDataChanged calls redraw the tags.
        adapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                fillTags();
            }
        });
        fillTags();
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener2 listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    private void fillTags() {
        removeAllViews();
        // Local selection is reset from the adapter's set on each rebuild, so selections made by
        // clicks since the last rebuild are dropped.
        selected.clear();
        selected.addAll(adapter.getSelectedList());
        // The margin is 5 dp in pixels, for example 10 px at density 2, and applies on all four
        // sides.
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i), i);
            MarginLayoutParams lp = new MarginLayoutParams(tag.getLayoutParams() != null ? tag.getLayoutParams() : generateDefaultLayoutParams());
            lp.setMargins(margin, margin, margin, margin);
            addView(tag, lp);
            if (selected.contains(i)) {
                adapter.onSelected(i, tag);
            }
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking a tag that is already selected changes nothing, since there is no
                    // deselect here. Once the count reaches maxSelectCount, every current
                    // selection is cleared before the new one is added. With the default unlimited
                    // count, selections just build up; with a count of 1, it acts as single
                    // choice.
                    if (selectMode == 1 && !selected.contains(position)) {
                        if (selected.size() >= maxSelectCount) {
                            for (int old : selected) {
                                // The child index is used as the position, which holds because
                                // tags are added in adapter order.
                                adapter.unSelected(old, getChildAt(old));
                            }
                            selected.clear();
                        }
                        selected.add(position);
                        adapter.onSelected(position, v);
                    }
                    if (listener != null) {
                        // The listener's boolean result is ignored.
                        listener.onTagClick(v, position, MyTagFlowLayout.this);
                    }
                }
            });
        }
    }

    public interface OnTagClickListener2 {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}
