/*
 * Shows a bottom sheet for choosing CouponItem3 entries while confirming an order, reusing the
 * confirm_order_dialog layout under the redpocket title string. ConfirmOrderPocketAdapter, placed
 * inside a vlayout DelegateAdapter, reports the chosen entries, and the dialog records the latest
 * report in selectedPockets. Tapping complete hands that selection to onComplete, and then the
 * sheet closes.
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
import com.lc.heartlian.deleadapter.ConfirmOrderPocketAdapter;
import com.lc.heartlian.recycler.item.CouponItem3;
import com.lc.heartlian.utils.ColorViewUtils;

import java.util.List;

public abstract class ConfirmPocketDialog extends BaseDialog implements View.OnClickListener {
    public TextView completeView;
    public RecyclerView pocketRecycler;
    public  ConfirmPocketDialog(Context context, List<CouponItem3> dataList) {
        super(context);
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        pocketRecycler = (RecyclerView) findViewById(R.id.confirm_coupon_rec);
        TextView title = (TextView) findViewById(R.id.confirm_coupon_title);
        title.setText(context.getResources().getString(R.string.redpocket));
        completeView = (TextView) findViewById(R.id.confirm_coupon_complete);
        completeView.setOnClickListener(this);
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        pocketRecycler.setLayoutManager(virtualLayoutManager);
        pocketRecycler.setAdapter(delegateAdapter);

        // Each onPocketsChanged call replaces the whole selection with the list the adapter passes
        // in; nothing is merged.
        ConfirmOrderPocketAdapter confirmOrderCouponAdapter = new ConfirmOrderPocketAdapter(context,dataList,
                new ConfirmOrderPocketAdapter.OnPocketsChangedListener() {
                    @Override
                    public void onPocketsChanged(List<CouponItem3> pockets) {
                        selectedPockets = pockets;
                    }
                });

        delegateAdapter.addAdapter(confirmOrderCouponAdapter);

        ColorViewUtils.setTextThemeColor(completeView);

    }
    /**
     * The field has no initializer, so it is null until the first onPocketsChanged call, and a
     * subclass's onComplete must allow for that.
     */
    public List<CouponItem3> selectedPockets;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_coupon_complete:
                onComplete(selectedPockets);
                break;

        }
        // Any click closes the sheet after onComplete has run, while dismissing it by a tap
        // outside never reaches onComplete.
        dismiss();
    }

    public abstract void onComplete(List<CouponItem3> selectedPockets);
}
