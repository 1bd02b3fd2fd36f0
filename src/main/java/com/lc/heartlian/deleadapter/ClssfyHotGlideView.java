/*
 * A single-row section that hosts a nested three-column grid of category entries. Its only row
 * inflates classfy_appglide. Binding attaches a GridLayoutManager with 3 spans and a new
 * ClssfyHotBrandItemView built from category.list, which draws each entry's image and handles its
 * click.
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
import com.lc.heartlian.recycler.item.CategoryListItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class ClssfyHotGlideView extends DelegateAdapter.Adapter<ClssfyHotGlideView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private CategoryListItem category;

    public ClssfyHotGlideView(Activity activity, CategoryListItem category) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.category = category;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // A fresh layout manager and inner adapter are created on every bind, so the grid shows
        // category.list as it is at that moment.
        viewHolder.appAdaptGrid.setLayoutManager(new GridLayoutManager(activity, 3));
        viewHolder.appAdaptGrid.setAdapter(new ClssfyHotBrandItemView(activity, category.list));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_appglide, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row; the entries live in the inner grid, not here.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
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
