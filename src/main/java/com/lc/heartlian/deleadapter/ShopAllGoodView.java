/*
 * Supplies one fixed row to a vlayout DelegateAdapter: a block that opens ShopGoodActivity for the
 * store in storeItem when tapped. onCreateViewHolder inflates and scales the row, and the holder's
 * constructor binds allGood through ButterKnife. onBindViewHolder then attaches the click
 * listener. storeItem is read only when the row is tapped, so its store_id at that moment is what
 * gets sent.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.ShopGoodActivity;
import com.lc.heartlian.recycler.item.StoreItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class ShopAllGoodView extends DelegateAdapter.Adapter<ShopAllGoodView.ViewHolder> {

    private Activity activity;

    private StoreItem storeItem;

    private LayoutHelper layoutHelper;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_clasfy_one_rl)
        RelativeLayout allGood;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ShopAllGoodView(Activity activity, StoreItem storeItem) {
        this.activity = activity;
        // Each adapter makes one LinearLayoutHelper and returns that same instance from every
        // onCreateLayoutHelper call.
        this.layoutHelper = new LinearLayoutHelper();
        this.storeItem = storeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.allGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the store id with an empty classify_id, where the category adapters send
                // their item's own category id.
                activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", storeItem.store_id).putExtra("classify_id", ""));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without being attached, because RecyclerView adds it itself. The
        // cast needs the layout's root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.classfy_shop_one_item, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the store data holds.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }
}
