/*
 * Shows one product thumbnail in a horizontal order row by loading the item's thumb_img into the
 * bound image view.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

//订单商品图片
public class OrderGoodItemView extends com.fenrilio.helper.adapter.BaseViewHolder<CartGoodsItem> {

  @BindView(R.id.pay_type_image)
  ImageView image;

  public OrderGoodItemView(MultiTypeAdapter adapter, Context context, View itemView) {
    super(adapter, context, itemView);
  }


  @Override
  public int getLayoutRes() {
    return R.layout.item_pay_type;
  }

  /**
   * Holders are recycled, so the left margin is set in both branches. The first position gets a
   * scaled 26, every later one a scaled 16, and the other margins are zero.
   */
  @Override
  public void onBind(int position, CartGoodsItem item) {
    ImageLoader.getInstance().load(host,item.thumb_img,image);
    if (position==0){
      ScaleHelper.getInstance().setMargins(image, ScaleHelper.getInstance().scale(26),0,0,0);
    }else {
      ScaleHelper.getInstance().setMargins(image, ScaleHelper.getInstance().scale(16),0,0,0);
    }
  }
}
