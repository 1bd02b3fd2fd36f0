/*
 * Binds the payment-method block of an order: a horizontal strip of goods photos and two choice
 * tabs, zxzf and hdfk. onBind splits the DeliveryOrderItem's goods into CartGoodsItems for the
 * strip and an optional OrderSummaryItem. That item's paytype, together with item.payType, picks
 * the starting tab. setPayTabSelected styles each tab as selected or not. The click handlers
 * restyle both tabs and report "1" or "2" to the ShopPayTypeAdapter listener.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.PayTypePhotoAdapter;
import com.lc.heartlian.adapter.ShopPayTypeAdapter;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式
 */

public class ShopPayTypeView extends BaseViewHolder<DeliveryOrderItem> {

    @BindView(R.id.pay_type_rec)
    RecyclerView recyclerView;
    /**
     * Reused across binds and cleared at the start of each onBind, so it holds only the current
     * item's goods.
     */
    public List<CartGoodsItem> goodsList = new ArrayList<>();
    @BindView(R.id.pay_type_zxzf)
    TextView zxzf;
    @BindView(R.id.pay_type_hdfk)
    TextView hdfk;

    public ShopPayTypeView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.shop_pay_type;
    }


    @Override
    public void onBind(int position, DeliveryOrderItem item) {
        goodsList.clear();
        // Stays "1" if item.goods has no OrderSummaryItem.
        String selectedPayType = "1";
        // A new layout manager and a new PayTypePhotoAdapter are made on every bind, replacing
        // whatever the recycled row held.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        MultiTypeAdapter multiTypeAdapter = new PayTypePhotoAdapter(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(multiTypeAdapter);

        // Any entry that is not an OrderSummaryItem is cast to CartGoodsItem, which throws
        // ClassCastException for another type. With several OrderSummaryItems, the last paytype
        // wins.
        for(int i=0; i<item.goods.size();i++){
            if(item.goods.get(i) instanceof OrderSummaryItem){
                selectedPayType = ((OrderSummaryItem)item.goods.get(i)).paytype;
            }else {
                goodsList.add((CartGoodsItem) item.goods.get(i));
            }
        }
        multiTypeAdapter.setItems((List) goodsList);

        // Example: a summary paytype of "2" selects zxzf whatever item.payType is. With no summary
        // and item.payType "1", zxzf is selected; with item.payType "3", hdfk is selected.
        if(selectedPayType.equals("2")){
            setPayTabSelected(zxzf, true);
            setPayTabSelected(hdfk, false);
        }else {
            if (item.payType.equals("1")) {
                setPayTabSelected(zxzf, true);
                setPayTabSelected(hdfk, false);
            } else {
                setPayTabSelected(hdfk, true);
                setPayTabSelected(zxzf, false);
            }
        }


        // Clicks restyle both tabs locally and, if the adapter has a listener set, report pay type
        // "1". The adapter must be a ShopPayTypeAdapter or the cast throws.
        zxzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayTabSelected(zxzf, true);
                setPayTabSelected(hdfk, false);
                if(((ShopPayTypeAdapter)adapter).listener!=null){
                    ((ShopPayTypeAdapter)adapter).listener.onPayTypeSelected(item,"1");
                }
            }
        });

        // hdfk is hidden when item.type is "1". A null type shows it, because the constant is the
        // receiver of equals.
        hdfk.setVisibility("1".equals(item.type) ? View.GONE : View.VISIBLE);
        hdfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayTabSelected(zxzf, false);
                setPayTabSelected(hdfk, true);
                if(((ShopPayTypeAdapter)adapter).listener!=null){
                    ((ShopPayTypeAdapter)adapter).listener.onPayTypeSelected(item,"2");
                }
            }
        });
    }

    /**
     * When selected, the tab uses the bordered shape. If a theme colour is set, its fill becomes
     * the theme RGB at alpha 40 of 255 with a 1px theme-coloured stroke, and mutate keeps that
     * recolouring off other views sharing the drawable. The main_color text is then overridden by
     * ColorViewUtils. When not selected, the tab gets the white shape and s20 text.
     */
    public void setPayTabSelected(TextView textView, boolean selected) {
        if (selected) {
            textView.setBackgroundResource(R.drawable.shape_e7_stroke_fesolid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                // The cast assumes the shape resource inflates to a GradientDrawable.
                GradientDrawable background = (GradientDrawable) textView.getBackground().mutate();
                background.setColor(Color.argb(40, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
                background.setStroke(1, Color.parseColor(BaseApplication.settings.getThemeColor()));
            } else {
                textView.setBackgroundResource(R.drawable.shape_e7_stroke_fesolid_corners3);
            }
            textView.setTextColor(context.getResources().getColor(R.color.main_color));
            ColorViewUtils.setTextThemeColor(textView);
            ColorViewUtils.setTextViewStrokeColor(textView, 1);
        } else {
            textView.setBackgroundResource(R.drawable.shape_white_solid_de_stroke_corners3);
            textView.setTextColor(context.getResources().getColor(R.color.s20));
        }
    }


}
