/*
 * Shows one block of up to four coupon rows, filled from the first four entries of a
 * GroupListItem's list. onBindViewHolder fills each row and the divider before rows two to four,
 * and hides a row together with its divider when that entry is absent. Tapping a row hands its
 * CouponItem2 to a CouponClickListener, which works with this adapter's shared couponPost. That
 * request's callback shows the server's message, or a network-failure text, as a toast on the
 * activity.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ReceiveCouponPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.recycler.item.CouponItem2;
import com.lc.heartlian.recycler.item.GroupListItem;
import com.lc.heartlian.utils.SpannableUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 店铺优惠券领取区域
 */

public class ShopCouponView extends DelegateAdapter.Adapter<ShopCouponView.ViewHolder> {
    /**
     * Created once in the constructor and returned unchanged by onCreateLayoutHelper.
     */
    private LayoutHelper layoutHelper;
    Activity activity;

    /**
     * Read on every bind. Only indexes 0 to 3 of its list are ever shown.
     */
    private GroupListItem couponData;

    /**
     * One request object is shared by every row. store_id and coupon_id are written into it just
     * before each execute, so whichever row was tapped last decides what gets sent.
     */
    ReceiveCouponPost couponPost = new ReceiveCouponPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(activity,info.message);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtilsKt.showShortToast(activity,"网络连接失败");
        }
    });

    public ShopCouponView(Activity activity, GroupListItem data) {

        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();

       this.couponData = data;

    }

    /**
     * Each bind replaces the row's listener, so a recycled row never keeps the coupon it showed
     * before.
     */
    private void bindClick(RelativeLayout rl, CouponItem2 item) {

        rl.setOnClickListener(new CouponClickListener(this, item));
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Any exception in this block hides the row instead of failing the bind. Examples are an
        // IndexOutOfBoundsException when the list has no entry 0, or a NullPointerException when
        // list is null.
        try {
            // Child 0 of the row shows the integer part of actual_price. Child 1 shows the spend
            // threshold, built from price inside the fixed "满…元使用" text.
            final CouponItem2 item = couponData.list.get(0);
            ((TextView) holder.couponRow1.getChildAt(0)).setText(SpannableUtils.getIntegerPart(item.actual_price));
            ((TextView) holder.couponRow1.getChildAt(1)).setText("满" + SpannableUtils.getIntegerPart(item.price) + "元使用");

            // Visibility is set explicitly because a recycled holder may have had this row hidden
            // by an earlier bind.
            holder.couponRow1.setVisibility(View.VISIBLE);

            bindClick(holder.couponRow1, item);

        } catch (Exception e) {
            holder.couponRow1.setVisibility(View.GONE);

        }

        try {
            // Row two also reveals line1, the divider before it. With a list of two entries, rows
            // one and two and line1 show, while rows three and four and line2 and line3 are
            // hidden.
            final CouponItem2 item = couponData.list.get(1);
            ((TextView) holder.couponRow2.getChildAt(0)).setText(SpannableUtils.getIntegerPart(item.actual_price));
            ((TextView) holder.couponRow2.getChildAt(1)).setText("满" + SpannableUtils.getIntegerPart(item.price) + "元使用");

            holder.couponRow2.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);
            bindClick(holder.couponRow2, item);

        } catch (Exception e) {
            holder.couponRow2.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
        }


        try {
            // Same pattern as before, with line2 tied to row three.
            final CouponItem2 item = couponData.list.get(2);
            ((TextView) holder.couponRow3.getChildAt(0)).setText(SpannableUtils.getIntegerPart(item.actual_price));
            ((TextView) holder.couponRow3.getChildAt(1)).setText("满" + SpannableUtils.getIntegerPart(item.price) + "元使用");

            holder.couponRow3.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
            bindClick(holder.couponRow3, item);


        } catch (Exception e) {
            holder.couponRow3.setVisibility(View.GONE);
            holder.line2.setVisibility(View.GONE);

        }


        try {
            // Same pattern again, with line3 tied to row four. Any entries after index 3 are
            // ignored.
            final CouponItem2 item = couponData.list.get(3);
            ((TextView) holder.couponRow4.getChildAt(0)).setText(SpannableUtils.getIntegerPart(item.actual_price));
            ((TextView) holder.couponRow4.getChildAt(1)).setText("满" + SpannableUtils.getIntegerPart(item.price) + "元使用");

            holder.couponRow4.setVisibility(View.VISIBLE);
            holder.line3.setVisibility(View.VISIBLE);
            bindClick(holder.couponRow4, item);


        } catch (Exception e) {
            holder.couponRow4.setVisibility(View.GONE);
            holder.line3.setVisibility(View.GONE);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ScaleHelper rescales the inflated tree before the holder binds its fields.
        return new ViewHolder(ScaleHelper.getInstance()
                .scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_coupon_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The whole coupon block is a single item. The rows inside it are views of one holder, not
        // separate adapter items.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant view type, so every position yields the same kind of holder. The sibling
        // adapters in this package return 7 and 2.
        return 3;
    }

    /**
     * Holds the four row layouts and the three dividers between them. ButterKnife.bind assigns
     * these fields from the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_coupon_rl1)
        RelativeLayout couponRow1;
        @BindView(R.id.shop_coupon_rl2)
        RelativeLayout couponRow2;
        @BindView(R.id.shop_coupon_rl3)
        RelativeLayout couponRow3;
        @BindView(R.id.shop_coupon_rl4)
        RelativeLayout couponRow4;

        @BindView(R.id.shop_coupon_line1)
        View line1;
        @BindView(R.id.shop_coupon_line2)
        View line2;
        @BindView(R.id.shop_coupon_line3)
        View line3;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}
