/*
 * Maps each data type on the order-confirmation screen to the view that renders it. This lets one
 * list mix the address, payment options, shop groups, goods, summary, freight and totals, each
 * drawn by its own holder.
 */
package com.lc.heartlian.adapter;

import android.content.Context;

import com.lc.heartlian.entity.Address;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.CategoryListItem2;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.FreightItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.lc.heartlian.recycler.view.CarOrderShopView;
import com.lc.heartlian.recycler.view.InvoiceOrderBottomView;
import com.lc.heartlian.recycler.view.OrderBottomView;
import com.lc.heartlian.recycler.view.OrderConsigneeView;
import com.lc.heartlian.recycler.view.OrderGoodView;
import com.lc.heartlian.recycler.view.OrderPayTypeView;
import com.lc.heartlian.recycler.view.OrderPublicView;
import com.fenrilio.helper.adapter.ShopCartAdapter;

/**
 * 主要用于订单确认界面
 */
public class ConfirmOrderAdapter extends ShopCartAdapter {

    public ConfirmOrderAdapter(Context context) {
        super(context);

        registerType(Address.class, OrderConsigneeView.class);//收货地址信息
        registerType(CategoryListItem2.class, OrderPayTypeView.class);//支付列表
        registerType(DeliveryOrderItem.class, CarOrderShopView.class);
        registerType(CartGoodsItem.class, OrderGoodView.class);//常规订单商品
        // These pairings don't follow the names: summary rows use OrderBottomView, and freight
        // rows use InvoiceOrderBottomView.
        registerType(OrderSummaryItem.class, OrderBottomView.class);
        registerType(FreightItem.class, InvoiceOrderBottomView.class);
        registerType(OrderTotalItem.class, OrderPublicView.class);

    }
}
