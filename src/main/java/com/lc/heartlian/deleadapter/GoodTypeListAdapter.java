/*
 * Supplies one sticky row to a vlayout DelegateAdapter that hosts a GoodTypeListView category tab
 * strip. The constructor stores the category tree and a type id. Each bind hands that tree to the
 * view and then resets it, so every rebind restarts the view from the same data.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.ChangeInteGoodAdapter;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.view.GoodTypeListView;
import com.fenrilio.helper.scale.ScaleHelper;

public class GoodTypeListAdapter extends DelegateAdapter.Adapter<GoodTypeListAdapter.ViewHolder> {

    private Context context;

    /**
     * The true argument selects sticking at the start edge, so the tab row stays pinned while the
     * list scrolls.
     */
    private StickyLayoutHelper layoutHelper;

    public CategoryLevelItem goodTypeItem;

    public ChangeInteGoodAdapter changeGoodAdapter;

    /**
     * The constructor always overwrites the "0" default. In the code here, the value is only
     * written to the log.
     */
    public String goodTypeId = "0";

    public GoodTypeListAdapter(Context context,CategoryLevelItem categoryLevelItem,String goodTypeId) {
        this.context = context;
        layoutHelper = new StickyLayoutHelper(true);
        goodTypeItem = categoryLevelItem;
        this.goodTypeId = goodTypeId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The tabs are set before reset, and both run on every bind, so any selection made in the
        // view is reset after rebinding.
        viewHolder.goodTypeListView.setClassifyTab(goodTypeItem);
        Log.e( "onItemClick: ", "xxxxxx"+goodTypeId);
        viewHolder.goodTypeListView.reset();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, and scaled by ScaleHelper. The layout root
        // must be a ViewGroup for the cast.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_good_type_rec, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type of 4, different from the header's 1, so the two adapters' rows get
        // different view types.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goood_type_choose)
        GoodTypeListView goodTypeListView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Populates goodTypeListView through GoodTypeListAdapter$ViewHolder_ViewBinding before
            // any bind reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
