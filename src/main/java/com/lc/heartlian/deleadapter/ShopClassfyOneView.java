/*
 * Renders one store category as a single tappable row in a vlayout DelegateAdapter.
 * onCreateViewHolder inflates and scales classfy_shop_item, and ButterKnife binds its
 * shop_clasfy_one_item layout as allGood. onBindViewHolder writes the category title, then adds a
 * click handler that opens ShopGoodActivity for that store and category. The StoreClassifyItem
 * passed to the constructor is the only data source.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.ShopGoodActivity;
import com.lc.heartlian.recycler.item.StoreClassifyItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class ShopClassfyOneView extends DelegateAdapter.Adapter<ShopClassfyOneView.ViewHolder> {

    private Activity activity;

    private StoreClassifyItem storeClassifyItem;

    private LayoutHelper layoutHelper;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_clasfy_one_item)
        RelativeLayout allGood;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ShopClassfyOneView(Activity activity, StoreClassifyItem storeClassifyItem) {
        this.activity = activity;
        // Each adapter creates its own LinearLayoutHelper and returns it from every
        // onCreateLayoutHelper call.
        this.layoutHelper = new LinearLayoutHelper();
        this.storeClassifyItem = storeClassifyItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    /**
     * The first child of allGood has to be a TextView. Any other type there throws
     * ClassCastException, and a layout with no children gives a NullPointerException.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ((TextView) viewHolder.allGood.getChildAt(0)).setText(this.storeClassifyItem.title);
        viewHolder.allGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both extras are read from storeClassifyItem when the row is tapped, not when it
                // is bound.
                activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", storeClassifyItem.store_id).putExtra("classify_id", storeClassifyItem.classify_id));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView adds the row; the cast needs the
        // layout's root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.classfy_shop_item, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Returns 1 for every position.
        return 1;
    }
}
