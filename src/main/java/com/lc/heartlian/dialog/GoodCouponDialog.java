/*
 * Shows a bottom sheet listing coupons through GetCouponAdapter. Tapping complete calls the
 * subclass's onComplete and then closes the sheet, while an outside tap closes it without the
 * callback.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.deleadapter.GetCouponAdapter;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.List;

public abstract class GoodCouponDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView couponRecycler;
    public TextView completeView;

    public  GoodCouponDialog(Context context, List<CouponListItem.CouponEntry> dataList) {
        super(context);
        setContentView(R.layout.dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        couponRecycler = (RecyclerView) findViewById(R.id.good_coupon_rec);
        completeView = (TextView) findViewById(R.id.good_coupon_complete);
        completeView.setOnClickListener(this);
        // Unlike CarCouponDialog, the adapter is set straight on the RecyclerView with a
        // VirtualLayoutManager instead of being wrapped in a DelegateAdapter.
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        couponRecycler.setLayoutManager(virtualLayoutManager);

        GetCouponAdapter getCouponAdapter = new GetCouponAdapter(context,dataList);

        couponRecycler.setAdapter(getCouponAdapter);

        ColorViewUtils.setTextThemeColor(completeView);

    }

    @Override
    public void onClick(View v) {
        // The complete view is the only view given this listener, so each click calls onComplete
        // once and then dismisses the sheet.
        switch (v.getId()) {
            case R.id.good_coupon_complete:
                onComplete();
                break;

        }
        dismiss();
    }
    public abstract void onComplete();
}
