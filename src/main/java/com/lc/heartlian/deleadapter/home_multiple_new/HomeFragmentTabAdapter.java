/*
 * Supplies one item to a vlayout DelegateAdapter: a block with a horizontal RecyclerView of nav
 * entries, an indicator bar that follows its scroll, and a marquee of hot-list entries. The
 * constructor and updateData store the four lists and build a HomeTabHorizontalAdapter from the
 * second and third lists, and updateData then calls notifyDataSetChanged so the item binds again.
 * Each bind resets the strip's scroll state, attaches one fresh scroll listener, shows the bar
 * only when navItems has more than 10 entries, and rebuilds the marquee views from hotList. The
 * adapter-level fields scrollOffset and itemViews carry state between binds.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.HotDetailsActivity;
import com.lc.heartlian.activity.HotspotActivity;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.UPMarqueeView;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentTabAdapter extends DelegateAdapter.Adapter<HomeFragmentTabAdapter.TabViewHolder> {

    private final Context context;
    private final LinearLayoutHelper layoutHelper;
    private HomeTabHorizontalAdapter tabHorizontalAdapter;
    private List<HomeDataBean.DataBean.NavBean> navItems;
    private List<HomeDataBean.DataBean.NavBean> secondNavItems;
    private List<HomeDataBean.DataBean.NavBean> thirdNavItems;
    private List<HomeDataBean.DataBean.HotListBean> hotList;


    public HomeFragmentTabAdapter(Context context, List<HomeDataBean.DataBean.NavBean> navItems, List<HomeDataBean.DataBean.NavBean> secondNavItems,
                                  List<HomeDataBean.DataBean.NavBean> thirdNavItems, List<HomeDataBean.DataBean.HotListBean> hotList) {
        this.context = context;

        layoutHelper = new LinearLayoutHelper();

        this.navItems = navItems;
        this.secondNavItems = secondNavItems;
        this.thirdNavItems = thirdNavItems;
        this.hotList = hotList;

        // The inner adapter is built from the second and third nav lists (and built again by
        // updateData); navItems is read only to choose whether the indicator bar shows.
        tabHorizontalAdapter = new HomeTabHorizontalAdapter(context, secondNavItems, thirdNavItems);

    }

    /**
     * Running sum of the dx values reported by the strip's scroll listener, capped above at dpmax.
     * Each bind sets it to 0 together with the strip position and indicator translation so that
     * all three agree.
     */
    float scrollOffset = 0;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull final TabViewHolder holder, final int position) {

        // A new layout manager is created on each bind because one manager can serve only one
        // RecyclerView.
        holder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        holder.rv.setAdapter(tabHorizontalAdapter);
        holder.rv.scrollToPosition(0);
        scrollOffset = 0;
        holder.vIndicator.animate().translationX(0).start();
        // Removing earlier listeners before adding one keeps each dx from being added to
        // scrollOffset more than once after a rebind.
        holder.rv.clearOnScrollListeners();
        holder.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scroll range minus the value from ScreenUtils.getScreenWidth(context); this is the largest offset the
                // strip is treated as reaching.
                float dpmax = holder.rv.computeHorizontalScrollRange() - ScreenUtils.getScreenWidth(context);
                // When the content is no wider than this limit the strip cannot scroll, and the
                // indicator stays where it is. Returning here also avoids dividing by zero below.
                if (dpmax <= 0) {
                    return;
                }

                // Example: a range of 1500 and a screen width of 1080 give dpmax 420. Scrolls
                // totalling 500 are capped at 420, which makes progress 1.0.
                if ((scrollOffset += dx) > dpmax) {
                    scrollOffset = dpmax;
                }

                // Move the indicator across its track in proportion to the scroll progress
                float progress = scrollOffset / dpmax;
                int distance = 0;

                // Track length is the parent width minus the indicator width, so at progress 1 the
                // indicator's right edge meets the parent's. Example: parent 100, indicator 40
                // gives distance 60, and progress 0.5 moves the indicator 30.
                distance = (((ViewGroup) (holder.vIndicator.getParent())).getWidth() - holder.vIndicator.getWidth());

                holder.vIndicator.setTranslationX(distance * progress);
            }
        });


        // Ten or fewer nav entries hide the bar; navItems must not be null here.
        if (navItems.size() <= 10)
            holder.fl_bar.setVisibility(View.GONE);
        else
            holder.fl_bar.setVisibility(View.VISIBLE);

        ColorViewUtils.setGradientThemeColor(holder.vIndicator);

        // Refills the shared itemViews list before the same list object is handed to the marquee.
        addHotItemViews(hotList);

        holder.upMarqueeView.setViews(itemViews);

    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_tab_adapter_layout, parent, false);
        return new TabViewHolder(v);
    }

    /**
     * Stores the given list references as they are. The new inner adapter takes effect only when
     * onBindViewHolder attaches it, which notifyDataSetChanged triggers.
     */
    public void updateData(List<HomeDataBean.DataBean.NavBean> navItems, List<HomeDataBean.DataBean.NavBean> secondNavItems,
                           List<HomeDataBean.DataBean.NavBean> thirdNavItems, List<HomeDataBean.DataBean.HotListBean> hotList) {

        this.navItems = navItems;
        this.secondNavItems = secondNavItems;
        this.thirdNavItems = thirdNavItems;
        this.hotList = hotList;
        tabHorizontalAdapter = new HomeTabHorizontalAdapter(context, secondNavItems, thirdNavItems);

        notifyDataSetChanged();
    }


    /**
     * Cleared and refilled on every bind; the marquee receives this same list object each time.
     */
    private List<View> itemViews = new ArrayList<>();

    /**
     * For each hot entry, inflates item_view, scales it, applies theme text and stroke colour to
     * the title, and shows the entry's title in tv1. Tapping the entry opens HotDetailsActivity
     * with its article id under "order_id". An empty list leaves the marquee with no views.
     */
    private void addHotItemViews(List<HomeDataBean.DataBean.HotListBean> hotList) {
        itemViews.clear();
        for (int i = 0; i < hotList.size(); i++) {
            LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_view, null);
            ScaleHelper.getInstance().scale(ll);
            TextView tv = ll.findViewById(R.id.tv1);
            TextView tvTitle = ll.findViewById(R.id.title_tv1);
            ColorViewUtils.setTextThemeColor(tvTitle);
            ColorViewUtils.setTextViewStrokeColor(tvTitle, 1);
            // A copy of the loop index that the click listener can capture; the click looks up
            // hotList at that index.
            int finalI = i;
            ll.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id", hotList.get(finalI).getArticle_id()));
                }
            });
            tv.setText(hotList.get(i).getTitle());
            itemViews.add(ll);
        }
    }

    @Override
    public int getItemCount() {
        // The whole tab block is a single item in the delegate layout.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 1; the other adapters here return 4, 5 and 9.
        return 1;
    }

    /**
     * Inner, not static, so the ivTt click handler can reach the adapter's context.
     */
    class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler)
        RecyclerView rv;
        @BindView(R.id.main_line)
        View vIndicator;
        @BindView(R.id.fl_bar)
        FrameLayout fl_bar;
        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;

        @BindView(R.id.home_tt_sctt)
        ImageView ivTt;

        public TabViewHolder(View itemView) {
            super(itemView);
            // Must run before ivTt is used below; until it runs the bound fields are null.
            ButterKnife.bind(this, itemView);
            ivTt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, HotspotActivity.class));
                }
            });
        }
    }

}
