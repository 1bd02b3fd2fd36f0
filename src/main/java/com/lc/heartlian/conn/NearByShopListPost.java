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
     * lat, lng and city are read from settings once, when the post is constructed. A later change
     * in settings does not reach an existing instance.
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
     * When the stored city contains 全国, an empty city is used instead.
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
        // A non-zero code yields null. store_list and result are parsed independently, so either
        // may be absent while the other still fills info.
        if(info.code==0){
            JSONObject jsonObject=t.optJSONObject("store_list");
            if(jsonObject!=null){
                info.total=jsonObject.optInt("total");
                info.per_page=jsonObject.optInt("per_page");
                info.current_page=jsonObject.optInt("current_page");
                JSONArray array=jsonObject.optJSONArray("data");
                if(array!=null&&array.length()>0){
                    for (int i=0;i<array.length();i++){
                        JSONObject jsonObject1=array.optJSONObject(i);
                        ShopListItem item=new ShopListItem();
                        item.type = jsonObject1.optString("type");
                        item.store_id = jsonObject1.optString("store_id");
                        item.logo =jsonObject1.optString("logo");
                        item.store_name = jsonObject1.optString("store_name");
                        item.address =jsonObject1.optString("address");
                        item.collect = jsonObject1.optString("collect");
                        item.distance = jsonObject1.optString("distance");
                        // optDouble yields NaN when lat or lng is missing or not numeric.
                        item.lat =jsonObject1.optDouble("lat");
                        item.lng = jsonObject1.optDouble("lng");
                        JSONArray jsonArray=jsonObject1.optJSONArray("shop_goods");
                        if(jsonArray!=null){
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject2 = jsonArray.optJSONObject(j);
                                ShopListItem.ShopGoodsBean shopGoodsBean = new ShopListItem().new ShopGoodsBean();
                                shopGoodsBean.file = jsonObject2.optString("file");
                                shopGoodsBean.shop_price = jsonObject2.optString("shop_price");
                                shopGoodsBean.goods_id = jsonObject2.optString("goods_id");
                                shopGoodsBean.is_bargain = jsonObject2.optString("is_bargain");
                                shopGoodsBean.is_limit = jsonObject2.optString("is_limit");
                                shopGoodsBean.is_group = jsonObject2.optString("is_group");
                                shopGoodsBean.group_price = jsonObject2.optString("group_price");
                                shopGoodsBean.cut_price = jsonObject2.optString("cut_price");
                                shopGoodsBean.time_limit_price = jsonObject2.optString("time_limit_price");
                                item.shop_goods.add(shopGoodsBean);
                            }
                        }
                        info.shopList.add(item);
                    }
                }
            }
            // Each result entry feeds two lists at the same index. It feeds hotrecomment with
            // store data, and homeBanenerItems with an item carrying only good_image. Both lists
            // therefore keep equal length and order.
            JSONArray array=t.optJSONArray("result");
            if(array!=null){
                for (int i=0;i<array.length();i++){
                    JSONObject jsonObject1=array.optJSONObject(i);
                    ShopListItem item=new ShopListItem();
                    item.store_id=jsonObject1.optString("store_id");
                    item.logo=jsonObject1.optString("logo");
                    item.store_name=jsonObject1.optString("store_name");
                    item.file=jsonObject1.optString("good_image");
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
     * Holds both the paged store list and the recommendation and banner lists built from the same
     * response.
     */
    public class Info{
        public int code,current_page,total,per_page,x,y;
        public String message;
        public List<ShopListItem> hotrecomment = new ArrayList<>();
        public List<ShopListItem> shopList = new ArrayList<>();
        public List<ActivityGoodsItem> homeBanenerItems=new ArrayList<>();
    }

}
