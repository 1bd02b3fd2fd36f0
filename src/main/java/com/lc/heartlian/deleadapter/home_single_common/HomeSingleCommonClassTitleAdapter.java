/*
 * Supplies a single fixed title row with no data and no binding work. The row is inflated from
 * item_home_single_common_class_title_layout and scaled by ScaleHelper. It reports view type 9,
 * the same value HomeSingleCommonClassAdapter returns for its cards.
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

public class HomeSingleCommonClassTitleAdapter extends DelegateAdapter.Adapter<HomeSingleCommonClassTitleAdapter.TitleViewHolder> {
    private Context context;

    private final LinearLayoutHelper layoutHelper;

    public HomeSingleCommonClassTitleAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public int getItemViewType(int position) {
        return 9;
    }

    @NonNull
    @Override
    public HomeSingleCommonClassTitleAdapter.TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the layout root to be a ViewGroup; any other root throws
        // ClassCastException before the holder is built.
        return new HomeSingleCommonClassTitleAdapter.TitleViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_common_class_title_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonClassTitleAdapter.TitleViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    class TitleViewHolder extends RecyclerView.ViewHolder{

        public TitleViewHolder(View itemView) {
            super(itemView);
            // TitleViewHolder declares no @BindView fields, so this call has no fields to fill.
            ButterKnife.bind(this, itemView);
        }
    }
}
