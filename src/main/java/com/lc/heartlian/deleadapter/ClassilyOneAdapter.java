/*
 * Displays SelectableTreeItem entries as underlined tabs in a vlayout DelegateAdapter, and leaves
 * the reaction to a choice to the subclass's onItemSelected. A tap creates an ItemClickListener
 * whose SelectTask makes the tapped item the only selected one, calls onItemSelected and then
 * refreshes. onBindViewHolder restyles each tab from isSelect. scrollToSelected refreshes and
 * scrolls the supplied LinearLayoutManager to the first selected item.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.BackgroundTask;

import java.util.ArrayList;
import java.util.List;

public abstract class ClassilyOneAdapter extends DelegateAdapter.Adapter<ClassilyOneAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Starts empty, so getItemCount is 0 before setItems; SelectTask reads and changes this list
     * directly.
     */
    public List<SelectableTreeItem> items = new ArrayList<>();
    /**
     * Supplied by the owner rather than created here; scrollToSelected drives it to move the list
     * that shows these tabs.
     */
    public LinearLayoutManager layoutManager;


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classily_one_title)
        LinearLayout title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public ClassilyOneAdapter(Context context, LinearLayoutManager layoutManager) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.layoutManager = layoutManager;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public List<SelectableTreeItem> getItems() {
        return items;
    }

    // Refreshes the list, then looks up the selected position off the main thread and scrolls to it.
    public void scrollToSelected() {
        notifyDataSetChanged();
        new BackgroundTask<Integer>() {
            @Override
            protected Integer doInBackground() {
                try {
                    // The 100 ms pause runs before the scan; an interrupt during the pause skips
                    // the scan and yields -1, as does a list with no selected item.
                    Thread.sleep(100);
                    for (int i = 0; i < getItemCount(); i++) {
                        if (items.get(i).isSelect)
                            return i;
                    }
                } catch (InterruptedException e) {
                }
                return -1;
            }

            @Override
            protected void onPostExecute(Integer selectedIndex) {
                // Offset 0 puts the selected tab at the start; for items [A, B*, C] the scan
                // returns 1, and position 1 is scrolled to the start.
                layoutManager.scrollToPositionWithOffset(selectedIndex, 0);
                Log.e("ClassilyOneAdapter: ", "integer:" + selectedIndex);
            }
        };
    }

    @Override
    public void onBindViewHolder(ClassilyOneAdapter.ViewHolder holder, final int position) {
        final SelectableTreeItem item = items.get(position);
        // The tab layout must hold the TextView at child 0 and the underline view at child 1;
        // updateTabStyle relies on the same order.
        TextView title = (TextView) holder.title.getChildAt(0);
        title.setText(item.title);
        updateTabStyle(holder.title, item.isSelect);
        // The position is fixed at bind time and passed to onItemSelected when the tab is tapped.
        holder.title.setOnClickListener(new ItemClickListener(this, item, position));
    }

    private void updateTabStyle(ViewGroup tab, boolean selected) {
        try {
            TextView title = (TextView) tab.getChildAt(0);
            View line = tab.getChildAt(1);
            int wrapContentWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int wrapContentHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            title.measure(wrapContentWidthSpec, wrapContentHeightSpec);
            // The underline width is the drawn text width, rounded; a title measuring 47.6 px
            // gives a 48 px line, with a height of ScaleHelper's scale of 4.
            int titleWidth = Math.round(title.getPaint().measureText(title.getText().toString()));
            line.setLayoutParams(new LinearLayout.LayoutParams(titleWidth
                    , ScaleHelper.getInstance().scale(4)));
            // Any exception during this styling, such as a child of the wrong type, is dropped and
            // the tab is left as it was.
            if (selected) {
                ColorViewUtils.setTextThemeColor(title);
                ColorViewUtils.setBackgroundThemeColor(line);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.s20));
                line.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_classily_one, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setItems(List<SelectableTreeItem> items) {
        // Replaces the list reference rather than copying it, then redraws every tab.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public abstract void onItemSelected(SelectableTreeItem item, int position);
}
