/*
 * Supplies a one-row vlayout section showing a single ad image that opens a target when tapped.
 * onBindViewHolder loads the ad's file into the image and sets a click handler. After a fast-click
 * check, the handler sends the ad id through the shared AdBrowsePost request. It then opens a web
 * page, a goods detail screen or a shop screen, chosen by the ad's type string. The AdBrowsePost
 * field is created with the adapter and reused for every click.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.lc.heartlian.conn.AdBrowsePost;
import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

public class HomeOneImageAdapter extends DelegateAdapter.Adapter<HomeOneImageAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The one ad shown. Its file, adv_id, type, title and content are read on each bind and on
     * each click.
     */
    private ActivityGoodsItem adItem;

    public HomeOneImageAdapter(Activity activity, ActivityGoodsItem adItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.adItem = adItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 1 keeps this row apart from types 0, 4 and 22 used by the other home adapters here.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_imageitem_iv)
        ImageView mShopImageitemIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Only adItem.file feeds the image. The listener set next replaces any earlier one on this
        // holder.
        ImageLoader.getInstance().load(adItem.file, holder.mShopImageitemIv);
        holder.mShopImageitemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap goes on only when AndroidUtils.isFastClick returns true. On false it
                // returns before any report or navigation.
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                // Report the ad view, then open the target by ad type
                adBrowsePost.adv_id = adItem.adv_id;
                // adv_id is set on the shared request right before execute, so each click sends
                // this ad's id. The callback only calls super, so the navigation below does not
                // use the response.
                adBrowsePost.execute(false);

                // type is compared as a string. "0" opens WebActivity with title and content, "1"
                // passes content to GoodDeatilsActivity.start, and "2" passes content as
                // integral_order_id to NewShopActivity. Any other value opens nothing after the
                // report, and a null type throws NullPointerException at the switch.
                switch (adItem.type) {
                    case "0":
                        WebActivity.startWebPage(activity, adItem.title, adItem.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.start(activity, adItem.content);
                        break;
                    case "2":
                        activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id",adItem.content));
                        break;
                }


            }
        });
    }

    /**
     * One request object per adapter, built when the adapter is constructed and reused by every
     * click. Its success callback only defers to the base onSuccess.
     */
    private AdBrowsePost adBrowsePost = new AdBrowsePost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String s, int i, Object o, com.lc.heartlian.entity.BaseModle bbModle) throws Exception {
            super.onSuccess(s, i, o, bbModle);
        }

    });

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.home_oneimage_item, viewGroup, false);
        // Scaling runs after inflation. The inflated root must be a ViewGroup, or the cast throws.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) view));
    }

}
