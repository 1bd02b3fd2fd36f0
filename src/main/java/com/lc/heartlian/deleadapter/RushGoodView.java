/*
 * Lists discounted goods in a linear vlayout section, one row per GoodItem. Each bind loads the
 * thumbnail, shows limit_price through applyFirstCharSize with factor 0.8, shows shop_price struck
 * through, and opens GoodDeatilsActivity with the good's id on tap. The goods list is held by
 * reference, so getItemCount follows its current size.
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
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class RushGoodView extends DelegateAdapter.Adapter<RushGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<GoodItem> goods;

    public RushGoodView(Activity activity, List<GoodItem> goods) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goods = goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes straight into goods, so removing items without notifying the adapter
        // makes get throw IndexOutOfBoundsException.
        GoodItem good = goods.get(position);
        // Strike-through is reapplied on every bind, because recycled holders are reused for other
        // goods.
        SpannableUtils.setStrikeThrough(holder.s_price);//添加中划线
        ImageLoader.getInstance().load(activity, good.thumb_img, holder.image);
        // For limit_price 9.9 the text is "¥9.9" before applyFirstCharSize styles it with 0.8.
        holder.price.setText(SpannableUtils.applyFirstCharSize("¥" + good.limit_price, 0.8f));
        holder.s_price.setText("¥" + good.shop_price);
        // The listener captures this bind's good, so a recycled holder gets a new listener with
        // the new row's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.start(activity,good.id);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_rush, parent, false)));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rush_image)
        ImageView image;
        @BindView(R.id.rush_price)
        TextView price;
        @BindView(R.id.rush_price_gray)
        TextView s_price;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns type 13, so all goods rows share one holder pool.
        return 13;
    }
}
