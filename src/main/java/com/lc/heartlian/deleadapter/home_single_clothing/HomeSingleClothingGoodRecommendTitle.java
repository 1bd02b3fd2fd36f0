/*
 * Adds one header row above the recommended goods, built from a static scaled layout. Tapping
 * anywhere on the row starts RecommendGoodActivity with no extras, using the Context passed to the
 * constructor.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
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
import com.lc.heartlian.activity.RecommendGoodActivity;
import com.fenrilio.helper.scale.ScaleHelper;

public class HomeSingleClothingGoodRecommendTitle extends DelegateAdapter.Adapter<HomeSingleClothingGoodRecommendTitle.GoodRecommendTitleViewHolder> {

    private Context context;
    /**
     * Created in the constructor and handed back by onCreateLayoutHelper, giving the header a
     * linear layout.
     */
    private final LinearLayoutHelper layoutHelper;

    public HomeSingleClothingGoodRecommendTitle(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 10 keeps this header apart from the 0, 12 and 13 used by the other adapters in this
        // package when RecyclerView pools holders.
        return 10;
    }

    @NonNull
    @Override
    public GoodRecommendTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_single_clothing_good_recommend_title_layout, parent, false);
        View i = ScaleHelper.getInstance().scale((ViewGroup) inflate);
        return new GoodRecommendTitleViewHolder(i);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodRecommendTitleViewHolder holder, int position) {
        // The listener is set again on each bind; it captures no row data, so rebinding only
        // replaces an equivalent handler.
        holder.itemView.setOnClickListener(view -> openRecommendList(view));
    }

    private void openRecommendList(View view) {
        context.startActivity(new Intent(context, RecommendGoodActivity.class));
    }

    @Override
    public int getItemCount() {
        // Always a single row; this adapter holds no data to count.
        return 1;
    }

    class GoodRecommendTitleViewHolder extends RecyclerView.ViewHolder {

        public GoodRecommendTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
