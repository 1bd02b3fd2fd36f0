/*
 * Provides a one-row section for a vlayout DelegateAdapter that shows a carousel of home banner
 * entries with a row of dot indicators. Each bind gives the carousel a new adapter over the shared
 * item list and sends clicks to a screen chosen by the item's type. It also rebuilds one dot per
 * item and keeps the selected page's dot in the theme color and the others gray. The list handed
 * to the constructor is kept and later refilled in place by updateBannerItems.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.adapter.basequick.HomeBannerAdapter;
import com.lc.heartlian.entity.HomeBannerDataItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class HomeFragmentBannerAdapter extends DelegateAdapter.Adapter<HomeFragmentBannerAdapter.HomeBannerViewHolder> {

    private final Context context;
    private final LinearLayoutHelper layoutHelper;
    private List<HomeBannerDataItem> bannerItems;
    private final static int DELAY_TIME = 3000;


    public HomeFragmentBannerAdapter(Context context, List<HomeBannerDataItem> bannerItems) {
        this.context = context;
        // The helper is made once and the same instance is returned for every layout request.
        layoutHelper = new LinearLayoutHelper();
        this.bannerItems = bannerItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // The whole carousel is a single list row, so only one view type exists.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public HomeBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_adapter_layout, parent, false);
        return new HomeBannerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull HomeBannerViewHolder holder, int position) {
        // A new carousel adapter is made on every bind from the current contents of bannerItems.
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(context, bannerItems);
        holder.banner.setAdapter(bannerAdapter);

        //轮播图点击监听
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The carousel position is used directly as an index into bannerItems.
                HomeBannerDataItem homeBannerDataItem = bannerItems.get(position);
                // Type 0 opens a web page with title and content, type 1 opens goods details for
                // content, and type 2 opens the shop screen with content as "integral_order_id".
                // Any other type does nothing.
                switch (homeBannerDataItem.type) {
                    case 0:
                        WebActivity.startWebPage(context, homeBannerDataItem.title, homeBannerDataItem.content);

                        break;
                    case 1:
                        GoodDeatilsActivity.start(context, homeBannerDataItem.content);

                        break;
                    case 2:
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBannerDataItem.content));
                        break;

                }
            }
        });

        //横滑指示器监听
        holder.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This assumes one dot per item. For example, with three dots and position 2, dots
                // 0 and 1 turn gray and dot 2 takes the theme color.
                for (int i = 0; i < holder.llDot.getChildCount(); i++) {
                    ColorViewUtils.applyGrayColorFilter((ImageView) holder.llDot.getChildAt(i));
                }
                ColorViewUtils.applyThemeColorFilter((ImageView) holder.llDot.getChildAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }


        });

        //第一次设置指示器背景
        holder.llDot.setGravity(Gravity.CENTER);
        // The holder can be bound again, and without this the old dots would stay and new ones
        // would be added after them.
        holder.llDot.removeAllViews();
        for (int i = 0; i < bannerItems.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.mipmap.dot_unselect);
            // The first dot starts highlighted because the carousel opens on item 0.
            if (i == 0) {
                ColorViewUtils.applyThemeColorFilter(imageView);
            } else {
                ColorViewUtils.applyGrayColorFilter(imageView);
            }
            //这里把width和height写死。。。可以通过dimens定义也可以代码转换
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AndroidUtils.dip2px(context, 7.0F), AndroidUtils.dip2px(context, 7.0F));
            lp.setMargins(AndroidUtils.dip2px(context, 3.0F), 0, AndroidUtils.dip2px(context, 3.0F), 0);
            imageView.setLayoutParams(lp);
            holder.llDot.addView(imageView);
        }

    }


    public void updateBannerItems(List<HomeBannerDataItem> list) {
        // The retained list is emptied and refilled rather than replaced, so it must be mutable.
        // No change is signalled here, so the dots are rebuilt only on the next bind.
        this.bannerItems.clear();
        bannerItems.addAll(list);
    }

    class HomeBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.ll_dot)
        LinearLayout llDot;

        public HomeBannerViewHolder(View itemView) {
            super(itemView);
            // This fills banner and llDot from itemView, and the bind code reads both fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
