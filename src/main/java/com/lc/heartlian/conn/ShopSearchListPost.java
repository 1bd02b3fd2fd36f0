/*
 * Searches stores by location, sort order and filters, and turns the paged result into a
 * BrankListBean whose result.data holds ShopListItem entries, each with its own shop_goods list.
 * The server message goes to the inherited TOAST field on every response, and code is stored
 * before it is checked. A non-zero code returns null. Code 0 with no result object returns a bean
 * that carries only the code.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.entity.BrankListBean;
import com.lc.heartlian.entity.ShopListItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("store/search_list")
public class ShopSearchListPost extends BaseAsyPostForm<BrankListBean> {

    /**
     * 纬度
     * 由客服端获取
     * 不能为空
     */
    public String lat = BaseApplication.settings.getLatitude();
    /**
     * 经度
     * 由客服端获取
     * *不能为空
     */
    public String lng = BaseApplication.settings.getLongitude();
    /**
     * 销量排序（1：升序，0：降序）
     * 可以为空
     */
    public String sales_volume = "";
    /**
     * 店铺一级分类id
     * 可以为空
     */
    public String shop = "";
    /**
     * 是否筛选口碑好店（0：否，1：是）
     * 可以为空
     */
    public String is_shop = "";
    /**
     * （0：否，1：是，本字段有值id查询，直接传id）
     * 可以为空
     */
    public String is_city = "";
    /**
     * 关键字
     * 可以为空
     */
    public String keyword = "";
    /**
     * 1000米内（0，1000）
     * 2000米内（1000，2000）
     * 3000米内（2000，3000）
     * 4000米内（3000，4000）
     */
    public String distance = "";
    public int page = 1;

    public ShopSearchListPost(HttpCallback<BrankListBean> callback) {
        super(callback);
    }

    @Override
    protected BrankListBean parser(JSONObject obj) throws Exception {
        super.parser(obj);
        BrankListBean response = new BrankListBean();
        this.TOAST = obj.optString("message");
        response.code = obj.optInt("code");
        if (response.code == 0) {
            JSONObject resultObj = obj.optJSONObject("result");
            if (resultObj != null) {
                // The paging counters use optInt, so missing values read as 0.
                response.result.total = resultObj.optInt("total");
                response.result.per_page = resultObj.optInt("per_page");
                response.result.current_page = resultObj.optInt("current_page");
                JSONArray dataArray = resultObj.optJSONArray("data");
                if (dataArray != null) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject jsonObject = dataArray.optJSONObject(i);
                        ShopListItem item = new ShopListItem();
                        item.store_id = jsonObject.optString("store_id");
                        item.logo = jsonObject.optString("logo");
                        item.store_name = jsonObject.optString("store_name");
                        item.address = jsonObject.optString("address");
                        item.collect = jsonObject.optString("collect");
                        item.distance = jsonObject.optString("distance");
                        // Store coordinates come back as NaN when absent, since optDouble is used.
                        item.lat = jsonObject.optDouble("lat");
                        item.lng = jsonObject.optDouble("lng");
                        item.type = jsonObject.optString("type");
                        // A store without a shop_goods array gets no goods added. Each goods entry
                        // keeps only its image file, price and goods_id.
                        JSONArray goodsArray = jsonObject.optJSONArray("shop_goods");
                        if (goodsArray != null) {
                            for (int a = 0; a < goodsArray.length(); a++) {
                                JSONObject data = goodsArray.optJSONObject(a);
                                // ShopGoodsBean is an inner class and needs an enclosing instance,
                                // so a fresh ShopListItem is built for that purpose. The bean is
                                // then added to item's list, but item is not its outer object.
                                ShopListItem.ShopGoodsBean shopGoodsBean = new ShopListItem().new ShopGoodsBean();
                                shopGoodsBean.file = data.optString("file");
                                shopGoodsBean.shop_price = data.optString("shop_price");
                                shopGoodsBean.goods_id = data.optString("goods_id");
                                item.shop_goods.add(shopGoodsBean);
                            }
                        }
                        response.result.data.add(item);
                    }
                }
            }
        } else {
            response = null;
        }
        return response;
    }
}
