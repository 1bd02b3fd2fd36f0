/*
 * Wraps an advertisement list in one vlayout item that holds a horizontal RecyclerView. Its
 * contents come from a HomeHorizontalItemAdapter built once in the constructor over the same
 * advList object. updateAdvList refills that shared list in place, so the inner adapter reads the
 * new entries. It notifies neither adapter, so the views change only when something else triggers
 * a refresh.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeHorizontalAdapter extends DelegateAdapter.Adapter<HomeHorizontalAdapter.ViewHolder> {

    private final LinearLayoutHelper layoutHelper;
    private final HomeHorizontalItemAdapter itemAdapter;
    private List<HomeDataBean.DataBean.AdvListBean> advList;
    private Context context;


    public HomeHorizontalAdapter(Context context, List<HomeDataBean.DataBean.AdvListBean> advList) {
        this.context = context;
        this.advList = advList;

        layoutHelper = new LinearLayoutHelper();

        // Shares this.advList rather than a copy, which is what lets updateAdvList reach the inner
        // adapter.
        itemAdapter = new HomeHorizontalItemAdapter(this.context, this.advList);

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new layout manager on each bind, since one cannot serve two RecyclerViews; 3 items are
        // fetched ahead.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(3);
        holder.recyclerview.setLayoutManager(layoutManager);
        holder.recyclerview.setAdapter(itemAdapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_fragment_horizantal_adv_adapter_layout, parent, false);
        // The layout root must be a ViewGroup for this cast; scale's return value replaces v.
        v = ScaleHelper.getInstance().scale((ViewGroup) v);
        return new ViewHolder(v);
    }


    /**
     * Clears and refills the shared list; list must be a different object from advList, since
     * clear would otherwise empty it before addAll.
     */
    public void updateAdvList(List<HomeDataBean.DataBean.AdvListBean> list) {
        this.advList.clear();
        advList.addAll(list);
    }

    @Override
    public int getItemCount() {
        // One item: the strip container.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 4 for this section.
        return 4;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
