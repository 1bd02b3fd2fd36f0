/*
 * Shows a bottom sheet for choosing coupons while confirming an order. ConfirmOrderCouponAdapter
 * reports each change of the chosen coupons through its listener, and the dialog keeps the latest
 * list in selectedCoupons. Tapping the complete text passes that list to the subclass's onComplete
 * and then closes the sheet. The layout is shared with ConfirmPocketDialog; only the title string
 * and the adapter differ.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.deleadapter.ConfirmOrderCouponAdapter;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.List;

public abstract class ConfirmCouponDialog extends BaseDialog implements View.OnClickListener {

    public RecyclerView couponRecycler;
    public TextView completeView;
    public  ConfirmCouponDialog(Context context, List<CouponListItem.CouponEntry> dataList) {
        super(context);

        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        TextView title = (TextView) findViewById(R.id.confirm_coupon_title);
        title.setText(context.getResources().getString(R.string.coupun));
        couponRecycler = (RecyclerView) findViewById(R.id.confirm_coupon_rec);
        completeView = (TextView) findViewById(R.id.confirm_coupon_complete);
        completeView.setOnClickListener(this);

        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        couponRecycler.setLayoutManager(virtualLayoutManager);
        couponRecycler.setAdapter(delegateAdapter);
        // The callback replaces selectedCoupons with whatever list the adapter passes, so the
        // field holds the adapter's last report rather than a merged history.
        ConfirmOrderCouponAdapter confirmOrderCouponAdapter = new ConfirmOrderCouponAdapter(context,dataList,
                new ConfirmOrderCouponAdapter.OnCouponsChangedListener() {
            @Override
            public void onCouponsChanged(List<CouponListItem.CouponEntry> couponEntries) {
                selectedCoupons = couponEntries;
            }
        });

        delegateAdapter.addAdapter(confirmOrderCouponAdapter);

        ColorViewUtils.setTextThemeColor(completeView);

    }
    /**
     * The field has no initializer, so it stays null until the adapter fires its callback.
     * onComplete therefore receives null if complete is tapped before any change is reported.
     */
    public List<CouponListItem.CouponEntry> selectedCoupons;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_coupon_complete:
                onComplete(selectedCoupons);
                break;

        }
        // The sheet closes after any click, and closing it by an outside tap never reaches
        // onComplete.
        dismiss();
    }
    public abstract void onComplete(List<CouponListItem.CouponEntry> selectedCoupons);
}
