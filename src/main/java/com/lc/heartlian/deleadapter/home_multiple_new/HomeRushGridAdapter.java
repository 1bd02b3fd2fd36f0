/*
 * Supplies a single fixed row to a vlayout DelegateAdapter. The row is inflated from the rush grid
 * layout, and its holder receives its views through ButterKnife when it is built. The adapter
 * returns the same LinearLayoutHelper on every request, so the outer adapter lays out this one row
 * linearly.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.view.timer.HomeRushTimerView;

public class HomeRushGridAdapter extends DelegateAdapter.Adapter<HomeRushGridAdapter.RushGridViewHolder> {
    private Context context;
    /**
     * Created once in the constructor, so every call to onCreateLayoutHelper hands back the same
     * instance.
     */
    private final LinearLayoutHelper layoutHelper;

    public HomeRushGridAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever data exists. Position is therefore only ever 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The constant type 3 differs from the 2 used by HomeTabHorizontalAdapter, so the two
        // layouts' holders are kept apart if view types are pooled across sub-adapters.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RushGridViewHolder holder, int position) {

    }

    @Override
    @NonNull
    public RushGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView can attach the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.rush_grid_recycler_item_layout,parent,false);
        return new RushGridViewHolder(inflate);
    }

    /**
     * Holds the title, timer view, label, description and two images of the row.
     */
    class RushGridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rushview)
        HomeRushTimerView rushview;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public RushGridViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. It must run before any field is read.
            ButterKnife.bind(this, itemView);

        }

    }

}
