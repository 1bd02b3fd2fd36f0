package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CategoryListItem2;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

//订单支付方式
public class OrderPayTypeView extends com.fenrilio.helper.adapter.BaseViewHolder<CategoryListItem2> {

  @BindView(R.id.car_order_shop_type)
  RelativeLayout type;

  public OrderPayTypeView(MultiTypeAdapter adapter, Context context, View itemView) {
    super(adapter, context, itemView);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.orderconfirm_pay_type;
  }

  /**
   * Every click posts a new, empty CategoryListItem2; the bound item is not passed along.
   */
  private static void  onPayTypeClicked(View v) {
    EventBus.getDefault().post(new CategoryListItem2());

  }


  @Override
  public void onBind(int position, CategoryListItem2 item) {
    // With one entry, payType "1" shows the online-payment label and any other value shows the
    // cash-on-delivery label. The second child of type must be a TextView.
    if (item.list.size() == 1) {

      ((TextView) type.getChildAt(1)).setText(item.list.get(0).payType.equals("1")?"在线支付":"货到付款");
    } else {
      // totals[0] sums the payType values and totals[1] counts the entries. All "1" gives sum == count, and
      // all "2" gives sum == 2 × count. "1","2","1" gives 4 vs 3, which is the mixed label. An
      // empty list gives 0 == 0, the online label. A non-numeric payType throws
      // NumberFormatException.
      int[] totals = {0,0};
      for (int i = 0;i<item.list.size();i++){
        totals[0] +=  Integer.parseInt(item.list.get(i).payType);
        totals[1] += 1;
      }
      if (totals[0] == totals[1]){

        ((TextView) type.getChildAt(1)).setText("在线支付");

      }else if (totals[0] == totals[1]*2){

        ((TextView) type.getChildAt(1)).setText("货到付款");

      }else {

        ((TextView) type.getChildAt(1)).setText("在线支付 + 货到付款");

      }
      Log.e("onItemList: ", "y[0]"+totals[0]+"y[1]"+totals[1] );
    }

    type.setVisibility(View.VISIBLE);
    type.setOnClickListener(OrderPayTypeView::onPayTypeClicked);

  }

}
