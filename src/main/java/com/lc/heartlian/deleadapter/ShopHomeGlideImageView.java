/*
 * Supplies a vlayout linear block in which each row shows up to two product pictures. For a
 * position, it reads the first two GoodsRecommendItem entries of that LongImageListItem. It loads
 * each recomme_file into its ImageView and makes a tap open GoodDeatilsActivity for that entry's
 * goods_id. A slot whose entry cannot be read is hidden instead.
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
import com.lc.heartlian.recycler.item.LongImageListItem;
import com.lc.heartlian.recycler.item.GoodsRecommendItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

//新的商城首页card
public class ShopHomeGlideImageView extends DelegateAdapter.Adapter<ShopHomeGlideImageView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<LongImageListItem> items;

    public ShopHomeGlideImageView(Activity activity, List<LongImageListItem> items) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each slot has its own try block, so a failure on the first picture does not stop the
        // second. If longImageItems has one entry, get(1) throws: imageView2 is set to GONE and
        // imageView1 still shows. If the list is empty, both are hidden.
        try {
            GoodsRecommendItem item1 = items.get(position).longImageItems.get(0);
            ImageLoader.getInstance().load(activity, item1.recomme_file, holder.imageView1);
            // Set back to VISIBLE on each successful bind because a recycled holder may have had
            // this view hidden by an earlier row.
            holder.imageView1.setVisibility(View.VISIBLE);
            // The listener captures item1, so a tap opens the goods shown in this row's first
            // slot.
            holder.imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, item1.goods_id);
                }
            });
        } catch (Exception e) {
            holder.imageView1.setVisibility(View.GONE);
        }

        try {
            GoodsRecommendItem item2 = items.get(position).longImageItems.get(1);
            ImageLoader.getInstance().load(activity, item2.recomme_file, holder.imageView2);
            holder.imageView2.setVisibility(View.VISIBLE);

            holder.imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.start(activity, item2.goods_id);
                }
            });
        } catch (Exception e) {
            holder.imageView2.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_home_glide_image, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_glide_image1)
        public ImageView imageView1;
        @BindView(R.id.home_glide_image2)
        public ImageView imageView2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
