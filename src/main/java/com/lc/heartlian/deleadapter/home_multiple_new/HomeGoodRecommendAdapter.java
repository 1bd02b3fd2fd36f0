/*
 * Provides a single vlayout section that shows a horizontal list of popularity entries through one
 * shared GoodRecommendHorizontalAdapter. The constructor gives that inner adapter the same list
 * object this class keeps, so updatePopularity changes the list in place and notifies the inner
 * adapter rather than replacing it. Each bind applies the theme background to three views and
 * attaches the inner adapter with a fresh horizontal layout manager.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.List;

public class HomeGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeGoodRecommendAdapter.ViewHolder> {

    private Context context;
    private final LinearLayoutHelper layoutHelper;
    /**
     * Built once over the popularityList reference, so both adapters always read the same list.
     */
    private final GoodRecommendHorizontalAdapter recommendAdapter;
    private List<HomeDataBean.DataBean.PopularityBean> popularityList;

    public HomeGoodRecommendAdapter(Context context, List<HomeDataBean.DataBean.PopularityBean> popularityList) {
        this.context = context;

        layoutHelper = new LinearLayoutHelper();

        this.popularityList = popularityList;
        recommendAdapter = new GoodRecommendHorizontalAdapter(context, this.popularityList);

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorViewUtils.setBackgroundThemeColor(holder.view0);
        ColorViewUtils.setBackgroundThemeColor(holder.view1);
        ColorViewUtils.setBackgroundThemeColor(holder.view2);

        // A new layout manager on each bind, since one can belong to only one RecyclerView at a
        // time. Fetches 5 items ahead when the nested list first comes into view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(5);
        holder.recyclerview.setLayoutManager(layoutManager);
        // The same inner adapter is attached on every bind, so its data survives rebinds.
        holder.recyclerview.setAdapter(recommendAdapter);

        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_good_recommend_adapter_layout, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Copies the new entries into the shared list so the inner adapter sees them. The identity
     * check matters: clearing the held list when it is also the argument would empty both before
     * addAll runs. Passing the held list itself only sends the notification.
     */
    public void updatePopularity(List<HomeDataBean.DataBean.PopularityBean> popularityList) {
        if (this.popularityList != popularityList) {
            this.popularityList.clear();
            this.popularityList.addAll(popularityList);
        }
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One item: the whole recommend block.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 9 for this section.
        return 9;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view0)
        View view0;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.rl)
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
