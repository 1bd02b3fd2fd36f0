/*
 * Horizontal category strip backed by a RecyclerView: selectClassify marks the item matching a
 * class id, loads the category's list into the adapter and reports the chosen item to the
 * category's own click callback. The category object also stores the strip's scroll state. Every
 * scroll saves the first visible position and its left offset into it, and attaching the view or
 * changing its visibility scrolls back there, so each category keeps its place when the strip is
 * hidden or rebuilt.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;
import com.lc.heartlian.adapter.ChangeInteGoodAdapter;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.util.BackgroundTask;

import java.util.List;

/**
 * 品类
 *
 */

public class GoodTypeListView extends LinearLayout {
    private ChangeInteGoodAdapter adapter;
    private CategoryLevelItem classifyTab;
    private LinearLayoutManager layoutManager;
    private RecyclerView tabRecycler;

    public GoodTypeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.good_classily_tab_view, this);
        tabRecycler = (RecyclerView) findViewById(R.id.good_tab_one_recycler_view);
        tabRecycler.setNestedScrollingEnabled(false);
        // This bindItem override forwards to the current category's callback and scrolls to the
        // given position; if no category is set yet, the exception is swallowed and
        // scrollToSelected still runs.
        adapter = new ChangeInteGoodAdapter(getContext()) {
            @Override
            public void bindItem(final SelectableTreeItem item, final int position) {
                try {
                    classifyTab.onItemClickCallBack.onItemClick(item);
                    layoutManager.smoothScrollToPosition(tabRecycler, new RecyclerView.State(), position);
                } catch (Exception e) {

                }
                GoodTypeListView.this.adapter.scrollToSelected(tabRecycler);
            }
        };
        tabRecycler.setAdapter(adapter);
        // The adapter builds the horizontal manager, which is kept in a field because the save and
        // restore code reads positions through it.
        layoutManager = (LinearLayoutManager) adapter.createHorizontalLinearLayoutManager(context);
        tabRecycler.setLayoutManager(layoutManager);
        // View scroll-change listeners exist only from API 23; older versions use the RecyclerView
        // scroll listener, and both save the position on every scroll step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tabRecycler.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    saveScrollPosition();
                }
            });
        } else {
            tabRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    saveScrollPosition();
                }
            });
        }
    }

    public static interface ClassifyClickCallBack {
        void onClassifyClick(SelectableTreeItem item);
    }

    public void setClassifyTab(CategoryLevelItem one) {
        selectClassify(one, null);
    }

    public void selectClassify(final CategoryLevelItem classify, final String classId) {
        new BackgroundTask<SelectableTreeItem>() {
            @Override
            protected SelectableTreeItem doInBackground() {
                SelectableTreeItem selectItem = null;
                // With a null or empty class id, no isSelect flag is changed, so the selection
                // already stored in the list is kept.
                if (classId == null || classId.equals("")) {
                    for (int i = 0; i < classify.list.size(); i++) {
                        SelectableTreeItem item = classify.list.get(i);
                        if (item.id.equals(classId)) {
                            selectItem = item;
                            break;
                        }
                    }
                } else {
                    // Every item whose id matches is marked and all others are cleared; if several
                    // match, the last one is returned.
                    for (int i = 0; i < classify.list.size(); i++) {
                        SelectableTreeItem item = classify.list.get(i);
                        if (item.id.equals(classId)) {
                            item.isSelect = true;
                            selectItem = item;
                        } else {
                            item.isSelect = false;
                        }
                    }
                }
                return selectItem;
            }

            @Override
            protected void onPostExecute(SelectableTreeItem classifyItem) {
                try {
                    // The category becomes classifyTab in the same statement that feeds its list
                    // to the adapter, so later scroll saves write into this category; the raw List
                    // cast bridges the item type to the adapter.
                    GoodTypeListView.this.adapter.setItems((List) (GoodTypeListView.this.classifyTab = classify).list);
                    Log.e("doComplete", "doComplete: ");
                    GoodTypeListView.this.adapter.scrollToSelected(GoodTypeListView.this.tabRecycler);
                    // Receives null when no item matched; an exception here, such as a missing
                    // callback, is swallowed.
                    classify.onItemClickCallBack.onItemClick(classifyItem);
                } catch (Exception e) {
                }
            }
        };

    }


    public synchronized void saveScrollPosition() {
        try {
            // Child 0 is the leftmost attached view, so its adapter position and left edge in
            // pixels describe the scroll. For example, item 4 shown 30 px off-screen saves
            // position 4 and offset -30.
            View childWidget = layoutManager.getChildAt(0);

            classifyTab.lastPosition = layoutManager.getPosition(childWidget);
            classifyTab.lastOffset = childWidget.getLeft();
            Log.e("synchronizationTab: ", " classilyTabItem.lastPosition" + classifyTab.lastPosition + classifyTab.lastOffset);
        } catch (Exception ignore) {

        }
    }

    public synchronized void restoreScrollPosition() {
        try {
            // Exceptions, such as having no category yet, are ignored and leave the strip where it
            // is.
            layoutManager.scrollToPositionWithOffset(classifyTab.lastPosition, classifyTab.lastOffset);
            adapter.notifyDataSetChanged();
        } catch (Exception ignore) {
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restoreScrollPosition();
    }

    @Override
    public void setVisibility(int visibility) {
        // Restores before the base call and only when the visibility really changes, so repeated
        // calls with the same value do not move the strip.
        if (getVisibility() != visibility) {
            restoreScrollPosition();
        }
        super.setVisibility(visibility);
    }

    public void reset() {

    }
}
