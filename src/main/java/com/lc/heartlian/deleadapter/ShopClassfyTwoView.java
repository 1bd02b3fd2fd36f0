/*
 * Shows up to two category titles side by side as one row in a vlayout DelegateAdapter. Each title
 * opens ShopGoodActivity for its own store and category when tapped. onCreateViewHolder inflates
 * and scales shop_classfy_two_item, and ButterKnife binds title1 and title2. onBindViewHolder then
 * fills them from the first two entries of titleListItem.list, and entries after the second are
 * not shown by this adapter.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.ShopGoodActivity;
import com.lc.heartlian.recycler.item.TitleListItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class ShopClassfyTwoView extends DelegateAdapter.Adapter<ShopClassfyTwoView.ViewHolder> {

    private Activity activity;

    private TitleListItem titleListItem;

    private LayoutHelper layoutHelper;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_child1)
        TextView title1;
        @BindView(R.id.classfy_child2)
        TextView title2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ShopClassfyTwoView(Activity activity, TitleListItem titleListItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        // One LinearLayoutHelper per adapter, returned on every onCreateLayoutHelper call.
        this.titleListItem = titleListItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    /**
     * Each slot has its own try block, so a failure in the first does not skip the second. With a
     * one-entry list, get(0) fills title1 and get(1) throws IndexOutOfBoundsException, which
     * leaves title2 invisible. With an empty list, or a null list or item, both slots end up
     * invisible.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A slot without a matching list entry is hidden
        try {
            TitleListItem.TitleEntry entry = this.titleListItem.list.get(0);
            viewHolder.title1.setText(entry.title);
            // Set back to VISIBLE because a recycled holder may have been hidden on an earlier
            // bind.
            viewHolder.title1.setVisibility(View.VISIBLE);
            viewHolder.title1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener keeps a reference to this bind's entry and reads its store_id
                    // and id when tapped; each bind installs a new listener.
                    activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", entry.store_id).putExtra("classify_id", entry.id));
                }
            });
        } catch (Exception e) {
            // INVISIBLE rather than GONE, so the slot keeps its space in the layout.
            viewHolder.title1.setVisibility(View.INVISIBLE);
        }
        try {
            // Same steps as the first slot, using index 1 and title2.
            TitleListItem.TitleEntry entry2 = this.titleListItem.list.get(1);
            viewHolder.title2.setText(entry2.title);
            viewHolder.title2.setVisibility(View.VISIBLE);
            viewHolder.title2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", entry2.store_id).putExtra("classify_id", entry2.id));
                }
            });
        } catch (Exception e) {
            viewHolder.title2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView adds the row; the cast needs the
        // layout's root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.shop_classfy_two_item, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row, however many entries the list has.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Returns 2 for every position.
        return 2;
    }
}
