/*
 * Shows one ordered item as a single row of a vlayout DelegateAdapter: a thumbnail loaded by
 * ImageLoader, the title, the attribute text, the quantity, and a cost in points with an optional
 * cash part. The GoodItem is fixed at construction. Each bind writes the same cost text to both
 * the price view and the sfk view, then applies the theme text color to both.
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
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class IntegralOrderGoodView extends DelegateAdapter.Adapter<IntegralOrderGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodItem goodItem;

    public IntegralOrderGoodView(Activity activity, GoodItem goodItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItem = goodItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        ImageLoader.getInstance().load(activity, goodItem.thumb_img, holder.pic);
        holder.title.setText(goodItem.title);
        holder.attr.setText(goodItem.attr);
        // The quantity gets an "x" prefix, so 2 is shown as "x2".
        holder.number.setText("x"+goodItem.number);
        // The empty check comes first so that Float.valueOf never sees an empty price. Zero,
        // negative values and NaN all fail "> 0" and show points only, such as "100积分". A price of
        // "12.5" with 100 points shows "100积分+ ¥12.5". Text that is not a number throws
        // NumberFormatException.
        if (StringUtils.isEmpty(goodItem.price) || !(Float.valueOf(goodItem.price) > 0)) {
            holder.price.setText(goodItem.integral + "积分");
            holder.sfk.setText(goodItem.integral + "积分");
        }else {
            holder.price.setText(goodItem.integral + "积分+ ¥" + goodItem.price);
            holder.sfk.setText(goodItem.integral + "积分+ ¥" + goodItem.price);
        }
        // The theme color is set after the text, on every bind.
        ColorViewUtils.setTextThemeColor(holder.sfk);
        ColorViewUtils.setTextThemeColor(holder.price);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_good_view, parent, false)));
    }

    @Override
    public int getItemCount() {
        // This is a single row, so onBindViewHolder ignores its position argument.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.integral_order_pic)
        ImageView pic;
        @BindView(R.id.integral_order_title)
        TextView title;
        @BindView(R.id.integral_order_attr)
        TextView attr;
        @BindView(R.id.integral_order_price)
        TextView price;
        @BindView(R.id.integral_order_number)
        TextView number;
        @BindView(R.id.integral_order_sfk)
        TextView sfk;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1.
        return 1;
    }
}
