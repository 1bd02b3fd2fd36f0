/*
 * Shows a product's media in a single pager row with a counter such as 1/5 over it. Each bind
 * builds a new MediaPagerAdapter from bannerItem and installs a page listener that keeps the
 * counter in step with the selected page. bannerItem.pics supplies the counter's total,
 * bannerItem.videos decides whether the counter is offset and starts hidden, and bannerItem.list
 * gives the entry for each page.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.MediaPagerAdapter;
import com.lc.heartlian.recycler.item.MediaItem;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.MyViewPage;
import com.fenrilio.helper.scale.ScaleHelper;

public class GoodBannerView extends DelegateAdapter.Adapter<GoodBannerView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public GoodBannerView(Activity activity, MediaItem bannerItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.bannerItem = bannerItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Set once in the constructor; pics, videos and list must all be non-null, because the bind
     * and the page listener read each of them.
     */
    private MediaItem bannerItem;

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        MediaPagerAdapter pagerAdapter = new MediaPagerAdapter(bannerItem, activity);

        // With no pictures the counter starts at 0/0; otherwise it starts at 1/N, e.g. 1/5 for
        // five pictures.
        if (bannerItem.pics.size() == 0) {
            holder.title.setText(SpannableUtils.applySlashNumeratorSize("0" + "/" + bannerItem.pics.size()));
        } else {
            holder.title.setText(SpannableUtils.applySlashNumeratorSize("1" + "/" + bannerItem.pics.size()));
        }

        // If any video is present, the counter starts hidden until the page listener selects a
        // page whose entry has an empty videoUrl.
        if (bannerItem.videos.size() != 0) {
            holder.title.setVisibility(View.GONE);
        } else {
            holder.title.setVisibility(View.VISIBLE);
        }

        holder.myViewPage.setAdapter(pagerAdapter);

        holder.myViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {

                // A page whose entry's videoUrl equals the empty string gets the counter; any
                // other page hides it.
                if (bannerItem.list.get(position).videoUrl.equals("")) {
                    if (bannerItem.videos.size() == 0) {
                        holder.title.setText(SpannableUtils.applySlashNumeratorSize((position + 1) + "/" + bannerItem.pics.size()));
                    } else {
                        // With videos present the page index is shown without the +1. Example:
                        // page 3 with 4 pictures shows 3/4, where it would show 4/4 if there were
                        // no videos.
                        holder.title.setText(SpannableUtils.applySlashNumeratorSize((position) + "/" + bannerItem.pics.size()));
                    }

                    holder.title.setVisibility(View.VISIBLE);
                } else {
                    holder.title.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Runs on every scroll-state change, so Jzvd.goOnPlayOnPause is called each time
                // swiping starts, settles or stops.
                Jzvd.goOnPlayOnPause();
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout
                .good_detail_adaver, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodadver_vp_vp)
        MyViewPage myViewPage;
        @BindView(R.id.goodadver_tv_i)
        TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
