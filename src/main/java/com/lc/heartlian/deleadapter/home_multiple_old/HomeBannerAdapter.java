/*
 * Supplies a one-row vlayout section that shows an image banner of ad items over a blurred
 * background image. onCreateViewHolder inflates and scales the layout, and the ViewHolder binds
 * the banner and blur views through ButterKnife. onBindViewHolder fills the banner from the shared
 * item list. Glide loads the blurred background from the routed file of an item. That load comes
 * from a page-change listener added once per holder, or runs directly when the list holds exactly
 * one item.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.ShopBannerHolder2;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.view.homebanner.BannerHolderCreator;
import com.lc.heartlian.view.homebanner.HomeBannerView;
import com.fenrilio.helper.glide.transformations.BlurTransformation;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;
import com.lc.heartlian.a_network.other.ApiUrls;

public class HomeBannerAdapter extends DelegateAdapter.Adapter<HomeBannerAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<ActivityGoodsItem> items = new ArrayList<>();


    public HomeBannerAdapter(Activity activity, List<ActivityGoodsItem> adItemszxbanner) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        // The caller's list is kept by reference and replaces the empty ArrayList from the field
        // initializer. Later changes to that list are read by the next bind and by the page
        // listener.
        this.items=adItemszxbanner;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int i) {
        // Every row of this section reports type 0, while the other home adapters here use 4, 22
        // and 1. This keeps their recycled holders apart.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_title_banner_mzbanner)
        HomeBannerView mzBannerView;
        @BindView(R.id.iv_blur)
        ImageView iv_blur;
        /**
         * Starts false on each new holder and becomes true once the listener is added. A holder
         * bound again therefore keeps a single listener.
         */
        boolean pageListenerAdded;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

    @Override
    public int getItemCount() {
        // The section is always one row, and all items live inside the banner in that row.
        return 1;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        // Only the first bind of a holder adds the listener. Binds after that reuse it, and it
        // reads the items field at call time.
        if (!holder.pageListenerAdded) {
        holder.pageListenerAdded = true;
        holder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Blurred copy of the current page as the background
                try {
                    // position indexes items directly. Any exception, such as an index outside
                    // 0..items.size()-1, is caught and ignored, and the previous background stays
                    // in place.
                    Glide.with(activity).load(ApiUrls.route(items.get(position).file)).bitmapTransform(new BlurTransformation(activity, 30,4), new CenterCrop(activity)).placeholder(R.mipmap.glide638_306).into(holder.iv_blur);
                }catch (Exception e){

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        }
        // Indicator, pages, delay and start are applied on every bind, not once per holder.
        holder.mzBannerView.setIndicatorDrawables(R.drawable.shape_seleceted2, R.drawable.shape_unseleceted2);
        // Only the right padding is set, with 6 scaled through ScaleHelper.
        holder.mzBannerView.setIndicatorPadding(0, 0, ScaleHelper.getInstance().scale(6), 0);
        holder.mzBannerView.setPages(items, new BannerHolderCreator<ShopBannerHolder2>() {
            @Override
            public ShopBannerHolder2 createHolder() {
                return new ShopBannerHolder2();
            }
        }, 1, true, null);
        holder.mzBannerView.setDelayedTime(3000);
        holder.mzBannerView.setIndicatorVisible(true);
        holder.mzBannerView.start();
        // With exactly one item, looping is switched off and the background is loaded straight
        // from item 0. With more items the background comes only from the listener. An empty list
        // loads none here.
        if (items.size() == 1) {
            holder.mzBannerView.setCanLoop(false);
            Glide.with(activity).load(ApiUrls.route(items.get(0).file)).bitmapTransform(new BlurTransformation(activity, 30,4), new CenterCrop(activity)).placeholder(R.mipmap.glide638_306).into(holder.iv_blur);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout's root must be a ViewGroup for the cast and scale; attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view =ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.fragment_home_banner, viewGroup, false));
        return new ViewHolder(view);
    }

}
