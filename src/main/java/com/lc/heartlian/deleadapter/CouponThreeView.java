/*
 * Shows one coupon as a single-row vlayout section with view type 3, using the same item3 view ids
 * that CouponOneView uses for its use panel. onBindViewHolder writes a threshold-and-discount line
 * and the title into the two children of money. It then loads up to three images, tints the use
 * button from the theme color, and makes the button open SearchResultActivity. The CouponPanelItem
 * is only read, never changed.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.SearchResultActivity;
import com.lc.heartlian.recycler.item.CouponPanelItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.text.DecimalFormat;

public class CouponThreeView extends DelegateAdapter.Adapter<CouponThreeView.ViewHolder> {
    /**
     * Read on each bind and again inside the click listener.
     */
    private CouponPanelItem data;
    private Activity activity;
    private LayoutHelper layoutHelper;

    public CouponThreeView(Activity activity, CouponPanelItem data) {
        this.activity = activity;
        this.data = data;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type 3 for the single row.
        return 3;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public CouponThreeView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is built on the view ScaleHelper returns, and the inflated root must be a
        // ViewGroup for the cast.
        return new CouponThreeView.ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_get_couopn3, parent, false))
        );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        ((TextView) holder.money.getChildAt(0)).setText("满" + data.couponItem.price + "减" + data.couponItem.actual_price);
        ((TextView) holder.money.getChildAt(1)).setText(data.couponItem.title);
        // The discount line joins price and actual_price exactly as received, with no number
        // formatting, so "100" and "20" give 满100减20. Only that line takes the theme color.
        ColorViewUtils.setTextThemeColor(((TextView) holder.money.getChildAt(0)));
        // Each image slot loads on its own. A list with fewer than three entries, or a null list,
        // throws inside that slot's try and is ignored, leaving that ImageView unchanged by this
        // bind.
        try {
            ImageLoader.getInstance().load(activity,data.couponItem.list.get(0),holder.pic1);
        } catch (Exception e) { }
        try {
            ImageLoader.getInstance().load(activity,data.couponItem.list.get(1),holder.pic2);
        } catch (Exception e) { }
        try {
            ImageLoader.getInstance().load(activity,data.couponItem.list.get(2),holder.pic3);
        } catch (Exception e) { }

        // The background is reset to the resource drawable first. The cast below needs this
        // resource to be a GradientDrawable.
        holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
        if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            // mutate() gives this button its own drawable state, so the new color does not reach
            // other views loaded from the same resource.
            GradientDrawable gradientDrawable = (GradientDrawable) holder.use.getBackground().mutate();
            // Theme RGB at alpha 160 of 255, a partly transparent fill.
            gradientDrawable.setColor(Color.argb(160, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
        } else {
            holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
        }

        // For either value of type, the click opens SearchResultActivity with status 0,
        // classify_id as goods_classify_id and an empty goods_name. A null type throws when the
        // button is clicked.
        holder.use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.couponItem.type.equals("0")) {
                    activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", data.couponItem.classify_id).putExtra("goods_name", ""));
                } else {
                    activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", data.couponItem.classify_id).putExtra("goods_name", ""));
                }
            }
        });

    }

    /**
     * money holds the discount line in child 0 and the title in child 1, and the bind code casts
     * them by index. Every field stays null until ButterKnife.bind in the constructor fills it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.get_coupon_item3_pic1)
        ImageView pic1;
        @BindView(R.id.get_coupon_item3_pic2)
        ImageView pic2;
        @BindView(R.id.get_coupon_item3_pic3)
        ImageView pic3;
        @BindView(R.id.get_coupon_item3_tv)
        LinearLayout money;
        @BindView(R.id.get_coupon_item3_use)
        TextView use;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
