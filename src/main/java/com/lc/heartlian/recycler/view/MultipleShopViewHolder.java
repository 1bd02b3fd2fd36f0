/*
 * Binds one shop entry of a list: its name, member count, a selection mark and the look of the
 * row. The first row gets vertical padding and a plain white background, and later rows get no
 * padding and a bottom-border drawable. Taps on the row go to the owning MultipleShopAdapter's
 * selectShop. Selection state therefore lives in the adapter and the items, and this holder only
 * reflects shop.isSelect.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.adapter.MultipleShopAdapter;
import com.lc.heartlian.entity.MultipleShopView;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.adapter.SimpleListAdapter;
import com.fenrilio.helper.scale.ScaleHelper;

public class MultipleShopViewHolder extends SimpleListAdapter.ItemHolder<MultipleShopView> {
    public MultipleShopAdapter adapter;
    @BindView(R.id.multiple_shop_title)
    TextView name;
    @BindView(R.id.multiple_shop_iv)
    ImageView pic;
    @BindView(R.id.multiple_shop_itme)
    RelativeLayout bg;
    @BindView(R.id.multiple_shop_number)
    TextView number;
    public MultipleShopViewHolder(SimpleListAdapter adapter) {
        super(adapter);
        // The cast requires that the holder is only created by a MultipleShopAdapter; any other
        // adapter throws ClassCastException here.
        this.adapter = (MultipleShopAdapter) adapter;
    }

    @Override
    protected void bind(Context context, int position, View view, final MultipleShopView shop) {
        name.setText(shop.name);
        // Both branches set the padding and the background, so neither style carries over when a
        // holder is bound again at another position.
        if(position==0){
            ScaleHelper.getInstance().setPadding(bg,0,ScaleHelper.getInstance().scale(15),0,ScaleHelper.getInstance().scale(15));
            bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            ScaleHelper.getInstance().setPadding(bg,0, 0, 0, 0);
            bg.setBackgroundResource(R.drawable.layer_white_solid_ee_bottom);
        }
        number.setText(shop.number+"人");
        // The theme colour marks the selected shop's name; unselected names go back to the fixed
        // grey-black colour, since a reused view may still carry the theme colour.
        if (shop.isSelect) {
            ColorViewUtils.setTextThemeColor(name);
        } else {
            name.setTextColor(context.getResources().getColor(R.color.blacke6));
        }

        // GONE rather than INVISIBLE, so the hidden mark takes no space in the row.
        pic.setVisibility(shop.isSelect ? View.VISIBLE:View.GONE );
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectShop(shop, true);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_collect_shop;
    }
}
