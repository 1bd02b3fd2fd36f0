/*
 * Lists coupons for an order-confirmation dialog as one vlayout linear block and lets the user
 * toggle each one. The constructor makes a private copy of every coupon entry. Rows take their
 * text from the caller's list, but their check mark and toggle state from the copy at the same
 * index. A click on a row flips that copy's isChoose, redraws all rows and hands the whole copy
 * list to OnCouponsChangedListener, so the caller's entries keep their original selection. Several
 * coupons may be chosen at once, because no toggle clears the others.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ConfirmOrderCouponAdapter
 */
public class ConfirmOrderCouponAdapter extends DelegateAdapter.Adapter<ConfirmOrderCouponAdapter.ViewHolder> {

    /**
     * Parallel to coupons by index and filled once in the constructor. An entry added to coupons
     * afterwards has no copy, so binding it throws IndexOutOfBoundsException at couponCopies.get.
     */
    private List<CouponListItem.CouponEntry> couponCopies = new ArrayList<>();

    private Context context;
    private List<CouponListItem.CouponEntry> coupons;
    private LayoutHelper layoutHelper;
    /**
     * Called on every toggle with no null check, so a listener must be supplied.
     */
    public OnCouponsChangedListener changeListener;

    public ConfirmOrderCouponAdapter(Context context, List<CouponListItem.CouponEntry> coupons,
                                     OnCouponsChangedListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.layoutHelper = new LinearLayoutHelper();
        changeListener = listener;

        // Copies each entry field by field into a fresh CouponEntry, so toggling isChoose never
        // writes back to the caller's objects. CouponEntry is an inner class, so each copy needs
        // an enclosing CouponListItem, created with couponListItem.new.
        for (int i = 0; i < coupons.size(); i++) {
            CouponListItem couponListItem = new CouponListItem();
            CouponListItem.CouponEntry couponEntry = couponListItem.new CouponEntry();
            couponEntry.coupon_id = coupons.get(i).coupon_id;
            couponEntry.title = coupons.get(i).title;
            couponEntry.actual_price = coupons.get(i).actual_price;
            couponEntry.full_subtraction_price = coupons.get(i).full_subtraction_price;
            couponEntry.start_time = coupons.get(i).start_time;
            couponEntry.end_time = coupons.get(i).end_time;
            couponEntry.isChoose = coupons.get(i).isChoose;
            couponEntry.store_id = coupons.get(i).store_id;
            couponEntry.state = coupons.get(i).state;
            couponCopies.add(couponEntry);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the same helper instance on every call; it is created once in the constructor.
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CouponListItem.CouponEntry currentEntry = coupons.get(position);
        final CouponListItem.CouponEntry couponCopy = couponCopies.get(position);

        ColorViewUtils.applyThemeColorFilter(holder.red);

        // The amount line is "¥" plus the integer part of actual_price, passed to
        // applyFirstCharSizeAlt with factor 0.4f. The threshold line embeds the integer part of
        // full_subtraction_price.
        holder.act_money.setText(SpannableUtils.applyFirstCharSizeAlt("¥" + SpannableUtils.getIntegerPart(currentEntry.actual_price), 0.4f));
        holder.big_money.setText("满" + SpannableUtils.getIntegerPart(currentEntry.full_subtraction_price) + "元可用");
        holder.title.setText(currentEntry.title);
        holder.time.setText(currentEntry.start_time + "-" + currentEntry.end_time);

        // Selection is read from the copy, not from currentEntry. With no theme color the default
        // checked icon is used; otherwise the themed icon is tinted. Color.parseColor throws
        // IllegalArgumentException if the stored color string cannot be parsed.
        if (couponCopy.isChoose) {
            if (StringUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                holder.choose.setImageResource(R.mipmap.syt_choose);
            } else {
                holder.choose.setImageResource(R.mipmap.public_check_on);
                holder.choose.setColorFilter(Color.parseColor(BaseApplication.settings.getThemeColor()));
            }
        } else {
            holder.choose.setImageResource(R.mipmap.syt_nochoose);
            // Removes any tint left by a recycled holder that last showed a chosen coupon.
            holder.choose.setColorFilter(null);
        }
        // A new listener is set on every bind and captures this position's copy, so a recycled row
        // toggles the entry it currently shows.
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponCopy.isChoose = !couponCopy.isChoose;
                // Redraws every row, because each bind reads its check state from couponCopies.
                notifyDataSetChanged();
                changeListener.onCouponsChanged(couponCopies);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.confirm_order_dialog_coupon_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The count follows coupons, not couponCopies. The two sizes match only while coupons is
        // left unchanged after construction.
        return coupons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.confirmorder_act_money)
        TextView act_money;
        @BindView(R.id.confirmorder_big_money)
        TextView big_money;
        @BindView(R.id.confirmorder_title)
        TextView title;
        @BindView(R.id.confirmorder_time)
        TextView time;
        @BindView(R.id.confirmorder_choose)
        ImageView choose;
        @BindView(R.id.confirmorder_dialog_coupon_red)
        ImageView red;
        @BindView(R.id.confirmorder_dialog_coupon)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnCouponsChangedListener {
        void onCouponsChanged(List<CouponListItem.CouponEntry> coupons);
    }

}
