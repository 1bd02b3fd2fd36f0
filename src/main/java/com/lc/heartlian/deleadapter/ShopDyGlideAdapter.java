/*
 * Lays out a three-column grid of shop_dy_item cells separated by a scaled gap.
 * ShopDynimicTwoAdapter uses it as the content of its nested RecyclerView. Binding sets nothing,
 * so every cell shows its inflated layout as is, and no method here reads goodsGroupList.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.GoodsGroupList;
import com.fenrilio.helper.scale.ScaleHelper;

public class ShopDyGlideAdapter extends DelegateAdapter.Adapter<ShopDyGlideAdapter.ViewHolder> {
        private GridLayoutHelper layoutHelper;
    public Context context;
    public GoodsGroupList goodsGroupList = new GoodsGroupList();

    /**
     * context is used only to inflate the cells.
     */
    public ShopDyGlideAdapter(Context context) {
        this.context = context;
        // The value 8 for setGap goes through ScaleHelper, so it follows the same screen scaling as
        // the inflated cells.
        layoutHelper = new GridLayoutHelper(3);
        // Six cells in three columns give exactly two full rows, so no row is left short.
        layoutHelper.setAutoExpand(false);
        layoutHelper.setGap(ScaleHelper.getInstance().scale(8));

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopDyGlideAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is inflated from shop_dy_item and rescaled by ScaleHelper before being wrapped
        // in a holder.
        return new ShopDyGlideAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.shop_dy_item, parent, false)));
    }

    /**
     * No per-position data is applied, so every cell looks the same.
     */
    @Override
    public void onBindViewHolder(ShopDyGlideAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always six cells, whatever goodsGroupList holds.
        return 6;
    }

    /**
     * Declares no bound fields, so ButterKnife.bind has nothing to assign here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
