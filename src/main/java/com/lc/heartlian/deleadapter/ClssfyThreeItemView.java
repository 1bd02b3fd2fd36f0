/*
 * A single-row section that holds a nested three-column grid built from a MultiChoiceListItem. It
 * reuses the classfy_appglide layout, the same one ClssfyHotGlideView inflates. Each bind installs
 * a new GridLayoutManager with 3 spans and a ClasifyThreeAdapter built from activity and
 * data.list.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.MultiChoiceListItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class ClssfyThreeItemView extends DelegateAdapter.Adapter<ClssfyThreeItemView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private MultiChoiceListItem data;

    public ClssfyThreeItemView(Activity activity, MultiChoiceListItem data) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // The manager and inner adapter are replaced on every bind, so the grid reflects data.list
        // as it is at that bind.
        viewHolder.appAdaptGrid.setLayoutManager(new GridLayoutManager(activity, 3));
        viewHolder.appAdaptGrid.setAdapter(new ClasifyThreeAdapter(activity, data.list));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_appglide, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is one row only; the size of data.list shapes the inner grid, not this section's
        // count.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_two_grid)
        RecyclerView appAdaptGrid;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
