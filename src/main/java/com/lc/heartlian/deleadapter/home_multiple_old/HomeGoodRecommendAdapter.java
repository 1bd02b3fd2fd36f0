/*
 * Supplies a one-row vlayout section with a themed recommendation header and a nested vertical
 * list of recommended goods. onBindViewHolder tints the header icons and title with the theme
 * color. It then gives the inner RecyclerView a LinearLayoutManager and a new
 * GoodRecommendItemAdapter built from the same BannerSectionItem, and makes the header row start
 * RecommendGoodActivity. ButterKnife finds the holder's views in its constructor.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lc.heartlian.deleadapter.GoodRecommendItemAdapter;
import com.lc.heartlian.recycler.item.BannerSectionItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class HomeGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeGoodRecommendAdapter.ViewHolder> {
    private final LinearLayoutHelper layoutHelper;
    private Context context;
    /**
     * Shared with every inner adapter this class creates, and passed along as it is.
     */
    private BannerSectionItem recommendItem;

    public HomeGoodRecommendAdapter(Context context, BannerSectionItem recommendItem) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.recommendItem = recommendItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int i) {
        // 22 keeps this row's view type apart from the other home adapters here, which use 0, 4
        // and 1.
        return 22;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tinting of both images and the title text runs on every bind, not once per holder.
        ColorViewUtils.applyThemeColorFilter(holder.ivMore);
        ColorViewUtils.applyThemeColorFilter(holder.iv);
        ColorViewUtils.setTextThemeColor(holder.tvHwtj);
        // Each bind builds a fresh layout manager and inner adapter, so nothing from an earlier
        // bind carries over into the nested list.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        GoodRecommendItemAdapter goodRecommendItemAdapter=new GoodRecommendItemAdapter(context,recommendItem);
        holder.recyclerview.setAdapter(goodRecommendItemAdapter);
        // Each bind replaces the previous listener. It takes no data from recommendItem and starts
        // RecommendGoodActivity with no extras.
        holder.rlRecommendTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,RecommendGoodActivity.class));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout root must be a ViewGroup, or the cast throws before ScaleHelper can scale the
        // tree.
        View view = ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_good_recommend_adapter_layout, viewGroup, false));
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_hwtj)
        TextView tvHwtj;
        @BindView(R.id.home_rush_iv)
        ImageView iv;
        @BindView(R.id.rl_recommend_title)
        RelativeLayout rlRecommendTitle;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

}
