/*
 * Supplies a single vlayout row holding a horizontal RecyclerView of recommended goods and an
 * image that opens RecommendGoodActivity. The outer adapter keeps the context and the goods list
 * it was given. On each bind it gives the nested RecyclerView a fresh horizontal
 * LinearLayoutManager and a HomeSingleCommonGoodRecommendListAdapter over that same list. The
 * goods themselves are therefore drawn by the inner adapter, not here.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.RecommendGoodActivity;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSingleCommonGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGoodRecommendAdapter.ViewHolder> {
    /**
     * Created once in the constructor and returned by every onCreateLayoutHelper() call.
     */
    private final LinearLayoutHelper layoutHelper;
    private List<ActivityGoodsItem> goods;
    private Context context;

    public HomeSingleCommonGoodRecommendAdapter(Context context, List<ActivityGoodsItem> goods) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.goods = goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return layoutHelper;
    }

    @NonNull
    @Override
    public HomeSingleCommonGoodRecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for ScaleHelper.scale, so
        // item_single_common_good_recommend_layout must have a ViewGroup root or this throws
        // ClassCastException.
        return new HomeSingleCommonGoodRecommendAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_single_common_good_recommend_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonGoodRecommendAdapter.ViewHolder holder, int position) {
        // The manager and inner adapter are replaced on every bind, so a recycled holder never
        // keeps an older adapter. The inner adapter receives the same goods reference this adapter
        // stored.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        HomeSingleCommonGoodRecommendListAdapter adapter = new HomeSingleCommonGoodRecommendListAdapter(context, goods);
        holder.recyclerview.setAdapter(adapter);
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, RecommendGoodActivity.class));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        // Always one row whatever goods.size() is; an empty list still shows the row, with an
        // empty inner list.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.iv)
        ImageView iv;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
