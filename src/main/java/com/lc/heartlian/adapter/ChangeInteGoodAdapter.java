/*
 * Shows SelectableTreeItem entries through ClassilyOneView in a horizontal list that can scroll to
 * the selected entry. scrollToSelected refreshes the data, then a BackgroundTask finds the
 * selected index off the main thread, and its onPostExecute jumps there. The custom layout manager
 * replaces smooth scrolling with a scroller that centres the target. Subclasses supply bindItem.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.view.ClassilyOneView;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.util.BackgroundTask;

public abstract class ChangeInteGoodAdapter extends MultiTypeAdapter {

    public ChangeInteGoodAdapter(Context context) {
        super(context);

        registerType(SelectableTreeItem.class, ClassilyOneView.class);
    }

    /******************滚动定位**************************************/
    public void scrollToSelected(final RecyclerView recyclerView) {
        notifyDataSetChanged();
        new BackgroundTask<Integer>() {

            @Override
            protected void onPostExecute(Integer integer) {
                // layoutManager is cast to LinearLayoutManager; offset 0 places the found item
                // flush with the start edge.
                if (layoutManager != null) {
                    // 滚动到指定位置
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(integer, 0);
                }
                Log.e("doComplete: ", "integer:" + integer);
            }

            @Override
            protected Integer doInBackground() {

                try {
                    Thread.sleep(100);
                    // After a 100 ms pause the first item with isSelect set wins, so with flags
                    // [false, true, true] the result is 1.
                    for (int i = 0; i < getItemCount(); i++){
                        if (((SelectableTreeItem)getItems().get(i)).isSelect){
                            return i;
                        }
                    }
                } catch (InterruptedException e) {

                }
                // Reached when no item is selected or the sleep is interrupted; 1 is then used as
                // the scroll position.
                return 1;
            }
        };
    }


    @Override
    public RecyclerView.LayoutManager createHorizontalLinearLayoutManager(Context context) {
        final LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller toTopSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {

                        // Moves the view's centre onto the box's centre: with a box of 0–1000 and
                        // a view at 100–300, (0+500)−(100+100) = 300 px.
                        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);

                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel; at 480 dpi that is 100/480 ≈ 0.21 ms, so about
                        // 208 ms per 1000 px.
                        return (float) 100 / displayMetrics.densityDpi;
                    }
                };
                toTopSmoothScroller.setTargetPosition(position);
                startSmoothScroll(toTopSmoothScroller);
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    public abstract void bindItem(SelectableTreeItem item, int index);

}
