/*
 * Renders the order summary footer: coupon, red packet and discount amounts, total and freight.
 * Their visibility is driven by app switches and the order type. The coupon and red packet rows
 * open pickers through click listeners that hold this holder and the bound item. The pickers write
 * totals back to the item and call notifyDataSetChanged, which rebinds this row with the new
 * amounts.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.dialog.ConfirmCouponDialog;
import com.lc.heartlian.dialog.ConfirmPocketDialog;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.util.NumberFormatHelper;

public class OrderPublicView extends com.fenrilio.helper.adapter.BaseViewHolder<OrderTotalItem> {

  @BindView(R.id.public_bottom_coupomn_and_pocket)
  LinearLayout couponAndPocket;

  @BindView(R.id.public_bottom_minmoney)
  RelativeLayout minmoney;

  /**
   * CouponClickListener sets this to the dialog it opens; PocketClickListener sets pocketDialog
   * the same way.
   */
  public ConfirmCouponDialog couponDialog;

  @BindView(R.id.public_bottom_pocket)
  RelativeLayout pocket;

  public ConfirmPocketDialog pocketDialog;

  @BindView(R.id.public_bottom_allmoney)
  TextView allmoney;

  @BindView(R.id.public_bottom_fright)
  TextView fright;

  @BindView(R.id.public_bottom_coupon)
  LinearLayout coupon;

  @BindView(R.id.public_bottom_redpocket)
  LinearLayout redpocket;

  @BindView(R.id.public_bottom_discount)
  LinearLayout discount;

  public OrderPublicView(MultiTypeAdapter adapter, Context context, View itemView) {
    super(adapter, context, itemView);
  }


  @Override
  public int getLayoutRes() {
    return R.layout.item_order_bottom_public;
  }

  /**
   * The coupon and red packet amounts are each written to two rows, the picker row and a minus-yen
   * summary line, and both read the same item fields.
   */
  @Override
  public void onBind(int position, OrderTotalItem item) {
    ((TextView) minmoney.getChildAt(1)).setText("减" + NumberFormatHelper.getInstance().format(Float.valueOf(item.coupon)) + "元");
    ((TextView) pocket.getChildAt(1)).setText("减" + NumberFormatHelper.getInstance().format(Float.valueOf(item.redpocket)) + "元");
    this.allmoney.setText("\u00a5" + NumberFormatHelper.getInstance().format(Float.valueOf(item.total)));
    this.fright.setText("\u00a5" + NumberFormatHelper.getInstance().format(Float.valueOf(item.fright)));
    ((TextView) coupon.getChildAt(1)).setText("-\u00a5" + NumberFormatHelper.getInstance().format(Float.valueOf(item.coupon)));
    ((TextView) redpocket.getChildAt(1)).setText("-\u00a5" + NumberFormatHelper.getInstance().format(Float.valueOf(item.redpocket)));
    ((TextView) discount.getChildAt(1)).setText("-\u00a5" + NumberFormatHelper.getInstance().format(Float.valueOf(item.discount_price)));

    if(BaseApplication.switchData.is_coupon.equals("1")){
      minmoney.setVisibility(View.VISIBLE);
      coupon.setVisibility(View.VISIBLE);
    }else{
      minmoney.setVisibility(View.GONE);
      coupon.setVisibility(View.GONE);
    }

    if(BaseApplication.switchData.is_red_packet.equals("1")){
      pocket.setVisibility(View.VISIBLE);
      redpocket.setVisibility(View.VISIBLE);
    }else{
      pocket.setVisibility(View.GONE);
      redpocket.setVisibility(View.GONE);
    }

    // This runs after the switch checks and overrides them for coupon and redpocket. For example,
    // is_coupon "0" with order_type "1" hides minmoney but shows the coupon line. minmoney and
    // pocket stay as the switches set them.
    if ("1".equals(item.order_type)){
      couponAndPocket.setVisibility(View.VISIBLE);
      coupon.setVisibility(View.VISIBLE);
      redpocket.setVisibility(View.VISIBLE);
      discount.setVisibility(View.VISIBLE);
    }else {
      couponAndPocket.setVisibility(View.GONE);
      coupon.setVisibility(View.GONE);
      redpocket.setVisibility(View.GONE);
      discount.setVisibility(View.GONE);

    }

    // New listeners are made on every bind so that a recycled holder's clicks act on the item now
    // shown.
    minmoney.setOnClickListener(new CouponClickListener(this, item));
    pocket.setOnClickListener(new PocketClickListener(this, item));
  }

}
