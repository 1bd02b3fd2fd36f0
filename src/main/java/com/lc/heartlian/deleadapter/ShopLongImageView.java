/*
 * Supplies a vlayout linear block with one product picture per GoodsRecommendItem. Binding loads
 * the item's recomme_file into the row's ImageView and also passes R.mipmap.glide720_400 to the
 * loader. A tap anywhere on the row opens GoodDeatilsActivity for that item's goods_id.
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
import com.lc.heartlian.recycler.item.GoodsRecommendItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

//新的商城首页card
public class ShopLongImageView extends DelegateAdapter.Adapter<ShopLongImageView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Unlike the list fields in the other adapters here, this one is private, so it is set only
     * through the constructor and read by position.
     */
    private List<GoodsRecommendItem> items;

    public ShopLongImageView(Activity activity, List<GoodsRecommendItem> items) {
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
        GoodsRecommendItem item = items.get(position);
        ImageLoader.getInstance().load(activity, item.recomme_file, holder.imageView, R.mipmap.glide720_400);
        // The listener sits on itemView rather than the ImageView, so the whole row is tappable.
        // It is replaced on every bind, so the captured item matches the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.start(activity, item.goods_id);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.adapter_shop_image_long, parent, false)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_image_long)
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
