/*
 * Click handler for the tab that shows the recommend list. It selects tab 0 on the shared
 * GoodTabView, recolours both tabs, swaps the grid's list and shows the see-more link again.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

class RecommendTabListener implements View.OnClickListener {
    final GoodTabView tabView;
    final GoodTabView.ViewHolder holder;
    RecommendTabListener(GoodTabView view, GoodTabView.ViewHolder holder) {
        tabView = view;
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        // Does nothing when tab 0 is already selected.
        if (tabView.selectedTab != 0) {
            TextView tv = (TextView) holder.lookmore.getChildAt(0);
            tv.setText("查看更多推荐");
            tabView.selectedTab = 0;
            tabView.updateTabState(holder.tabPhb, false);
            tabView.updateTabState(holder.tabShop, true);
            tabView.adapter.goodItems = tabView.goodsData.recommend;
            tabView.adapter.notifyDataSetChanged();
            holder.ivNoGood.setVisibility(tabView.adapter.goodItems.size() == 0 ? View.VISIBLE : View.GONE);
            // Undoes the hiding the ranking tab may have done when its switch is "0".
            holder.lookmore.setVisibility(View.VISIBLE);
        }
    }
}
