/*
 * Loads a store's home page into a ShopHomeInfo. On page 1 the parser also reads the banner, the
 * coupons and the long-image recommendations. On every page it reads the paged recommend block and
 * packs its goods into LongImageListItem rows of at most two. A non-zero code gives null, while
 * code 0 with no result object still gives an empty ShopHomeInfo. The page field must be set
 * before the response is parsed, since it alone decides whether the page-1 sections are read.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.ShopHomeInfo;
import com.lc.heartlian.recycler.item.CouponItem2;
import com.lc.heartlian.recycler.item.GoodsRecommendItem;
import com.lc.heartlian.recycler.item.GroupListItem;
import com.lc.heartlian.recycler.item.LongImageListItem;
import com.lc.heartlian.recycler.item.RecommendGoodsItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 商家首页接口
 */
@ApiPath("store/index")
public class ShopHomeIndexPost extends BaseAsyPostForm<ShopHomeInfo> {

    /**
     * 店铺ID
     */
    public String store_id;

    /**
     * Starts at 1; any other value skips the banner, coupon and long-image sections, so later
     * pages only add recommend rows.
     */
    public int page = 1;

    public ShopHomeIndexPost(HttpCallback<ShopHomeInfo> callback) {
        super(callback);
    }

    @Override
    protected ShopHomeInfo parser(JSONObject obj) throws Exception {
        super.parser(obj);
        ShopHomeInfo info = new ShopHomeInfo();
        if (obj.optInt("code")==0) {
            JSONObject resultObj = obj.optJSONObject("result");
            if (resultObj != null) {
                if (page == 1) {
                    //店铺广告
                    JSONObject bannerObj = resultObj.optJSONObject("banner");
                    if (bannerObj != null) {
                        RecommendGoodsItem bannerItem = new RecommendGoodsItem();
                        bannerItem.goods_id = bannerObj.optString("goods_id");
                        bannerItem.recomme_file = bannerObj.optString("recomme_file");
                        info.shopBannerItem = bannerItem;
                    }
                    //优惠券
                    JSONArray couponArray = resultObj.optJSONArray("coupon");
                    // An empty coupon array is treated like a missing one, so shopCouponItem stays
                    // unset rather than holding an empty group.
                    if (couponArray != null && couponArray.length() > 0) {
                        GroupListItem groupListItem = new GroupListItem();
                        for (int i = 0; i < couponArray.length(); i++) {
                            CouponItem2 couponItem = new CouponItem2(null);
                            JSONObject jsonObject = couponArray.optJSONObject(i);
                            // Each coupon is tagged with this request's store_id; no store id is
                            // read from the coupon entries.
                            couponItem.store_id = store_id;
                            couponItem.id = jsonObject.optString("coupon_id");
                            couponItem.actual_price = jsonObject.optString("actual_price");
                            // The coupon's price takes the full_subtraction_price field, while
                            // actual_price is copied under its own name.
                            couponItem.price = jsonObject.optString("full_subtraction_price");
                            groupListItem.list.add(couponItem);
                        }
                        info.shopCouponItem = groupListItem;
                    }
                    //长图推荐
                    JSONArray longImageArray = resultObj.optJSONArray("particularly_recommend");
                    if (longImageArray != null) {
                        for (int i = 0; i < longImageArray.length(); i++) {
                            JSONObject jsonObject = longImageArray.optJSONObject(i);
                            GoodsRecommendItem goodsRecommendItem = new GoodsRecommendItem();
                            goodsRecommendItem.goods_id = jsonObject.optString("goods_id");
                            goodsRecommendItem.recomme_file = jsonObject.optString("recomme_file");
                            info.shopLongImageItem.add(goodsRecommendItem);
                        }
                    }
                }
                JSONObject jsonObject = resultObj.optJSONObject("recommend");
                if (jsonObject != null) {
                    info.total = jsonObject.optInt("total");
                    info.current_page = jsonObject.optInt("current_page");
                    info.per_page = jsonObject.optInt("per_page");
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    if (jsonArray != null) {
                        LongImageListItem longImageListItem = new LongImageListItem();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject goodsObject = jsonArray.optJSONObject(i);
                            GoodsRecommendItem goodsRecommendItem = new GoodsRecommendItem();
                            // Recommend entries carry their image under file, unlike the
                            // long-image section, which uses recomme_file.
                            goodsRecommendItem.recomme_file = goodsObject.optString("file");
                            goodsRecommendItem.goods_id = goodsObject.optString("goods_id");
                            // A row holds at most two goods. When the current row is full, it is
                            // added to info.list and a new row starts with this item, so five
                            // goods give the rows (0,1), (2,3) and (4).
                            if (longImageListItem.longImageItems.size() == 2) {
                                info.list.add(longImageListItem);
                                longImageListItem = new LongImageListItem();
                                longImageListItem.longImageItems.add(goodsRecommendItem);
                            } else {
                                longImageListItem.longImageItems.add(goodsRecommendItem);
                            }
                            // On the last item the open row is added unless the list already
                            // contains it, which picks up the final row whether it is full or
                            // partial. For two goods, the single row (0,1) is added only here. An
                            // empty data array adds no rows.
                            if (i == jsonArray.length()-1&&!info.list.contains(longImageListItem)){
                                info.list.add(longImageListItem);
                            }
                        }
                    }
                }
            }
        } else {
            return null;
        }
        return info;
    }
}
