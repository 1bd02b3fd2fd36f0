/*
 * Adapter for one coupon-display row in a vlayout DelegateAdapter, filled from a single
 * CouponSlotItem. onBindViewHolder loads the picture and writes the title, the price and the
 * minimum spend. It also wires the look button to open either a store page or a category search,
 * depending on the coupon type. The adapter always reports one item, with view type 4.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.recycler.item.CouponSlotItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.text.DecimalFormat;

public class CouponFourView extends DelegateAdapter.Adapter<CouponFourView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private CouponSlotItem item;

    public CouponFourView(Activity activity, CouponSlotItem item) {
        this.activity = activity;
        // The helper is created once and handed back unchanged by onCreateLayoutHelper.
        layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_get_couopn4, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // ImageLoader loads the coupon file into pic, with coupon_icon as the fallback image.
        ImageLoader.getInstance().load(activity, item.couponItem.file, holder.pic, R.mipmap.coupon_icon);
        holder.title.setText(item.couponItem.title);
        // Prices always show two decimals, so an actual_price of "30" appears as ¥30.00, and a
        // non-numeric value makes parseDouble throw. The second child shows 满, then price, then
        // 使用.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        ((TextView) holder.money.getChildAt(0)).setText("¥" + decimalFormat.format(Double.parseDouble(item.couponItem.actual_price)));
        ((TextView) holder.money.getChildAt(1)).setText("满" + item.couponItem.price + "使用");
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "0" opens NewShopActivity with classify_id as integral_order_id. Any other
                // type opens SearchResultActivity with status 0, classify_id as goods_classify_id
                // and an empty goods_name. A null type throws here.
                if (item.couponItem.type.equals("0")) {
                    activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.couponItem.classify_id));
                } else {
                    activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", item.couponItem.classify_id).putExtra("goods_name", ""));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.get_coupon_item4_pic)
        ImageView pic;

        @BindView(R.id.get_coupon_item4_title)
        TextView title;

        @BindView(R.id.get_coupon_item4_money)
        LinearLayout money;

        @BindView(R.id.get_coupon_item4_look)
        TextView look;

        /**
         * ButterKnife.bind fills the annotated fields from itemView through the matching
         * ViewBinding class.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
