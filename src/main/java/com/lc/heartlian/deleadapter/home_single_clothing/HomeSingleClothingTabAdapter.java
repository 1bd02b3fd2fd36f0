/*
 * Renders one row with a horizontal RecyclerView of two-entry columns and an indicator that slides
 * as that list scrolls. Each bind makes a fresh grid adapter from the tab data's top and bottom
 * lists, resets scroll and indicator, and installs one scroll listener. That listener sums dx into
 * the scrollX field and moves the indicator across its parent in proportion. The bar frame shows
 * only when the tab data's list has more than eight entries.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.lc.heartlian.recycler.item.ShopLayoutItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class HomeSingleClothingTabAdapter extends DelegateAdapter.Adapter<HomeSingleClothingTabAdapter.ViewHolder> {
    private Context context;

    private final LinearLayoutHelper layoutHelper;
    private ShopLayoutItem tabData;
    /**
     * Running horizontal offset of the inner list, shared by bind and the listener; it is reset to
     * 0 on each bind and kept within the scrollable travel.
     */
    float scrollX = 0; //recyclerview的水平偏移量
    public HomeSingleClothingTabAdapter(Context context, ShopLayoutItem tabData) {
        this.context = context;
        this.tabData = tabData;
        layoutHelper = new LinearLayoutHelper();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        HomeSingleClothingTabGridAdapter adapter = new HomeSingleClothingTabGridAdapter(context,this.tabData.list_top, this.tabData.list_bottom, this.tabData.in_state);
        holder.recyclerview.setAdapter(adapter);

        holder.recyclerview.scrollToPosition(0);
        scrollX = 0;
        holder.vIndicator.animate().translationX(0).start();
        // Drops listeners left from an earlier bind so that each scroll adds dx only once.
        holder.recyclerview.clearOnScrollListeners();

        holder.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                float scrollXLength = holder.recyclerview.computeHorizontalScrollRange();
                // The visible width is the screen width less 24 scaled units on each side.
                float screenWidth = ScreenUtils.getScreenWidth(context) - ScaleHelper.getInstance().scale(24)*2;
                // Scrollable travel: for example, a content range of 1500 px with 1032 px visible
                // gives 468 px.
                float distance = scrollXLength - screenWidth; //这个是recyclerview的实际有效距离（即recyclerview可滚动的距离）
                scrollX += (float) dx;
                if (scrollX > distance) {
                    scrollX = distance;
                }
                if (scrollX < 0) {
                    scrollX = 0;
                }


                // Fraction of travel done, from 0 to 1 after the clamps: 234 of 468 px gives 0.5.
                float flag = scrollX / distance;
                // The indicator's free room in its parent: with a parent 200 wide and an indicator
                // 50 wide it is 150, so 0.5 puts the indicator at 75.
                int line_margin = ((ViewGroup)holder.vIndicator.getParent()).getWidth() - holder.vIndicator.getWidth();

                holder.vIndicator.setTranslationX(line_margin*flag);
            }
        });
        holder.fl_bar.setVisibility(tabData.list.size()<=8?View.GONE:View.VISIBLE);
        ColorViewUtils.setGradientThemeColor(holder.vIndicator);
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_clothing_tab_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // 仅1个
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.main_line)
        View vIndicator;
        @BindView(R.id.fl_bar)
        FrameLayout fl_bar;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
