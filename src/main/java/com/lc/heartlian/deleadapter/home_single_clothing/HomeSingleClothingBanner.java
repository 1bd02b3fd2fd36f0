/*
 * Shows a single list row holding an image carousel of ActivityGoodsItem entries, a page counter
 * and two theme-colored spacer views sized from the status bar. The vlayout DelegateAdapter gets
 * the linear layout helper, creates the holder from an inflated and scaled layout, and binds it.
 * Binding hands the shared item list to a BannerImageAdapter and sends taps, by the item's type
 * string, to a web page, a goods page or a shop screen. It also keeps the counter text in step
 * with the selected page.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.adapter.basequick.BannerImageAdapter;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class HomeSingleClothingBanner extends DelegateAdapter.Adapter<HomeSingleClothingBanner.ViewHolder> {

    private final Context context;
    /**
     * The list is held by reference and read again on every tap and page change, so its size and
     * order at that moment decide the counter text and which item a tap opens.
     */
    private List<ActivityGoodsItem> items;
    private final LinearLayoutHelper layoutHelper;

    public HomeSingleClothingBanner(Context context, List<ActivityGoodsItem> items) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.items = items;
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

        View inflate = LayoutInflater.from(context).inflate(R.layout.home_single_clothing_banner_layout, parent, false);
        View i = ScaleHelper.getInstance().scale((ViewGroup) inflate);
        return new ViewHolder(i);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorViewUtils.applyThemeColorFilter(holder.ivBg);
        ColorViewUtils.setBackgroundThemeColor(holder.iv_view);
        ViewSizer viewSizer = ViewSizer.INSTANCE;
        View iv_view = holder.iv_view;
        ScreenUtils screenUtils = ScreenUtils.INSTANCE;
        // iv_view is exactly the status bar height, while iv_view1 adds 60 dp on top; for example,
        // if dip2px returns 180 and the status bar is 72 px, iv_view1 becomes 252 px tall.
        viewSizer.setViewHeight(iv_view,screenUtils.getStatusBarHeight());
        viewSizer.setViewHeight(holder.iv_view1,AndroidUtils.dip2px(context, 60.0F) +screenUtils.getStatusBarHeight());
        BannerImageAdapter bannerAdapter = new BannerImageAdapter(context, items);
        holder.banner.setAdapter(bannerAdapter);
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The carousel position indexes straight into items; a type other than "0", "1" or
                // "2" matches no case, and the tap does nothing.
                ActivityGoodsItem bannerBean = items.get(position);
                switch (bannerBean.type) {
                    case "0":
                        WebActivity.startWebPage(context, bannerBean.title, bannerBean.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.start(context, bannerBean.content);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class)
                                .putExtra("integral_order_id", bannerBean.content));
                        break;
                }
            }
        });

        holder.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so selecting position 2 of 5 items shows "3/5".
                holder.tv_indicator.setText(new StringBuffer((position + 1) + "/").append(items.size()).toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sets the starting text before any page change; with an empty list the counter keeps
        // whatever text it already had.
        if (items.size() > 0) {
            holder.tv_indicator.setText(new StringBuffer(1 + "/").append(items.size()).toString());
        }
    }

    @Override
    public int getItemCount() {
        // Always one row: the whole list lives inside the carousel, and the row appears even when
        // the list is empty.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_title_banner_mzbanner)
        Banner banner;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.tv_indicator)
        TextView tv_indicator;
        @BindView(R.id.iv_view)
        View iv_view;
        @BindView(R.id.iv_view1)
        View iv_view1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
