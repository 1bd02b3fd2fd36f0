/*
 * Renders one home row that holds a five-column icon grid, a hotspot marquee and a toggle that
 * shows the icons beyond the first ten. The constructor keeps the ShopLayoutItem, stores its first
 * ten icons in firstTenItems and gives HomeSmallVirAdapter either those ten or the whole list.
 * Each bind sets up the grid again, rebuilds the hotspot views into hotViews for the marquee, and
 * restores the toggle's selected state and arrow angle from expanded. A click on the toggle
 * switches the grid between all icons and the first ten and writes the new state back to expanded.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.HotDetailsActivity;
import com.lc.heartlian.activity.HotspotActivity;
import com.lc.heartlian.deleadapter.HomeSmallVirAdapter;
import com.lc.heartlian.recycler.item.ImageTitleItem;
import com.lc.heartlian.recycler.item.ShopLayoutItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.UPMarqueeView;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeTabAdapter extends DelegateAdapter.Adapter<HomeTabAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private ShopLayoutItem tabInfo;
    private HomeSmallVirAdapter smallAdapter;
    /**
     * Holds the toggle state between binds, because each bind copies it back onto the holder's
     * views.
     */
    private boolean expanded;
    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Reused for every bind: addHotspotViews clears it and then fills it with one view per hotspot
     * item.
     */
    private List<View> hotViews = new ArrayList<>();

    /**
     * When there are more than ten icons this is a subList view of tabInfo.list, not a separate
     * copy.
     */
    private final List<ImageTitleItem> firstTenItems;

    public HomeTabAdapter(Activity activity, ShopLayoutItem tabInfo, RecyclerView.RecycledViewPool recycledViewPool) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.tabInfo = tabInfo;
        this.recycledViewPool = recycledViewPool;

        // getLimitedList reads tabInfo, so it can only run after tabInfo has been assigned above.
        firstTenItems = getLimitedList();

        // With 14 icons the grid starts with the first ten and the toggle can show all 14. With 8
        // icons it gets the whole list and the arrow is hidden.
        if (this.tabInfo.list.size() > 10) {
            smallAdapter = new HomeSmallVirAdapter(activity, firstTenItems, this.tabInfo.in_state);
        } else
            smallAdapter = new HomeSmallVirAdapter(activity, tabInfo.list, tabInfo.in_state);

    }

    /**
     * Inflates one item_view per hotspot item with no parent, scales it, themes its title and sets
     * the hotspot text. A tap opens HotDetailsActivity and passes the item's article_id under the
     * key "order_id".
     */
    private void addHotspotViews(ShopLayoutItem sp) {
        hotViews.clear();
        for (int i = 0; i < sp.hotspotItems.size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(
                    activity).inflate(R.layout.item_view, null);
            ScaleHelper.getInstance().scale(view);
            TextView hot = (TextView) view.findViewById(R.id.tv1);
            TextView hotTitle = (TextView) view.findViewById(R.id.title_tv1);
            ColorViewUtils.setTextThemeColor(hotTitle);
            ColorViewUtils.setTextViewStrokeColor(hotTitle,1);
            // A final copy of the loop index, so each click listener reads its own hotspot item.
            final int index = i;
            view.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, HotDetailsActivity.class)
                            .putExtra("order_id", sp.hotspotItems.get(index).article_id));
                }
            });
            hot.setText(sp.hotspotItems.get(i).title);
            hotViews.add(view);
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    /**
     * Returns the first ten entries as subList(0, 10) when there are more than ten; otherwise it
     * returns the list itself.
     */
    public List<ImageTitleItem> getLimitedList() {
        if (tabInfo.list.size() > 10)
            return tabInfo.list.subList(0, 10);
        else
            return tabInfo.list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 加载虚拟标题图标列表
        holder.recyclerView.setVisibility(tabInfo.list.size() > 0 ? View.VISIBLE : View.GONE);
        // Nested scrolling is turned off so the grid doesn't scroll on its own inside the outer
        // list.
        holder.recyclerView.setNestedScrollingEnabled(false);
        // Five columns, so the first ten icons fill two rows.
        GridLayoutManager manager = new GridLayoutManager(activity, 5);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(smallAdapter);
        holder.recyclerView.setRecycledViewPool(recycledViewPool);

        // The hotspot strip is hidden when there are no hotspot items.
        holder.hot.setVisibility(tabInfo.hotspotItems.size() == 0 ? View.GONE : View.VISIBLE);
        holder.sctt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, HotspotActivity.class));
            }
        });
        // Runs on every bind, so the marquee gets freshly inflated views each time.
        addHotspotViews(tabInfo);

        holder.upMarqueeView.setViews(hotViews);


        // The arrow's rotation and the selected state follow the grid's expanded state on each bind.
        holder.home_tt_more_click.setSelected(expanded);
        holder.home_tt_more.setRotation(expanded ? 180 : 0);
        // The arrow is only shown when there are more than ten icons to expand into.
        if (tabInfo.list.size() <= 10)
            holder.home_tt_more.setVisibility(View.GONE);
        else
            holder.home_tt_more.setVisibility(View.VISIBLE);
        holder.home_tt_more_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not selected, the arrow turns to 180 over 500 ms and the grid shows every
                // icon. When selected, it turns back to 0 and the grid shows the first ten again.
                if (!holder.home_tt_more_click.isSelected()) {
                    holder.home_tt_more.animate().rotation(180)
                            .setDuration(500)
                            .start();
                    smallAdapter.setItems(tabInfo.list);
                } else {
                    holder.home_tt_more.animate().rotation(0)
                            .setDuration(500)
                            .start();
                    smallAdapter.setItems(firstTenItems);
                }
                // The selected state flips after the items are swapped, and expanded mirrors it so
                // the next bind restores the same look.
                holder.home_tt_more_click.setSelected(!holder.home_tt_more_click.isSelected());
                expanded = holder.home_tt_more_click.isSelected();
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_tt_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The adapter always contributes exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type 2, different from the 3 and 8 that HomeRushAdapter and HomeTypeAdapter
        // return.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_tt_rec)
        MyRecyclerview recyclerView;
        @BindView(R.id.home_tt_hot)
        LinearLayout hot;
        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;
        @BindView(R.id.home_tt_sctt)
        ImageView sctt;

        @BindView(R.id.home_tt_more)
        ImageView home_tt_more;
        @BindView(R.id.home_tt_more_click)
        LinearLayout home_tt_more_click;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
