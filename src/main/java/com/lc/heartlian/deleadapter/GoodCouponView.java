/*
 * Shows up to three of a product's coupons as threshold-and-discount tags in one row, with a tap
 * area that opens a GoodCouponDialog listing coupons. The first tap sends GoodCouponPost for the
 * store and goods class. A reply with code 0 builds the dialog and keeps it in the dialog field,
 * and later taps just show it again. The request object and its callback are created with the
 * adapter and reused for every request.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.GoodCouponPost;
import com.lc.heartlian.dialog.GoodCouponDialog;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

public class GoodCouponView extends DelegateAdapter.Adapter<GoodCouponView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public GoodCouponView(Activity activity, CouponListItem couponItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.couponItem = couponItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    private CouponListItem couponItem;

    /**
     * Shared by all taps; store_id and goods_classify_id are overwritten just before each
     * execute().
     */
    private GoodCouponPost couponPost = new GoodCouponPost(new HttpCallback<GoodCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodCouponPost.Info info) throws Exception {

            // Only code 0 creates the dialog; on any other code dialog stays null, so the next tap
            // sends the request again.
            if (info.code == 0) {
                dialog = new GoodCouponDialog(activity, info.list) {
                    @Override
                    public void onComplete() {

                    }
                };
                dialog.show();
            }
        }
    });

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * Stays null until the first successful reply; the click handler tests it to choose between
     * sending the request and showing the dialog again.
     */
    public GoodCouponDialog dialog;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // get(0) throws when the list is empty, and the catch then hides l1; l2 and l3 work
            // the same way with indexes 1 and 2. Example: with two coupons, l1 and l2 are shown
            // and l3 is hidden.
            CouponListItem.CouponEntry coupon = couponItem.list.get(0);
            ((TextView) holder.l1.getChildAt(1)).setText("满" + coupon.full_subtraction_price + "减" + coupon.actual_price);
            // Visibility is set back to visible here because an earlier bind may have hidden the
            // row.
            holder.l1.setVisibility(View.VISIBLE);
            // Each row layout must hold an ImageView, a TextView and an ImageView in that order;
            // any other layout makes a cast throw, and the catch hides the row.
            ColorViewUtils.applyThemeColorFilter((ImageView) holder.l1.getChildAt(0));
            ColorViewUtils.setBackgroundThemeColor(holder.l1.getChildAt(1));
            ColorViewUtils.applyThemeColorFilter((ImageView) holder.l1.getChildAt(2));
        } catch (Exception e) {
            holder.l1.setVisibility(View.GONE);
        }
        try {
            CouponListItem.CouponEntry coupon = couponItem.list.get(1);
            ((TextView) holder.l2.getChildAt(1)).setText("满" + coupon.full_subtraction_price + "减" + coupon.actual_price);
            holder.l2.setVisibility(View.VISIBLE);
            ColorViewUtils.applyThemeColorFilter((ImageView) holder.l2.getChildAt(0));
            ColorViewUtils.setBackgroundThemeColor(holder.l2.getChildAt(1));
            ColorViewUtils.applyThemeColorFilter((ImageView) holder.l2.getChildAt(2));
        } catch (Exception e) {
            holder.l2.setVisibility(View.GONE);
        }
        try {
            CouponListItem.CouponEntry coupon = couponItem.list.get(2);
            ((TextView) holder.l3.getChildAt(1)).setText("满" + coupon.full_subtraction_price + "减" + coupon.actual_price);
            holder.l3.setVisibility(View.VISIBLE);
            ColorViewUtils.applyThemeColorFilter((ImageView) holder.l3.getChildAt(0));
            ColorViewUtils.setBackgroundThemeColor(holder.l3.getChildAt(1));
            ColorViewUtils.applyThemeColorFilter((ImageView) holder.l3.getChildAt(2));
        } catch (Exception e) {
            holder.l3.setVisibility(View.GONE);
        }

        // With an empty list, no click listener is set here.
        if (couponItem.list.size() > 0) {
            holder.lq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Proceeds only when AndroidUtils.isFastClick() returns true; otherwise the
                    // tap is ignored.
                    if (!AndroidUtils.isFastClick()) {
                        return;
                    }

                    // dialog stays null until a reply succeeds, so a further tap that passes the
                    // check above while a request is pending sends another request.
                    if (dialog == null) {
                        couponPost.store_id = couponItem.store_id;
                        couponPost.goods_classify_id = couponItem.goods_classify_id;
                        couponPost.execute();
                    } else {
                        dialog.show();
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout
                .good_detail_coupon_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_coupon_lq)
        RelativeLayout lq;
        @BindView(R.id.good_coupon_l1)
        LinearLayout l1;
        @BindView(R.id.good_coupon_l2)
        LinearLayout l2;
        @BindView(R.id.good_coupon_l3)
        LinearLayout l3;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
