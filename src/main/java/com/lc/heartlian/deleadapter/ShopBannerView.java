/*
 * Shows one recommended-goods image as a single row inside a vlayout DelegateAdapter, and opens
 * the goods detail screen when the row is tapped. onCreateViewHolder inflates and scales the row,
 * and ButterKnife binds the bannner ImageView. onBindViewHolder then loads recomme_file into the
 * image and sets a click handler on the whole row. The same RecommendGoodsItem feeds both the
 * image and the goods_id sent on click.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.lc.heartlian.recycler.item.RecommendGoodsItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class ShopBannerView extends DelegateAdapter.Adapter<ShopBannerView.ViewHolder> {

    private Activity activity;

    private RecommendGoodsItem recommendGoodsItem;

    private LayoutHelper layoutHelper;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_imageitem_iv)
        public ImageView bannner;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ShopBannerView(Activity activity, RecommendGoodsItem recommendGoodsItem) {
        this.activity = activity;
        // One LinearLayoutHelper per adapter, returned unchanged on every onCreateLayoutHelper
        // call.
        this.layoutHelper = new LinearLayoutHelper();
        this.recommendGoodsItem = recommendGoodsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The image is loaded again on every bind, so a recycled row shows this item's image
        // rather than one left from an earlier bind.
        ImageLoader.getInstance().load(this.activity, this.recommendGoodsItem.recomme_file, viewHolder.bannner, R.mipmap.glide720_400);
        // The listener is set on itemView, so a tap anywhere in the row opens the details. The
        // category adapters listen on a single child layout instead.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.start(activity, recommendGoodsItem.goods_id);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView adds the row itself; the cast needs the
        // layout's root to be a ViewGroup.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.shop_oneimage_item, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Returns 2 for every position; there is only ever one row.
        return 2;
    }
}
