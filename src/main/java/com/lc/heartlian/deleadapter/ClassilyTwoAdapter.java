/*
 * Shows a list of selectable titles as one linearly laid out section of a vlayout DelegateAdapter.
 * The selected entry is drawn in white on the e7 rounded shape with the theme gradient, and the
 * others use the blacke6 colour on the ee shape. A click goes through a BackgroundTask:
 * doInBackground clears isSelect on every item and sets it on the clicked one, then onPostExecute
 * reports the choice through the abstract onItemClick and redraws all rows. Callers fill the list
 * with setItems and supply onItemClick. createLinearLayoutManager separately builds a horizontal
 * manager whose smooth scroll centres the target row.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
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

public abstract class ClassilyTwoAdapter extends DelegateAdapter.Adapter<ClassilyTwoAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setItems. setItems stores the caller's list
     * reference rather than a copy, so later changes to that list appear after the next notify.
     */
    private List<SelectableTreeItem> items = new ArrayList<>();
    private LayoutHelper layoutHelper;


    public ClassilyTwoAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Each call returns a new horizontal LinearLayoutManager. Only smoothScrollToPosition is
     * overridden, so plain scrollToPosition keeps the default behaviour.
     */
    public RecyclerView.LayoutManager createLinearLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override//将目标view的中心移动到RecyclerView中心所需的距离
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Example: a box of 0..1000 and a view of 100..300 give 500 - 200 = 300,
                        // the offset that puts the view's centre on the box's centre.
                        // snapPreference is ignored.
                        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                    }

                    //计算每个像素移动所花费的时间，返回值越小，滚动越快。
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // At 480 dpi this is about 0.21 ms per pixel, so a 1000 px scroll takes
                        // roughly 208 ms. Screens with a higher density spend less time per pixel.
                        return 100f / displayMetrics.densityDpi;
                    }
                };
                // The target must be set before startSmoothScroll hands the scroller to the
                // RecyclerView this manager lays out.
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final SelectableTreeItem item = items.get(position);
        // Both branches set the text colour and the background, because a recycled holder still
        // carries the styling of the row it showed before.
        if (item.isSelect) {
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.title.setBackgroundResource(R.drawable.shape_e7_solid_corners20);
            ColorViewUtils.setGradientThemeColor(viewHolder.title);
        } else {
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.blacke6));
            viewHolder.title.setBackgroundResource(R.drawable.shape_ee_solid_corners15);
        }
        viewHolder.title.setText(item.title);
        // A new listener is set on every bind, so it captures the item and position of this
        // binding only.
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BackgroundTask() {
                    @Override
                    protected Object doInBackground() {
                        // Clearing every flag before setting one keeps at most one item selected.
                        // The loop reads the adapter's items field as it is when the task body
                        // runs.
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).isSelect = false;
                        }
                        item.isSelect = true;
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        // onItemClick receives the position captured at bind time and runs before
                        // the redraw.
                        ClassilyTwoAdapter.this.onItemClick(item, position);
                        notifyDataSetChanged();
                    }
                };
            }
        });
    }

    public abstract void onItemClick(SelectableTreeItem item, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent only for layout params and passes the result through ScaleHelper's
        // scale. The holder constructor then binds the title.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_classily_two, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list and redraws the whole section. A null list would make getItemCount throw
     * NullPointerException.
     */
    public void setItems(List<SelectableTreeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The same type is used for every position, so all rows come from the one layout built in
        // onCreateViewHolder.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classily_two_title)
        TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
