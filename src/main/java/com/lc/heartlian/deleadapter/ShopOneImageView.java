/*
 * Supplies one fixed row to a vlayout DelegateAdapter, laid out by a LinearLayoutHelper. The row
 * is inflated from shop_hot_top_good, scaled by ScaleHelper and wrapped in a holder that binds
 * bannner. Binding sets nothing, so the row shows whatever the layout itself defines.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 单图
 */

public class ShopOneImageView extends DelegateAdapter.Adapter<ShopOneImageView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;

    public ShopOneImageView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, since no data list backs this adapter.
        return 1;
    }

    @Override
    public ShopOneImageView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters with attachToRoot false, because the
        // RecyclerView attaches the view itself. this.new is needed because ViewHolder is an inner
        // class.
        return this.new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_hot_top_good, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    /**
     * Nothing is bound per position.
     */
    @Override
    public void onBindViewHolder(ShopOneImageView.ViewHolder holder, final int pos) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_item_oneimage)
        public ImageView bannner;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
