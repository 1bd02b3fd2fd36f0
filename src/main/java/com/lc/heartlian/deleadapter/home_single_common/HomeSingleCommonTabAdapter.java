/*
 * Shows a horizontally scrolling grid of shop entries in one row, with an indicator line that
 * tracks how far the list has scrolled. Each bind builds a fresh horizontal layout manager and
 * HomeSingleCommonTabGridAdapter from the data's top and bottom lists. It resets the scroll
 * position, the offset and the indicator to the start, and replaces the scroll listener. The
 * listener keeps scrollOffset, a running sum of dx clamped to the scrollable width, and moves the
 * indicator proportionally across its parent.
 */
package com.lc.heartlian.deleadapter.home_single_common;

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

public class HomeSingleCommonTabAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabAdapter.ViewHolder> {
    private final LinearLayoutHelper layoutHelper;
    private Context context;
    private ShopLayoutItem data;
    /**
     * This is the accumulated horizontal scroll in pixels. It lives on the adapter rather than the
     * holder, so each bind resets it to match the list's return to position 0.
     */
    float scrollOffset=0;

    public HomeSingleCommonTabAdapter(Context context, ShopLayoutItem data) {
        this.context = context;
        this.data=data;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerview.setLayoutManager(manager);
        HomeSingleCommonTabGridAdapter homeSingleCommonTabGridAdapter = new HomeSingleCommonTabGridAdapter(context, data.list_top, data.list_bottom,data.in_state);
        holder.recyclerview.setAdapter(homeSingleCommonTabGridAdapter);
        // The list starts from the left and the indicator goes back to zero, so the offset, list
        // and line agree before any scrolling.
        holder.recyclerview.scrollToPosition(0);
        scrollOffset = 0;
        holder.vIndicator.animate().translationX(0).start();
        // Listeners from an earlier bind of this holder are removed, since each would also add dx
        // to the shared scrollOffset.
        holder.recyclerview.clearOnScrollListeners();
        holder.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollable width beyond the screen, minus the side paddings
                float i = holder.recyclerview.computeHorizontalScrollRange()
                        - ScreenUtils.getScreenWidth(context) -
                        ScaleHelper.getInstance().scale(24) * 2;
                scrollOffset = scrollOffset + dx;
                // The offset is clamped to [0, i] so fling overshoot or rounding cannot push the
                // indicator past either end.
                if (scrollOffset > i) {
                    scrollOffset = i;
                }
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                }
                // Worked example: a range of 1500, a screen width of 1080 and scale(24) of 24 give
                // i = 1500 - 1080 - 48 = 372. A dx of 93 then gives percent 0.25. With a parent
                // 200 wide and an indicator 40 wide, the translation is 160 × 0.25 = 40.
                float percent = scrollOffset / i;
                // The indicator's travel space is its parent's width minus its own, so at percent
                // 1 its right edge meets the parent's right edge.
                int realLineWidth = ((ViewGroup) holder.vIndicator.getParent()).getWidth() - holder.vIndicator.getWidth();
                holder.vIndicator.setTranslationX(realLineWidth * percent);


            }
        });
        // The indicator bar is shown only when data.list has more than 8 entries.
        holder.fl_bar.setVisibility(data.list.size() <= 8 ? View.GONE : View.VISIBLE);
        ColorViewUtils.setGradientThemeColor(holder.vIndicator);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_single_common_tab_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is exactly one row, and the horizontal list inside it holds all entries.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This fixed view type 2 belongs to the tab row.
        return 2;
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
