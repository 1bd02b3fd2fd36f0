/*
 * Shows the single title row above the guess grid as its own delegate of the vlayout list. The row
 * is inflated once per holder, scaled through ScaleHelper and given a click listener that does
 * nothing.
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

/**
 * "猜你喜欢"标题区域适配器.
 */
public class HomeSingleClothingGuessTitle extends DelegateAdapter.Adapter<HomeSingleClothingGuessTitle.ViewHolder> {
    private final Context context;
    private final LinearLayoutHelper layoutHelper;

    public HomeSingleClothingGuessTitle(Context context) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type distinct from the grid's 13, so title and product holders are never
        // swapped.
        return 14;
    }

    @Override
    public int getItemCount() {
        // Always exactly one title row, whatever data the page holds.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Because the row has a listener, it consumes its own taps.
        holder.itemView.setOnClickListener(view -> onItemClick(view));
    }

    // 仅拦截点击,不做处理
    private static void onItemClick(View view) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for scale, so the layout's root must be a
        // ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_single_clothing_guess_title_layout, parent, false)));
    }

    class ViewHolder  extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
