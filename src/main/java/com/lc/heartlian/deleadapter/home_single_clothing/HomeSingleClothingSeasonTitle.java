/*
 * Adds a single static title row as a one-item vlayout linear section: the row is inflated from
 * its layout and scaled, nothing is bound to it, and its only behaviour is a click listener that
 * does nothing.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class HomeSingleClothingSeasonTitle extends DelegateAdapter.Adapter<HomeSingleClothingSeasonTitle.ViewHolder> {
    private Context context;
    private final LinearLayoutHelper layoutHelper;

    public HomeSingleClothingSeasonTitle(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 8 for the lone row, distinct from the 9, 2 and 3 of the other adapters in
        // this package.
        return 8;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_single_clothing_season_title_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder here, not on bind, since the handler depends on no position.
            itemView.setOnClickListener(view -> handleClick(view));
        }

        // Consumes clicks on the title without any further action.
        private void handleClick(View view) {}
    }
}
