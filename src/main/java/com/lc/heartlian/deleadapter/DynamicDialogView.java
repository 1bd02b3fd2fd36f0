/*
 * Lists goods from HotDetailsBean in a linear layout, one row per item, showing its image, name
 * and a price picked from the item's promotion flags. A tap on a row posts that goods bean on the
 * default EventBus, then starts GoodDeatilsActivity for its goods_id. The goods list is held by
 * reference, so the caller must notify the adapter after changing it.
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
import com.lc.heartlian.entity.HotDetailsBean;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DynamicDialogView extends DelegateAdapter.Adapter<DynamicDialogView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * The caller's list; its size is the row count and its positions map one-to-one to rows.
     */
    private List<HotDetailsBean.ResultBean.GoodsBean> goods;

    public DynamicDialogView(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> goods) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goods = goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below captures this item. Each bind replaces the
        // listener, so a recycled row opens the goods it currently shows.
        final HotDetailsBean.ResultBean.GoodsBean goodsBean = goods.get(position);
        ImageLoader.getInstance().load(activity, goodsBean.file, holder.logo);
        holder.title.setText(goodsBean.goods_name);
        // Flags are tested in the order group, bargain, limit, and the first one equal to "1"
        // wins. For example, with is_group "0", is_bargain "1" and is_limit "1", cut_price is
        // shown. When no flag matches, shop_price is used. Each flag tested must be non-null,
        // because equals is called on it.
        if(goodsBean.is_group.equals("1")){
            holder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥"+goodsBean.group_price,0.8f));
        }else if(goodsBean.is_bargain.equals("1")){
            holder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥"+goodsBean.cut_price,0.8f));
        }else if(goodsBean.is_limit.equals("1")){
            holder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥"+goodsBean.time_limit_price,0.8f));
        }else {
            holder.price.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥"+goodsBean.shop_price,0.8f));
        }

        // The theme colour is applied after the text is set, whichever of the four prices was
        // chosen.
        ColorViewUtils.setTextThemeColor(holder.price);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is posted before the activity start call, so a subscriber running on
                // the posting thread sees it before the detail screen is launched.
                EventBus.getDefault().post(goodsBean);
                GoodDeatilsActivity.start(activity,goodsBean.goods_id);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent and scaled before the holder binds its views.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dynamic_dialog, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.dynamic_item_pic)
        ImageView logo;

        @BindView(R.id.dynamic_item_title)
        TextView title;

        @BindView(R.id.dynamic_item_price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
