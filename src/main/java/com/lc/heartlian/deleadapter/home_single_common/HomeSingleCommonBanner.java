/*
 * Shows a single header row holding an auto-scrolling HomeBannerView over the ActivityGoodsItem
 * list, with themed background views sized from the status bar. onCreateViewHolder inflates
 * home_single_banner and runs it through ScaleHelper before ButterKnife binds the holder.
 * onBindViewHolder then tints and sizes the decor views, configures the indicators and pages, and
 * starts the banner. Each bind repeats this whole setup, including setPages and start.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.adapter.ShopBannerHolder2;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.homebanner.BannerHolderCreator;
import com.lc.heartlian.view.homebanner.HomeBannerView;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSingleCommonBanner extends DelegateAdapter.Adapter<HomeSingleCommonBanner.ViewHolder> {
    private final Context context;
    private final LinearLayoutHelper layoutHelper;

    /**
     * The list given to the constructor is kept as is and handed to the banner on every bind.
     */
    private List<ActivityGoodsItem> bannerItems;

    public HomeSingleCommonBanner(Context context, List<ActivityGoodsItem> bannerItems) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.bannerItems = bannerItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_single_banner, parent, false);
        // The cast requires the layout root to be a ViewGroup; a plain View root would throw
        // ClassCastException here.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) view));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorViewUtils.applyThemeColorFilter(holder.iv_bg);
        ColorViewUtils.setBackgroundThemeColor(holder.iv_view);
        // iv_view and iv_view1 get exactly the status-bar height, and iv_view2 gets 60dp more. For
        // example, a 72px status bar at density 3 gives 180 + 72 = 252px for iv_view2.
        ViewSizer.INSTANCE.setViewHeight(holder.iv_view, ScreenUtils.INSTANCE.getStatusBarHeight());
        ViewSizer.INSTANCE.setViewHeight(holder.iv_view1, ScreenUtils.INSTANCE.getStatusBarHeight());
        ViewSizer.INSTANCE.setViewHeight(holder.iv_view2, AndroidUtils.dip2px(context, 60.0f) + ScreenUtils.INSTANCE.getStatusBarHeight());
        holder.bannerView.setIndicatorDrawables(R.mipmap.home_banner_single_common_unselect, R.mipmap.home_banner_single_common_selected);
        // Only the right padding is non-zero; it is scaled from 6 by the same ScaleHelper that
        // scaled the inflated layout.
        holder.bannerView.setIndicatorPadding(0, 0, ScaleHelper.getInstance().scale(6), 0);
        // The creator returns a new ShopBannerHolder2 for each request, so pages never share a
        // holder.
        holder.bannerView.setPages(bannerItems, new BannerHolderCreator<ShopBannerHolder2>() {
            @Override
            public ShopBannerHolder2 createHolder() {
                return new ShopBannerHolder2();
            }
        }, 6, true, null);
        holder.bannerView.setDelayedTime(3000);
        holder.bannerView.setIndicatorVisible(true);

        // Called last, so the banner starts only after its pages, delay and indicator have been
        // set.
        holder.bannerView.start();
    }

    @Override
    public int getItemCount() {
        // One banner row; the number of pages is handled inside the banner, not by this adapter.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.iv_view)
        View iv_view;
        @BindView(R.id.iv_view1)
        View iv_view1;
        @BindView(R.id.iv_view2)
        View iv_view2;
        @BindView(R.id.home_title_banner_mzbanner)
        HomeBannerView bannerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
