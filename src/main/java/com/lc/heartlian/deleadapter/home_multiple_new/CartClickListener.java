/*
 * Handles the cart icon on one recommend-list row. It copies the row's goods data onto both of the
 * adapter's shared cart posts, then branches. Goods with attributes get a freshly built
 * GoodAttributeDialog whose cart-change callback is an AttributeConfirmListener. Goods without
 * attributes get a quantity of one and empty attribute fields and are posted at once. The position
 * and holder captured at bind time stay fixed for this listener's life, and the row's image view
 * travels with the request so the response handlers can reach it.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.text.TextUtils;
import android.view.View;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

class CartClickListener implements View.OnClickListener {
    final HomeRecommendAdapter recommendAdapter;
    /**
     * Index into recommendAdapter.recommendList as of binding; used here to read the goods and
     * passed on through AttributeConfirmListener.
     */
    final int position;
    final HomeRecommendAdapter.ViewHolder holder;

    CartClickListener(HomeRecommendAdapter recommendAdapter, int position, HomeRecommendAdapter.ViewHolder holder) {
        this.recommendAdapter = recommendAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Nothing below runs unless AndroidUtils.isFastClick() returns true.
        if (AndroidUtils.isFastClick()) {
            HomeDataBean.DataBean.RecommendListBean goodsBean = recommendAdapter.recommendList.get(position);
            // The chained assignment gives both posts the same value, so whichever one is executed
            // later carries this row's data. "" + turns the numeric id into text, e.g. 7 becomes
            // "7". Both posts are adapter fields shared by every row, so each click overwrites
            // what the previous click wrote.
            recommendAdapter.addCarNoLoginPost.store_id = recommendAdapter.addCarPost.store_id = "" + goodsBean.getStore_id();
            recommendAdapter.addCarNoLoginPost.goods_id = recommendAdapter.addCarPost.goods_id = "" + goodsBean.getGoods_id();
            recommendAdapter.addCarNoLoginPost.goods_name = recommendAdapter.addCarPost.goods_name = goodsBean.getGoods_name();
            recommendAdapter.addCarNoLoginPost.file = recommendAdapter.addCarPost.file = goodsBean.getCart_file();
            List<HomeDataBean.DataBean.RecommendListBean.AttrBean> attr = goodsBean.getAttribute_list();
            // A null or empty attribute list takes the direct-add branch instead of opening the
            // dialog.
            if (attr != null && attr.size() > 0) {
                GoodItem goodItem = new GoodItem();
                goodItem.thumb_img = goodsBean.getFile();
                goodItem.id = "" + goodsBean.getGoods_id();
                goodItem.title = goodsBean.getGoods_name();
                goodItem.shop_price = goodsBean.getShop_price();
                goodItem.shopName = goodsBean.getStore_name();
                goodItem.store_id = "" + goodsBean.getStore_id();
                goodItem.cart_file = goodsBean.getCart_file();
                goodItem.goods_number = "" + goodsBean.getGoods_number();
                List<GoodAttributeEntity> dataBeans = new ArrayList<>();
                // Rebuilds each attribute group as a GoodAttributeEntity holding one Attribute per
                // selectable value, in source order; e.g. a group with three values yields an
                // entity whose list has three entries.
                for (int i = 0; i < attr.size(); i++) {
                    GoodAttributeEntity dataBean = new GoodAttributeEntity();
                    String attr_id = attr.get(i).getAttr_id();
                    String attr_name = attr.get(i).getAttr_name();
                    dataBean.attr_id = attr_id;
                    dataBean.attr_name = attr_name;
                    for (HomeDataBean.DataBean.RecommendListBean.AttrBean.GoodsAttrsBean goodsAttrsBean : attr.get(i).getGoods_attr()) {
                        String attr_id1 = goodsAttrsBean.getAttr_id();
                        String attr_value = goodsAttrsBean.getAttr_value();
                        String goods_attr_id = goodsAttrsBean.getGoods_attr_id();
                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                        attribute.attr_id = attr_id1;
                        attribute.attr_value = attr_value;
                        attribute.goods_attr_id = goods_attr_id;
                        dataBean.list.add(attribute);
                    }
                    dataBeans.add(dataBean);
                }
                goodItem.attrList = dataBeans;
                // A new dialog is built on every click and stored in the adapter, replacing any
                // earlier one. It is filled with addData before it is shown.
                recommendAdapter.attributeDialog = new GoodAttributeDialog(recommendAdapter.context);
                recommendAdapter.attributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                recommendAdapter.attributeDialog.showWithCartListener(new AttributeConfirmListener(this));
            } else {
                // Without attributes the item is added with quantity "1" and blank product and
                // attribute fields. These are set on both posts, so either post chosen below sends
                // the same values.
                recommendAdapter.addCarNoLoginPost.number = recommendAdapter.addCarPost.number = "1";
                recommendAdapter.addCarNoLoginPost.products_id = recommendAdapter.addCarPost.products_id = "";
                recommendAdapter.addCarNoLoginPost.attr = recommendAdapter.addCarPost.attr = "";
                recommendAdapter.addCarNoLoginPost.goods_attr = recommendAdapter.addCarPost.goods_attr = "";
                // An empty getToken() result picks the no-login post, anything else the
                // logged-in post. holder.iv comes back as obj in onSuccess.
                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                    recommendAdapter.addCarNoLoginPost.execute(this.holder.iv);
                } else {
                    recommendAdapter.addCarPost.execute(this.holder.iv);
                }
            }
        }
    }
}
