/*
 * Shows a category's entries as a scrolling tab strip plus a drop-down popup listing the same
 * entries, and reports each choice to the category's click callback. selectItem, and setData which
 * passes no id, flags the chosen entry and records each entry's index. It then stores the category
 * in groupData, fills the strip, fires the callback and scrolls to the entry. A tap in the strip
 * or a pick in the popup goes through the same callback and smooth scroll. groupData is the shared
 * state: until selectItem has finished, the callback calls and the scroll save and restore end in
 * their catch blocks.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.deleadapter.ClassilyOneAdapter;
import com.lc.heartlian.popup.CouponTabPopup;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.BackgroundTask;

public class ClassilyTabView extends LinearLayout {
    private View rootView;
    /**
     * The strip adapter; its item list is handed to the popup each time the popup opens.
     */
    private ClassilyOneAdapter adapter;
    private CategoryLevelItem groupData; //顶部分类
    private CouponTabPopup popup;
    private LinearLayoutManager layoutManager;

    //ui
    private RecyclerView recyclerView;
    private ImageView arrowView;
    private View moreView;

    public ClassilyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_classily_tab_view, this);
        // A pick in the popup mirrors a tap in the strip: callback, then smooth scroll, both
        // skipped if either throws. scrollToSelected then runs on the strip adapter in every case.
        popup = new CouponTabPopup(context, new CouponTabPopup.OnCouponSelectListener() {
            @Override
            public void onSelect(SelectableTreeItem item, int position) {
                try {
                    groupData.onItemClickCallBack.onItemClick(item);
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                } catch (Exception e) {

                }
                adapter.scrollToSelected();
            }
        });
        // Resets the arrow to point down however the popup closes.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowView.setImageResource(R.mipmap.gray_arrow_down);
            }
        });
        arrowView = findViewById(R.id.classily_tab_arrow);
        moreView = findViewById(R.id.classily_tab_more);
        recyclerView = findViewById(R.id.classily_tab_one_recycler_view);
        // The helper's result must be a LinearLayoutManager, because the manager is used directly
        // for scrolling and for saving positions.
        layoutManager = (LinearLayoutManager) AndroidUtils.createSmoothLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ClassilyOneAdapter(getContext(), layoutManager) {
            @Override
            public void onItemSelected(SelectableTreeItem item, int position) {
                try {
                    groupData.onItemClickCallBack.onItemClick(item);
                } catch (Exception e) {

                }
                // The scroll sits outside the try, so it still runs when groupData is unset and
                // the callback throws.
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
            }
        };
        recyclerView.setAdapter(adapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }
            });
        }
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more button toggles: a second tap closes the popup, and the dismiss listener
                // restores the down arrow.
                if (popup.isShowing()) {
                    popup.dismiss();
                } else {
                    arrowView.setImageResource(R.mipmap.gray_arrow_up);
                    // The popup is refilled from the strip each time it opens, so it shows the
                    // latest items. The context must be a BaseActivity, as the uncaught cast on
                    // the next line requires.
                    popup.setItems(adapter.getItems());
                    ((BaseActivity) context).setPopupWindow(popup);
                    // The root falls back to this view when setRoot was not called.
                    View anchor = rootView != null ? rootView : ClassilyTabView.this;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Rect viewRect = new Rect();
                        // On API 24 and above, the popup height reaches from the root's
                        // bottom to the screen bottom, e.g. 1920 - 400 = 1520px.
                        anchor.getGlobalVisibleRect(viewRect);
                        int height = anchor.getResources().getDisplayMetrics().heightPixels - viewRect.bottom;
                        popup.setHeight(height);
                        popup.showAsDropDown(anchor);
                    } else {
                        popup.showAsDropDown(anchor);
                    }
                }
            }
        });
    }

    /**
     * Loads a category without a chosen id, so the selection flags on its entries are left as they
     * are.
     */
    public void setData(CategoryLevelItem data) {
        selectItem(data, null);
    }

    /**
     * The entries are scanned in doInBackground and the result is applied in onPostExecute.
     * groupData is assigned only there, so the strip and the callbacks switch to the new category
     * together.
     */
    public void selectItem(CategoryLevelItem category, String selectedId) {
        new BackgroundTask<SelectableTreeItem>() {
            @Override
            protected SelectableTreeItem doInBackground() {
                SelectableTreeItem item = null;
                // Without an id, the loop only looks for an entry whose id matches. If one is
                // found it is returned with its index, and no isSelect flag is touched.
                if (selectedId == null || selectedId.equals("")) {
                    for (int i = 0; i < category.list.size(); i++) {
                        SelectableTreeItem entry = category.list.get(i);
                        if (entry.id.equals(selectedId)) {
                            entry.position = i;
                            return entry;
                        }
                    }
                } else {
                    // With an id, every entry gets its index and a flag that is true only on a
                    // match. E.g. ids a, b, c with id b leave b selected at position 1. If ids
                    // repeat, the last match is returned.
                    for (int i = 0; i < category.list.size(); i++) {
                        SelectableTreeItem entry = category.list.get(i);
                        if (entry.id.equals(selectedId)) {
                            entry.isSelect = true;
                            entry.position = i;
                            item = entry;
                        } else {
                            entry.isSelect = false;
                            entry.position = i;
                        }
                    }
                }
                return item;
            }

            @Override
            protected void onPostExecute(SelectableTreeItem result) {
                // With no matching entry, the callback receives null and the scroll step ends in
                // the catch. Any exception here skips the remaining steps.
                try {
                    groupData = category;
                    adapter.setItems(groupData.list);
                    category.onItemClickCallBack.onItemClick(result);
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), result.position);
                } catch (Exception e) {

                }
            }
        };
    }

    /**
     * Shows or hides the more button, and resizes the strip through ScaleHelper with 645 when the
     * button shows and 0 when it hides.
     */
    public void setMoreVisible(boolean visible) {
        moreView.setVisibility(visible ? VISIBLE : GONE);
        ScaleHelper.getInstance().scaleSize(recyclerView, (visible ? 645 : 0), 0);
    }

    /**
     * Stores the first laid-out child's adapter position and left edge on groupData, e.g. position
     * 3 at left -40. Nothing is saved when no category is set or no child exists, because the
     * exception is swallowed. Synchronized with restoreScrollPosition on this view.
     */
    public synchronized void saveScrollPosition() {
        try {
            View firstView = layoutManager.getChildAt(0);
            groupData.lastPosition = layoutManager.getPosition(firstView);
            groupData.lastOffset = firstView.getLeft();
        } catch (Exception e) {

        }
    }

    /**
     * Puts the stored item back at the stored offset, e.g. item 3 starting 40px before the start
     * edge, then rebinds all rows.
     */
    public synchronized void restoreScrollPosition() {
        try {
            layoutManager.scrollToPositionWithOffset(groupData.lastPosition, groupData.lastOffset);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * The listener a tab selection is reported to; it takes the chosen entry.
     */
    public static interface OnItemClickCallBack {
        public void onItemClick(SelectableTreeItem entity);
    }

    public void setRoot(View root) {
        this.rootView = root;
    }
}
