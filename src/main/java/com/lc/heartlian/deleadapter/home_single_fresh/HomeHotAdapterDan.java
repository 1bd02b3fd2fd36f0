/*
 * Supplies the single hot-recommendation block for a vlayout DelegateAdapter: a banner of goods
 * pages with the current page's title, store name and sales figure shown beside it, plus a more
 * button that opens RecommendGoodActivity. Each holder gets one page-change listener when it is
 * created, and that listener reads the adapter's hotItem by the selected position. Each bind then
 * reapplies the theme colour, the indicator styling and the pages from hotItem.homeBanenerItems.
 * The block is always one item with a fixed view type.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.homebanner.BannerHolderCreator;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 热销推荐
 */
public class HomeHotAdapterDan extends DelegateAdapter.Adapter<HomeHotAdapterDan.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Read both on bind and later from the page listener, so both see the same list of banner
     * entries.
     */
    private BannerSectionItem hotItem;
    public HomeHotAdapterDan(Activity activity, BannerSectionItem hotItem){
        this.activity = activity;
        this.layoutHelper = new DefaultLayoutHelper();
        this.hotItem = hotItem;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this one-item block, different from the types 3, 8 and 7 used by the
        // sibling adapters.
        return 5;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ColorViewUtils.setTextThemeColor(holder.tv);
        // Shows the first entry until a page is selected. The page listener added in
        // onCreateViewHolder then keeps these texts in step with the visible page.
        if (hotItem.homeBanenerItems != null && !hotItem.homeBanenerItems.isEmpty()) {
            holder.mHdtjItemGoodname.setText(hotItem.homeBanenerItems.get(0).title);
            holder.mHdtjItemShopname.setText(hotItem.homeBanenerItems.get(0).store_name);
            holder.sales.setText("销量 "+hotItem.homeBanenerItems.get(0).sales_volume);
        }
        holder.mzBannerView.setIndicatorDrawables(R.drawable.shape_unseleceted3, R.drawable.shape_seleceted3);
        // Both sides get 15 passed through ScaleHelper, and top and bottom padding stay at 0.
        holder.mzBannerView.setIndicatorPadding(ScaleHelper.getInstance().scale(15),0,ScaleHelper.getInstance().scale(15),0);

        // Looping is turned off only when there is exactly one page. With zero or several pages,
        // the banner keeps whatever loop setting it already had.
        if (hotItem.homeBanenerItems != null && hotItem.homeBanenerItems.size() == 1) {
            holder.mzBannerView.setCanLoop(false);
        }
        // GoodBannerHolder renders each page, and a new creator is passed on every bind along with
        // the same list that the page listener indexes.
        holder.mzBannerView.setPages(hotItem.homeBanenerItems, new BannerHolderCreator<GoodBannerHolder>() {
            @Override
            public GoodBannerHolder createHolder() {
                return new GoodBannerHolder();
            }
        }, 3, false, null);

        holder.mzBannerView.setDelayedTime(3000);
        holder.mzBannerView.setIndicatorVisible(true);
        // The listener is replaced on every bind and always opens the same screen.
        holder.mHdtjItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RecommendGoodActivity.class));
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout attributes from the XML are not applied
        // before ScaleHelper processes the tree.
        ViewHolder holder = new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) View.inflate(activity, R.layout.home_hwtj_dan_item, null)));
        // Added once per holder, so rebinding does not stack listeners.
        holder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes hotItem.homeBanenerItems directly, so the banner's selected
                // positions must line up with that list's indexes.
                holder.mHdtjItemGoodname.setText(hotItem.homeBanenerItems.get(position).title);
                holder.mHdtjItemShopname.setText(hotItem.homeBanenerItems.get(position).store_name);
                holder.sales.setText("销量 "+hotItem.homeBanenerItems.get(position).sales_volume);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        // Always a single block, whatever the number of banner entries.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.hdtj_item_more)
        RelativeLayout mHdtjItemMore;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.hdtj_item_sales)
        TextView sales;
        @BindView(R.id.hdtj_item_goodname)
        TextView mHdtjItemGoodname;
        @BindView(R.id.hdtj_item_shopname)
        TextView mHdtjItemShopname;
        @BindView(R.id.hdtj_item_bannerview)
        HomeBannerViewDan mzBannerView;
        public ViewHolder(View itemView){
            super(itemView);
            // Fills the six annotated fields, so the layout must contain every id they name.
            ButterKnife.bind(this,itemView);
        }
    }
}
