/*
 * Shows content sections in a vlayout DelegateAdapter, one row per ContentListItem. Each row holds
 * a title, a content text, and a nested vertical RecyclerView whose GoodView adapter shows the
 * item's list. The nested lists share a RecycledViewPool passed in by the caller, so inner item
 * views can be reused across sections. Nested scrolling is turned off so the outer list handles
 * scrolling.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ContentListItem;

import java.util.List;

public class RecommendView extends DelegateAdapter.Adapter<RecommendView.ViewHolder> {
    private final Activity activity;
    private final List<ContentListItem> items;
    private final RecyclerView.RecycledViewPool viewPool;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();

    public RecommendView(Activity activity, List<ContentListItem> items, RecyclerView.RecycledViewPool viewPool) {
        this.activity = activity;
        this.items = items;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 15dp in pixels; it sets the side padding of the texts and the space above the title and
        // below the content.
        int padding = (int) (15 * activity.getResources().getDisplayMetrics().density);
        LinearLayout section = new LinearLayout(activity);
        section.setOrientation(LinearLayout.VERTICAL);
        section.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(activity);
        title.setPadding(padding, padding, padding, 0);
        title.setTextColor(activity.getResources().getColor(R.color.s20));
        section.addView(title);
        TextView content = new TextView(activity);
        content.setPadding(padding, 0, padding, padding);
        section.addView(content);
        RecyclerView goods = new RecyclerView(activity);
        goods.setLayoutManager(new LinearLayoutManager(activity));
        // The shared pool lets the goods rows in one section reuse views released by another
        // section.
        goods.setRecycledViewPool(viewPool);
        // With nested scrolling off, the inner list does not scroll by itself and lays out inside
        // the outer list's scroll.
        goods.setNestedScrollingEnabled(false);
        section.addView(goods);
        return new ViewHolder(section);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContentListItem item = items.get(position);
        holder.title.setText(item.title);
        holder.content.setText(item.content);
        // A new GoodView is made on each bind, so a recycled section shows the goods of the item
        // it is now bound to.
        holder.goods.setAdapter(new GoodView(activity, item.list));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, content;
        RecyclerView goods;

        /**
         * These indexes follow the order in which onCreateViewHolder adds the title, the content
         * and the goods list.
         */
        public ViewHolder(LinearLayout section) {
            super(section);
            title = (TextView) section.getChildAt(0);
            content = (TextView) section.getChildAt(1);
            goods = (RecyclerView) section.getChildAt(2);
        }
    }
}
