/*
 * Shows one exchange coupon as a single-row vlayout section with view type 6, inflating and
 * scaling the classfy_change_couopn2 layout. onBindViewHolder fills the image, title, price,
 * threshold tag and integral text from the CouponCardItem given to the constructor. Unlike
 * CouponOneView, it sets no click handling and never changes its data.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.bumptech.glide.Glide;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CouponCardItem;
import com.fenrilio.helper.scale.ScaleHelper;

import java.text.DecimalFormat;
import com.lc.heartlian.a_network.other.ApiUrls;

public class CouponSixView extends DelegateAdapter.Adapter<CouponSixView.ViewHolder> {
    /**
     * Only read, on each bind.
     */
    private CouponCardItem data;
    private Activity activity;
    private LayoutHelper layoutHelper;

    public CouponSixView(Activity activity, CouponCardItem data) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type 6, while CouponOneView and CouponThreeView return 1 and 3.
        return 6;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public CouponSixView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is built on the view ScaleHelper returns, and the inflated root must be a
        // ViewGroup for the cast.
        return new ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_change_couopn2, parent, false))
        );
    }

    @Override
    public void onBindViewHolder(final CouponSixView.ViewHolder holder, final int position) {

        // ApiUrls.route builds the address that Glide loads. coupon_icon shows while the image
        // loads and again if loading fails.
        Glide.with(activity).load(ApiUrls.route(data.couponItem.file)).error(R.mipmap.coupon_icon).placeholder(R.mipmap.coupon_icon).into(holder.pic);
        holder.title.setText(data.couponItem.title);
        // Only actual_price goes through "#.00", so "9.9" becomes 9.90. price in the tag is shown
        // as received, and parseDouble throws on a null or non-numeric actual_price, aborting the
        // bind. The tag's theme background is set to alpha 30 after mutate().
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        ((TextView) holder.money.getChildAt(0)).setText("¥" + decimalFormat.format(Double.parseDouble(data.couponItem.actual_price)));
        ((TextView) holder.money.getChildAt(1)).setText("满" + data.couponItem.price + "使用");
        ((TextView) holder.money.getChildAt(1)).setBackgroundColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? (holder.money.getChildAt(1).getResources().getColor(R.color.main_color)) : (Color.parseColor(BaseApplication.settings.getThemeColor())));
        ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
        ((TextView) holder.integral.getChildAt(1)).setText(data.couponItem.integral);

    }

    /**
     * money holds the price and the tag as children 0 and 1, and integral holds its value in child
     * 1. The bind code reaches them by index, so the layout's child order must match.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.change_coupon_item2_pic)
        ImageView pic;
        @BindView(R.id.change_coupon_item2_title)
        TextView title;
        @BindView(R.id.change_coupon_item2_bg)
        LinearLayout money;
        @BindView(R.id.change_coupon_item2_ll)
        LinearLayout integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
