/*
 * Hosts a nested RecyclerView as a single outer item. Its holder inflates shop_dynic_two_item, and
 * each bind gives the inner list its own vlayout manager and a DelegateAdapter holding a
 * ShopDyGlideAdapter. The result is a six-cell, three-column grid inside this one row.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

public class ShopDynimicTwoAdapter extends DelegateAdapter.Adapter<ShopDynimicTwoAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Overwritten by each bind and not read back by any method here.
     */
    private DelegateAdapter delegateAdapter;
    public ShopDynimicTwoAdapter(Context context){

        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public void onBindViewHolder(ShopDynimicTwoAdapter.ViewHolder holder, int position) {

        // Each bind builds a fresh DelegateAdapter around a fresh layout manager and adds one
        // new ShopDyGlideAdapter. The layout manager is set before the adapter.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        // The DelegateAdapter is built with the same manager that the RecyclerView receives, so
        // its layout helpers are laid out in that view.
        delegateAdapter = new DelegateAdapter(layoutManager);
        holder.recyclerView.setLayoutManager(layoutManager);
        // A new ShopDyGlideAdapter is added on every bind, and it replaces the previous inner
        // adapter along with its manager.
        delegateAdapter.addAdapter(new ShopDyGlideAdapter(context));
        holder.recyclerView.setAdapter(delegateAdapter);

    }

    @Override
    public ShopDynimicTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShopDynimicTwoAdapter.ViewHolder holder = new ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.shop_dynic_two_item, parent, false)));
        return holder;
    }

    @Override
    public int getItemCount() {
        // Always one nested grid block in the outer list.
        return 1;
    }



    /**
     * Holds only the inner RecyclerView. Its manager and adapter are created in onBindViewHolder,
     * not here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dynic_two_rec)
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
}
