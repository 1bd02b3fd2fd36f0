/*
 * Requests nearby stores and parses the two parts of the response into an Info. The paged
 * "store_list" fills shopList, with each store's shop_goods attached. The "result" array fills
 * hotrecomment and homeBanenerItems in parallel. Location and city defaults are read from
 * BaseApplication.settings when the instance is constructed, and the other filters default to
 * empty strings that the caller overrides before sending.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.entity.ShopListItem;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("store/nearby_list")
public class NearByShopListPost extends BaseAsyPostForm<NearByShopListPost.Info> {

    /**
     * Latitude and longitude are captured once, at construction, so a location update after that
     * is not reflected in this instance.
     */
    public String lat= BaseApplication.settings.getLatitude();
    public String lng= BaseApplication.settings.getLongitude();
    public String sales_volume="";
    public String shop="";
    public String is_shop="";
    public String is_city="";
    public String category="";
    public String keyword="";
    public String distance="";
    /**
     * When the saved city contains the nationwide label, an empty city is used instead of the
     * label itself.
     */
    public String city=BaseApplication.settings.getCity().contains("全国")?"":BaseApplication.settings.getCity();
    public int page=1;

    public NearByShopListPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected NearByShopListPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        NearByShopListPost.Info info=new NearByShopListPost.Info();
        info.code=t.optInt("code");
        if(info.code==0){
            JSONObject storeList=t.optJSONObject("store_list");
            if(storeList!=null){
                info.total=storeList.optInt("total");
                info.per_page=storeList.optInt("per_page");
                info.current_page=storeList.optInt("current_page");
                JSONArray array=storeList.optJSONArray("data");
                if(array!=null&&array.length()>0){
                    for (int i=0;i<array.length();i++){
                        JSONObject storeObject=array.optJSONObject(i);
                        ShopListItem item=new ShopListItem();
                        item.type = storeObject.optString("type");
                        item.store_id = storeObject.optString("store_id");
                        item.logo =storeObject.optString("logo");
                        item.store_name = storeObject.optString("store_name");
                        item.address =storeObject.optString("address");
                        item.collect = storeObject.optString("collect");
                        item.distance = storeObject.optString("distance");
                        // optDouble yields NaN when lat or lng is absent or not numeric.
                        item.lat =storeObject.optDouble("lat");
                        item.lng = storeObject.optDouble("lng");
                        JSONArray jsonArray=storeObject.optJSONArray("shop_goods");
                        // A store without a shop_goods array keeps an empty shop_goods list.
                        if(jsonArray!=null){
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject goodsObject = jsonArray.optJSONObject(j);
                                ShopListItem.ShopGoodsBean shopGoodsBean = new ShopListItem().new ShopGoodsBean();
                                shopGoodsBean.file = goodsObject.optString("file");
                                shopGoodsBean.shop_price = goodsObject.optString("shop_price");
                                shopGoodsBean.goods_id = goodsObject.optString("goods_id");
                                shopGoodsBean.is_bargain = goodsObject.optString("is_bargain");
                                shopGoodsBean.is_limit = goodsObject.optString("is_limit");
                                shopGoodsBean.is_group = goodsObject.optString("is_group");
                                shopGoodsBean.group_price = goodsObject.optString("group_price");
                                shopGoodsBean.cut_price = goodsObject.optString("cut_price");
                                shopGoodsBean.time_limit_price = goodsObject.optString("time_limit_price");
                                item.shop_goods.add(shopGoodsBean);
                            }
                        }
                        info.shopList.add(item);
                    }
                }
            }
            // Each recommended store is added both as a ShopListItem and as an ActivityGoodsItem
            // carrying the same image, so index i refers to the same store in hotrecomment and
            // homeBanenerItems.
            JSONArray array=t.optJSONArray("result");
            if(array!=null){
                for (int i=0;i<array.length();i++){
                    JSONObject storeObject=array.optJSONObject(i);
                    ShopListItem item=new ShopListItem();
                    item.store_id=storeObject.optString("store_id");
                    item.logo=storeObject.optString("logo");
                    item.store_name=storeObject.optString("store_name");
                    item.file=storeObject.optString("good_image");
                    info.hotrecomment.add(item);
                    ActivityGoodsItem goodsItem=new ActivityGoodsItem();
                    goodsItem.file=item.file;
                    info.homeBanenerItems.add(goodsItem);
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Holds the paging values and the three lists filled by parser; the lists start empty, so
     * callers can iterate them without null checks.
     */
    public class Info{
        public int code,current_page,total,per_page,x,y;
        public String message;
        public List<ShopListItem> hotrecomment = new ArrayList<>();
        public List<ShopListItem> shopList = new ArrayList<>();
        public List<ActivityGoodsItem> homeBanenerItems=new ArrayList<>();
    }

}
