/*
 * Shows one header row in a vlayout list of browsing history, displaying a single
 * CalendarDayItem's date. When that date equals the item's today value, the row shows the word for
 * "today" instead. The row is inflated and scaled in onCreateViewHolder, and ButterKnife fills its
 * view in the holder.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CalendarDayItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class BrowsingDateView extends DelegateAdapter.Adapter<BrowsingDateView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held for the adapter's lifetime; onBindViewHolder reads its date and today strings on every
     * bind.
     */
    private CalendarDayItem dateItem;

    public BrowsingDateView(Activity activity, CalendarDayItem item) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.dateItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // date must be non-null, since equals is called on it. A date equal to today is shown as
        // the word for "today"; any other date is shown as its raw string.
        if (dateItem.date.equals(dateItem.today)) {
            holder.date.setText("今天");
        } else {
            holder.date.setText(dateItem.date);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_browsing_history_date, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row per adapter, so position is always 0 and is not read in
        // onBindViewHolder.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type of 7, different from the 1 used by BrandSelectionView.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.browsing_history_date)
        TextView date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
