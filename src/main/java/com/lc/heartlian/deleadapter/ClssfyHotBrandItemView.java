/*
 * Shows one image per category entry and opens SearchResultActivity for the tapped entry. Each
 * entry's thump value is loaded into the row's ImageView through ImageLoader. A click passes the
 * entry's id as goods_classify_id, together with fixed status, classify and type values and an
 * empty goods_name. ClssfyHotGlideView builds this adapter from category.list and sets it on an
 * inner RecyclerView with a three-column grid.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.recycler.item.CategoryListItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class ClssfyHotBrandItemView extends DelegateAdapter.Adapter<ClssfyHotBrandItemView.ViewHolder> {
    @BindView(R.id.classfy_two_grid)
    RecyclerView appAdaptGrid;
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Kept by reference and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    private List<CategoryListItem.CategoryEntry> items;

    public ClssfyHotBrandItemView(Activity activity, List<CategoryListItem.CategoryEntry> items) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // entry is final so that the click listener opens the entry bound at this position, not a
        // later one.
        final CategoryListItem.CategoryEntry entry = items.get(position);
        ImageLoader.getInstance().load(activity, entry.thump, viewHolder.pic);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every extra except goods_classify_id is fixed, so taps on different entries
                // differ only by entry.id.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", entry.id).putExtra("classify", 1).putExtra("type", 1).putExtra("goods_name",""));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent only for layout params and passes the result through ScaleHelper
        // before the holder binds pic.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_twoitem, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_two_item_pic)
        ImageView pic;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
