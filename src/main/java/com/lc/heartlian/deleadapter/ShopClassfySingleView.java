/*
 * Shows a single store category as one tappable row in a vlayout DelegateAdapter.
 * onCreateViewHolder inflates and scales classfy_shop_singleone_item, and ButterKnife binds its
 * shop_clasfy_one_rl layout as all. onBindViewHolder puts the category title into that layout's
 * first child and sets a click handler that opens ShopGoodActivity. The StoreCategoryItem given to
 * the constructor supplies the title, the store id and the category id.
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
import com.lc.heartlian.recycler.item.StoreCategoryItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class ShopClassfySingleView extends DelegateAdapter.Adapter<ShopClassfySingleView.ViewHolder> {

    private Activity activity;

    private StoreCategoryItem storeCategoryItem;

    private LayoutHelper layoutHelper;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_clasfy_one_rl)
        RelativeLayout all;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ShopClassfySingleView(Activity activity, StoreCategoryItem storeCategoryItem) {
        this.activity = activity;
        // One LinearLayoutHelper per adapter, returned on every onCreateLayoutHelper call.
        this.layoutHelper = new LinearLayoutHelper();
        this.storeCategoryItem = storeCategoryItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    /**
     * The first child of all has to be a TextView. Another type there throws ClassCastException,
     * and an empty layout gives a NullPointerException.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ((TextView) viewHolder.all.getChildAt(0)).setText(this.storeCategoryItem.title);
        viewHolder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // store_id and classify_id are read from storeCategoryItem at tap time, so the
                // values current then are the ones sent.
                activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", storeCategoryItem.store_id).putExtra("classify_id", storeCategoryItem.classify_id));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView adds the row itself; the root of
        // classfy_shop_singleone_item must be a ViewGroup for the cast.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.classfy_shop_singleone_item, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Returns 3 for every position.
        return 3;
    }
}
