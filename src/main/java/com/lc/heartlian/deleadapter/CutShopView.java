/*
 * Lists GoodItem products as rows of a vlayout linear section. Each row shows an image, a title, a
 * time range, a floor price, a struck-through original price and a themed button, and opens
 * GoodDeatilsActivity for the item's id when tapped. The list is held by reference in goods and
 * read directly by getItemCount and onBindViewHolder.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class CutShopView extends DelegateAdapter.Adapter<CutShopView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public and read live, so changes must be followed by an adapter notification to show up.
     */
    public List<GoodItem> goods;

    public CutShopView(Activity activity, List<GoodItem> goods) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goods = goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cut_good_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodItem item = goods.get(position);
        ImageLoader.getInstance().load(activity, item.thumb_img, holder.mCutGoodlistGoodiv);
        holder.mCutGooddes.setText(item.title);
        // Joins a label, up_shelf_time, a separator and down_shelf_time by plain concatenation, so
        // a null time prints as "null".
        holder.mCutGoodTime.setText("砍价时间:" + item.up_shelf_time + "至" + item.down_shelf_time);
        // The leading label including ¥ is three characters long, which matches the 3 passed in.
        // For a cut_price of 9.90, the text ends in "¥9.90", and 0.6f is the size factor given to
        // the helper.
        holder.mCutGoodlistDjprice.setText(SpannableUtils.applyDecimalSizeWithPrefixLength("底价¥" + item.cut_price, 3, 0.6f));
        holder.mCutGoodlistYjprice.setText("原价¥" + item.shop_price);
        ColorViewUtils.setTextThemeColor(holder.mCutGoodlistDjprice);
        SpannableUtils.setStrikeThrough(holder.mCutGoodlistYjprice);
        // The listener captures this bind's item and is replaced on each bind, so a reused row
        // opens its current product.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.start(activity, item.id);
            }
        });
        // The themed gradient is reapplied to the button view on every bind.
        ColorViewUtils.setGradientThemeColor(holder.mCutGoodlistLjkj);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 7 for every product row.
        return 7;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cut_goodlist_goodiv)
        ImageView mCutGoodlistGoodiv;
        @BindView(R.id.cut_goodlist_djprice)
        TextView mCutGoodlistDjprice;
        @BindView(R.id.cut_goodlist_yjprice)
        TextView mCutGoodlistYjprice;
        @BindView(R.id.cut_goodlist_ljkj)
        TextView mCutGoodlistLjkj;
        @BindView(R.id.cut_goodlist_gooddes)
        TextView mCutGooddes;
        @BindView(R.id.cut_goodlist_time)
        TextView mCutGoodTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
