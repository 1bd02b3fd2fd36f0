/*
 * Cart row for a CartGoodsItem2 built from item_car_invalid_good: onBind loads the item's
 * thumbnail into imageView through the shared ImageLoader and writes its title, with both views
 * bound by InvalidGoodView_ViewBinding.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CartGoodsItem2;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.glide.ImageLoader;

public class InvalidGoodView extends BaseViewHolder<CartGoodsItem2> {
    @BindView(R.id.invalid_good_image)
    ImageView imageView;
    @BindView(R.id.invalid_good_title)
    TextView title;

    public InvalidGoodView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void onBind(int position, CartGoodsItem2 item) {
        // Loads from thumb_img using the context field inherited from BaseViewHolder.
        ImageLoader.getInstance().load(context, item.thumb_img, imageView);
        title.setText(item.title);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_car_invalid_good;
    }
}
