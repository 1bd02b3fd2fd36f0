/*
 * Puts a single banner block into a vlayout page. The block holds a store carousel fed by
 * shopItems, a second carousel fed by tabItems whose page follows the first, and a "more shops"
 * entry that opens FindShopActivity. Callers fill the two public lists. Each bind reads them,
 * hides the block when shopItems is empty, and otherwise loads both carousels again. The holder's
 * pageSyncAdded flag makes the page-follow listener attach only once per holder, however often it
 * is rebound.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.FindShopActivity;
import com.lc.heartlian.adapter.Shop0BannerHolder;
import com.lc.heartlian.adapter.ShopBannerHolder;
import com.lc.heartlian.entity.ShopListItem;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.view.homebanner.BannerHolderCreator;
import com.lc.heartlian.view.homebanner.HomeBannerView;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class FjmdBannerAdapter extends DelegateAdapter.Adapter<FjmdBannerAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Both lists start empty, so the block stays hidden until shopItems gets entries and the
     * adapter is notified.
     */
    public List<ShopListItem> shopItems = new ArrayList<>();
    public List<ActivityGoodsItem> tabItems = new ArrayList<>();

    public FjmdBannerAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // An empty store list hides bg and skips all carousel setup.
        if (shopItems.size() == 0) {
            holder.bg.setVisibility(View.GONE);
        } else {
            holder.bg.setVisibility(View.VISIBLE);
            holder.mHomebannerView.setIndicatorVisible(false);

            // keeps the second banner on the same page as the first one
            if (!holder.pageSyncAdded) {
            holder.pageSyncAdded = true;
            holder.mHomebannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The position from the first banner is passed straight to the second, so both
                    // need pages at matching indexes; the check skips the call when context is
                    // null.
                    if (context != null) {
                        holder.mHomebannerView0.setCurrentPage(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            }

            // Looping is on only with two or more stores; with one store both flags are false, so
            // a single page neither scrolls by itself nor wraps.
            holder.mHomebannerView.setIsCanAutoLoop(shopItems.size() > 1);
            holder.mHomebannerView.setCanLoop(shopItems.size() > 1);
            holder.mHomebannerView.setPages(shopItems, new BannerHolderCreator<ShopBannerHolder>() {
                @Override
                public ShopBannerHolder createHolder() {
                    return new ShopBannerHolder();
                }
            }, 4, true, null);

            // Set on every bind; the new listener replaces the old one, so rebinding adds no
            // duplicates.
            holder.moreshop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, FindShopActivity.class));
                }
            });

            // The second carousel is loaded even when tabItems is empty, because only shopItems
            // decides visibility.
            holder.mHomebannerView0.setPages(tabItems, new BannerHolderCreator<Shop0BannerHolder>() {
                @Override
                public Shop0BannerHolder createHolder() {
                    return new Shop0BannerHolder();
                }
            }, 0, true, null);

            holder.mHomebannerView0.setIndicatorVisible(false);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_banner_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one block, shown or hidden by bind, so the item count never changes with the
        // data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fjmd_banner_mzbanner)
        HomeBannerView mHomebannerView;
        @BindView(R.id.fjmd_banner_moreshop)
        RelativeLayout moreshop;
        @BindView(R.id.fjmd_banner_mzbanner0)
        HomeBannerView mHomebannerView0;
        @BindView(R.id.fjmd_banner_bg)
        RelativeLayout bg;
        /**
         * False on a new holder, and set once the page listener is added, so later binds skip
         * adding it.
         */
        boolean pageSyncAdded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
