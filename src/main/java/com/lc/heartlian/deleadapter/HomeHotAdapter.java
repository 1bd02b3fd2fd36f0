/*
 * Shows one home-page row: a carousel of featured goods with the current item's goods name and
 * shop name beneath it, plus a more container that opens RecommendGoodActivity. All banner data
 * comes from the BannerSectionItem given at construction. Binding sets the texts from the first
 * item and then keeps them in step with the carousel through a page listener added once per
 * holder. Indicator look, looping and pages are reapplied on every bind, so a rebind passes the
 * current item list to the carousel again.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.RecommendGoodActivity;
import com.lc.heartlian.adapter.GoodBannerHolder;
import com.lc.heartlian.recycler.item.BannerSectionItem;
import com.lc.heartlian.view.homebanner.BannerHolderCreator;
import com.lc.heartlian.view.homebanner.HomeBannerView;
import com.fenrilio.helper.scale.ScaleHelper;

public class HomeHotAdapter extends DelegateAdapter.Adapter<HomeHotAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Kept by reference; its homeBanenerItems list is read at bind time and again inside the page
     * listener, so later changes to that list are seen on the next page change.
     */
    private BannerSectionItem bannerSectionItem;
    public HomeHotAdapter(Activity activity, BannerSectionItem bannerSectionItem) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
        this.bannerSectionItem = bannerSectionItem;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A null or empty list leaves both texts as they were, whether layout defaults or values
        // from an earlier bind.
        if (bannerSectionItem.homeBanenerItems != null && !bannerSectionItem.homeBanenerItems.isEmpty()) {
            holder.mHdtjItemGoodname.setText(bannerSectionItem.homeBanenerItems.get(0).title);
            holder.mHdtjItemShopname.setText(bannerSectionItem.homeBanenerItems.get(0).store_name);
        }
        holder.mzBannerView.setIndicatorDrawables(R.drawable.shape_unseleceted3, R.drawable.shape_seleceted3);
        holder.mzBannerView.setIndicatorPadding(ScaleHelper.getInstance().scale(15), 0, ScaleHelper.getInstance().scale(15), 0);
        // The flag lives on the holder, so a recycled holder bound again keeps its single listener
        // instead of stacking another; the listener reads the adapter's bannerSectionItem, not a
        // bind-time copy, so it stays current across binds.
        if (!holder.pageListenerAdded) {
        holder.pageListenerAdded = true;
        holder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is the selected page index and is used directly as an index into
                // homeBanenerItems, so selecting page 1 shows the second item's title and store
                // name.
                holder.mHdtjItemGoodname.setText(bannerSectionItem.homeBanenerItems.get(position).title);
                holder.mHdtjItemShopname.setText(bannerSectionItem.homeBanenerItems.get(position).store_name);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        }
        // Looping is turned off only when there is exactly one item; with two or more, the
        // existing loop setting is left unchanged.
        if(bannerSectionItem.homeBanenerItems!=null&&bannerSectionItem.homeBanenerItems.size()==1){
            holder.mzBannerView.setCanLoop(false);
        }
        // The creator returns a new GoodBannerHolder each time the carousel asks for one.
        holder.mzBannerView.setPages(bannerSectionItem.homeBanenerItems, new BannerHolderCreator<GoodBannerHolder>() {
            @Override
            public GoodBannerHolder createHolder() {
                return new GoodBannerHolder();
            }
        },3,false,null);
        holder.mzBannerView.setIndicatorVisible(true);

        // Replaced on every bind, so only one click listener is ever attached.
        holder.mHdtjItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RecommendGoodActivity.class));
            }
        });
        holder.mzBannerView.setIsCanAutoLoop(false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new HomeHotAdapter.ViewHolder(ScaleHelper.getInstance().scale(( ViewGroup ) LayoutInflater.from(activity).inflate(R.layout.home_hwtj_item, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row; the carousel holds all the items.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for the single row.
        return 5;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hdtj_item_more)
        RelativeLayout mHdtjItemMore;
        @BindView(R.id.hdtj_item_goodname)
        TextView mHdtjItemGoodname;
        @BindView(R.id.hdtj_item_shopname)
        TextView mHdtjItemShopname;
        @BindView(R.id.hdtj_item_bannerview)
        HomeBannerView mzBannerView;
        /**
         * False for a new holder by Java default, and set true once the page listener is attached.
         */
        boolean pageListenerAdded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
