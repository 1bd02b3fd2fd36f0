/*
 * Supplies a single fixed header row for the class section: it inflates and scales a static layout
 * and binds no data. The holder calls ButterKnife.bind though it declares no bound fields. Each
 * bind sets a click listener on the whole row that forwards to onTitleClick.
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

public class HomeSingleClothingClassTitle extends DelegateAdapter.Adapter<HomeSingleClothingClassTitle.ClassTitleViewHolder> {

    private Context context;
    /**
     * Built once and returned from onCreateLayoutHelper, so the vlayout host places this row as a
     * linear block.
     */
    private final LinearLayoutHelper layoutHelper;

    public HomeSingleClothingClassTitle(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 12 differs from the 10, 13 and 0 returned by the other adapters in this package.
        return 12;
    }

    @NonNull
    @Override
    public ClassTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_single_clothing_class_title_layout, parent, false);
        View i = ScaleHelper.getInstance().scale((ViewGroup) inflate);
        return new ClassTitleViewHolder(i);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassTitleViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> onTitleClick(view));
    }

    private static void onTitleClick(View view) {

    }

    @Override
    public int getItemCount() {
        // Always exactly one row, independent of any data.
        return 1;
    }

    class ClassTitleViewHolder extends RecyclerView.ViewHolder {

        public ClassTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
