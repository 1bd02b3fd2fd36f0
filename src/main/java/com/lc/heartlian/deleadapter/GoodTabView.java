/*
 * Supplies a single row to a vlayout DelegateAdapter: a tab header with a ranking tab (tabPhb) and
 * a second tab (tabShop), a three-column grid of goods, an empty-state image and a see-more link.
 * onBindViewHolder builds a new GoodTabAdapter, wires the click listeners and marks tab 1
 * selected. Switching tabs swaps the list on that same adapter and calls notifyDataSetChanged
 * instead of building another one. The selectedTab field is shared with RecommendTabListener,
 * which sets it to 0, and the see-more link reads it to decide which screen to open.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.RandkingListActivity;
import com.lc.heartlian.recycler.item.ShopRecommendItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 优品推荐榜单与推荐商品的标签视图
 */
public class GoodTabView extends DelegateAdapter.Adapter<GoodTabView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Source of both lists: ranking for tab 1 and recommend for tab 0.
     */
    ShopRecommendItem goodsData;
    /**
     * Created anew on each bind; a tab switch replaces its goodItems and refreshes it.
     */
    GoodTabAdapter adapter;
    /**
     * 1 when the ranking tab is selected, 0 for the other tab, -1 before the first bind; it is not
     * private so that RecommendTabListener can set it.
     */
    public int selectedTab = -1;


    public GoodTabView(Activity activity, ShopRecommendItem goodsData) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodsData = goodsData;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Expects child 0 of layout to be a TextView and child 1 another view. A selected tab takes
     * the theme colours; an unselected one gets s20 text and a white background on child 1.
     */
    final void updateTabState(RelativeLayout layout, boolean selected) {
        if (selected) {
            ColorViewUtils.setTextThemeColor(((TextView) layout.getChildAt(0)));
            ColorViewUtils.setBackgroundThemeColor(layout.getChildAt(1));


        } else {
            ((TextView) layout.getChildAt(0)).setTextColor(activity.getResources().getColor(R.color.s20));
            layout.getChildAt(1).setBackgroundColor(activity.getResources().getColor(R.color.white));


        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // A fresh GridLayoutManager on every bind lays the goods out in three columns.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        holder.tabPhb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already selected does nothing, so the list is not
                // reloaded.
                if (selectedTab != 1) {
                    ((TextView) holder.lookmore.getChildAt(0)).setText("查看完整优品推荐榜单");
                    selectedTab = 1;
                    updateTabState(holder.tabPhb, true);
                    updateTabState(holder.tabShop, false);
                    adapter.goodItems = goodsData.ranking;
                    adapter.notifyDataSetChanged();
                    holder.ivNoGood.setVisibility(adapter.goodItems.size() != 0 ? View.GONE : View.VISIBLE);
                    // Hides the see-more link when the ranking switch is "0". This listener never
                    // shows it again; only RecommendTabListener does.
                    if (BaseApplication.switchData.is_ranking.equals("0")) {
                        holder.lookmore.setVisibility(View.GONE);
                    }

                }

            }
        });

        // Only the single-tab header is shown.
        holder.rl_multiple_tab.setVisibility(View.GONE);
        holder.rl_single_tab.setVisibility(View.VISIBLE);
        ((TextView) holder.lookmore.getChildAt(0)).setText("查看完整优品推荐榜单");
        // Each bind resets the selection to 1, so the see-more link opens the ranking screen until
        // another tab is chosen.
        selectedTab = 1;
        adapter = new GoodTabAdapter(activity, goodsData.recommend);
        holder.recyclerView.setAdapter(adapter);
        holder.lookmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With tab 1 the link opens the ranking list for the goods class; otherwise it
                // opens the shop page with status 1. Both pass their id under the same
                // integral_order_id extra.
                if (selectedTab == 1) {
                    activity.startActivity(new Intent(activity, RandkingListActivity.class).putExtra("integral_order_id", goodsData.goods_classfy_id));
                } else {
                    activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", goodsData.shop_id).putExtra("status", 1));
                }

            }
        });

        // Shows the empty-state image only when the list has no items.
        holder.ivNoGood.setVisibility(adapter.goodItems.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The inflated root
        // is scaled before the holder binds its views.
        return new GoodTabView.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_tab, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is always one row; the grid inside it holds the goods.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_detail_tab_rec)
        RecyclerView recyclerView;
        @BindView(R.id.good_tab_dis_dp)
        RelativeLayout tabShop;
        @BindView(R.id.good_tab_dis_phb)
        RelativeLayout tabPhb;
        @BindView(R.id.good_detail_tab_lookmore)
        RelativeLayout lookmore;

        @BindView(R.id.iv_no_good)
        ImageView ivNoGood;
        @BindView(R.id.rl_multiple_tab)
        RelativeLayout rl_multiple_tab;
        @BindView(R.id.rl_single_tab)
        RelativeLayout rl_single_tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
