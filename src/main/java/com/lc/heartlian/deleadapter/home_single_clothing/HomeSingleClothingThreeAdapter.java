/*
 * Supplies one fixed row to a vlayout DelegateAdapter list. The row is inflated from
 * home_single_clothing_three_layout and laid out by a LinearLayoutHelper. Binding only attaches
 * click listeners to three tiles. Two of the tiles open SearchResultActivity with an empty query
 * and a flag naming the entry point, and the third opens RandkingListActivity.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.RandkingListActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.recycler.item.GoodsImageItem;
import com.lc.heartlian.recycler.item.GoodsImageItem2;
import com.lc.heartlian.recycler.item.GoodsThumbItem;

import java.util.List;

public class HomeSingleClothingThreeAdapter extends DelegateAdapter.Adapter<HomeSingleClothingThreeAdapter.ViewHolder> {
    private Context context;

    /**
     * Created once in the constructor and returned by every onCreateLayoutHelper call, so
     * DelegateAdapter always receives the same helper instance.
     */
    private final LinearLayoutHelper layoutHelper;

    private List<GoodsImageItem2> firstItems;
    private List<GoodsThumbItem> secondItems;
    private List<GoodsImageItem> thirdItems;

    public HomeSingleClothingThreeAdapter(Context context, List<GoodsImageItem2> firstItems, List<GoodsThumbItem> secondItems, List<GoodsImageItem> thirdItems) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 7, so only one kind of holder is ever
        // created.
        return 7;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_single_clothing_three_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners are reassigned on each bind, so a recycled holder always points at this
        // adapter's handlers.
        holder.rlXpss.setOnClickListener(this::openNewSearch);
        holder.rlXptj.setOnClickListener(this::openCommentSearch);
        holder.rlKbbk.setOnClickListener(this::openRankingList);
    }

    private void openRankingList(View view) {
        // Starts the ranking screen with a bare Intent carrying no extras.
        context.startActivity(new Intent(context, RandkingListActivity.class));
    }

    private void openCommentSearch(View view) {
        // Differs from openNewSearch only in its boolean extra, fromComment here and fromNew
        // there. Both pass status 0 and empty goods_name and goods_classify_id, so the search is
        // not narrowed by name or class.
        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0)
                .putExtra("goods_name", "")
                .putExtra("goods_classify_id", "")
                .putExtra("fromComment", true));
    }

    private void openNewSearch(View view) {
        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0)
                .putExtra("goods_name", "")
                .putExtra("goods_classify_id", "")
                .putExtra("fromNew", true));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the constructor's lists contain.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_xpss)
        RelativeLayout rlXpss;
        @BindView(R.id.iv_new)
        ImageView iv_new;
        @BindView(R.id.rl_xptj)
        RelativeLayout rlXptj;
        @BindView(R.id.rl_kbbk)
        RelativeLayout rlKbbk;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // HomeSingleClothingThreeAdapter$ViewHolder_ViewBinding; a missing or mistyped view
            // makes this constructor throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
