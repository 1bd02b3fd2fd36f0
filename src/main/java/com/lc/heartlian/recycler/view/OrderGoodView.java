/*
 * Renders one product line of an order confirmation list: title, attribute, quantity, a formatted
 * price and a thumbnail. For cart items it also shows a quantity stepper. The stepper's callbacks
 * change item.number in place and post a FilterStateEvent with the item as sortInfo, so
 * subscribers can recalculate the order.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.FilterStateEvent;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.ConfirmOrderCalculateView;
import com.fenrilio.helper.adapter.ShopCartAdapter;
import com.fenrilio.helper.adapter.GoodsViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.util.NumberFormatHelper;

import org.greenrobot.eventbus.EventBus;

public class OrderGoodView extends GoodsViewHolder<CartGoodsItem> {

  @BindView(R.id.car_order_good_image)
  ImageView image;

  @BindView(R.id.confirm_order_culate)
  ConfirmOrderCalculateView calculateView;

  @BindView(R.id.confirm_order_cu)
  LinearLayout ca;

  @BindView(R.id.car_order_good_name)
  TextView name;

  @BindView(R.id.car_order_good_attr)
  TextView attr;

  @BindView(R.id.car_order_good_number)
  TextView number;

  @BindView(R.id.car_order_good_price)
  TextView price;

  public OrderGoodView(MultiTypeAdapter adapter, Context context, View itemView) {
    super(adapter, context, itemView);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_order_good;
  }

  @Override
  public void render(Context context, ShopCartAdapter cartAdapter, final CartGoodsItem item, boolean editMode) {
    name.setText(item.title);
    // Shows an empty attribute for null, the text "null" or the empty string, and the attribute
    // itself otherwise.
    attr.setText(item.attr == null || item.attr.equals("null") ? "" : item.attr == null || item.attr.equals("") ? "" : item.attr);
    number.setText("x" + item.number);
    // item.price is parsed as a float, so a non-numeric price throws NumberFormatException. The
    // formatted value gets a yen sign prefix.
    price.setText(SpannableUtils.applyDecimalEndsSmallSize("\u00a5" + NumberFormatHelper.getInstance().format(Float.valueOf(item.price))));
    ImageLoader.getInstance().load(host,item.thumb_img,image);
    ColorViewUtils.setTextThemeColor(price);
    if (item.isCar) {
      ca.setVisibility(View.VISIBLE);
      calculateView.setNumber(item.number+"");
      // A new callback is set on every render because a recycled holder must act on the item now
      // bound, which the anonymous class captures.
      calculateView.setOnCalculateCallBack(new ConfirmOrderCalculateView.CalculateCallBack() {
        @Override
        public void onAdd(int number) {
          // onAdd ignores its argument and raises item.number by one.
          item.number++;
          FilterStateEvent event = new FilterStateEvent();
          event.sortInfo = item;
          EventBus.getDefault().post(event);
        }

        @Override
        public void onMinus(int number) {
          // Checks the stepper's reported number rather than item.number: a reported 1 changes
          // nothing and posts no event.
          if (number != 1) {
            item.number--;
            FilterStateEvent event = new FilterStateEvent();
            event.sortInfo = item;
            EventBus.getDefault().post(event);
          }
        }

        @Override
        public void onNumberInput(int number) {
          item.number = number;
          FilterStateEvent event = new FilterStateEvent();
          event.sortInfo = item;
          EventBus.getDefault().post(event);
        }
      });
    } else {
      ca.setVisibility(View.GONE);
    }
  }
}
