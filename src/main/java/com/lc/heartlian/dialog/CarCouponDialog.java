/*
 * Shows a bottom sheet of a shop's coupons with the shop name in its header. GetCouponAdapter
 * renders the rows inside a vlayout DelegateAdapter, and tapping the complete text or outside the
 * sheet closes it.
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
import com.lc.heartlian.deleadapter.GetCouponAdapter;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.List;

public class CarCouponDialog extends BaseDialog implements View.OnClickListener {

    public TextView shopNameView,completeView;
    public RecyclerView couponRecycler;

    public  CarCouponDialog(Context context, List<CouponListItem.CouponEntry> dataList,String shopname) {
        super(context);
        setContentView(R.layout.car_dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        shopNameView =(TextView) findViewById(R.id.carcoupon_shopname);
        shopNameView.setText(shopname);
        couponRecycler = (RecyclerView) findViewById(R.id.carcoupon_coupon_rec);
        completeView = (TextView) findViewById(R.id.carcoupon_coupon_complete);
        completeView.setOnClickListener(this);
        // vlayout needs the same VirtualLayoutManager on both the RecyclerView and the
        // DelegateAdapter; the sub-adapter added after that draws the rows.
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        couponRecycler.setLayoutManager(virtualLayoutManager);
        couponRecycler.setAdapter(delegateAdapter);
        GetCouponAdapter getCouponAdapter = new GetCouponAdapter(context,dataList);

        delegateAdapter.addAdapter(getCouponAdapter);

        ColorViewUtils.setTextThemeColor(completeView);
    }

    @Override
    public void onClick(View v) {
        // Only the complete view is given this listener, and its case does nothing, so every click
        // simply falls through to dismiss.
        switch (v.getId()) {
            case R.id.carcoupon_coupon_complete:

                break;

        }
        dismiss();
    }
}
