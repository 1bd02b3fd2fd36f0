/*
 * Supplies one static title row to a vlayout DelegateAdapter, laid out by a LinearLayoutHelper and
 * inflated from a layout resource that is then scaled through ScaleHelper. Binding does nothing,
 * since the row shows no data.
 */
package com.lc.heartlian.deleadapter.home_single_common;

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

public class HomeSingleCommonGuessTitleAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGuessTitleAdapter.GuessTitleViewHolder> {
    private final LinearLayoutHelper layoutHelper;
    private Context context;

    public HomeSingleCommonGuessTitleAdapter(Context context){
        this.context=context;
        layoutHelper = new LinearLayoutHelper();
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull GuessTitleViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public GuessTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false so RecyclerView can attach it itself. The
        // cast to ViewGroup selects the ViewGroup form of scale and assumes the layout's root is a
        // ViewGroup.
        return new GuessTitleViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_common_guess_u_like_title_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The adapter always contributes exactly one row, whatever else is on the page.
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // This constant view type is shared by every row of this adapter. The sibling adapters in
        // this package use 2, 4, 5 and 6, and RecyclerView recycles holders by view type.
        return 11;
    }
    class GuessTitleViewHolder extends RecyclerView.ViewHolder {
        public GuessTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
