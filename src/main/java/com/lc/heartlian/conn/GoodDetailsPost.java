/*
 * Turns the JSON reply of the goods/view request into one GoodsDetailItem for a product page. It
 * fills the image and video gallery and a GoodDetailItem with prices, timers and activity flags.
 * It also fills delivery options, coupons, promotions, parameters, open group buys, one review, a
 * shop card, recommended and ranked goods, tags and selectable attributes. The caller fills
 * goods_id, which parser copies into brand, and parsing goes on only when the top-level code is 0.
 * Some objects fill several slots at once: goodDetailItem is both shippingInfo and the title item
 * of deliveryInfo, and store_id, kept in description, is reused as the store id of coupons, the
 * shop card and recommendations.
 */
package com.lc.heartlian.conn;

import android.text.TextUtils;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.TagEntity;
import com.lc.heartlian.recycler.item.CollageGroupItem;
import com.lc.heartlian.recycler.item.CommentItem2;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.recycler.item.DeliveryTypeItem;
import com.lc.heartlian.recycler.item.DistributionInfo;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.recycler.item.GoodsDetailItem;
import com.lc.heartlian.recycler.item.MediaItem;
import com.lc.heartlian.recycler.item.PairListItem;
import com.lc.heartlian.recycler.item.ShopItem;
import com.lc.heartlian.recycler.item.ShopRecommendItem;
import com.lc.heartlian.recycler.item.TitledListItem;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.util.NumberFormatHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath(value = "goods/view")
public class GoodDetailsPost extends BaseAsyPostForm<GoodsDetailItem> {

    /**
     * Not read from the reply; parser copies this value into brand, so it has to be set on this
     * instance before parser runs.
     */
    public String goods_id;

    public GoodDetailsPost(HttpCallback<GoodsDetailItem> callback) {
        super(callback);
    }

    /**
     * When code is 0, result must be present, because its fields are read without a null check.
     * Sections whose arrays are missing or empty leave their slot unassigned, while deliveryInfo,
     * promotionInfo and serviceInfo are always filled.
     */
    @Override
    protected GoodsDetailItem parser(JSONObject o) throws Exception {
        super.parser(o);
        GoodsDetailItem goodsDetailItem = new GoodsDetailItem();
        // The top-level code is kept in sales, and the check on sales below is the success test.
        goodsDetailItem.sales = o.optInt("code");
        // The top-level discount, used as a percentage, is kept in stock. It scales shop_price
        // into normalPrice when is_vip is not "0", and is copied as text into
        // goodDetailItem.discount.
        goodsDetailItem.stock = o.optInt("discount");
        goodsDetailItem.brand = goods_id;
        if (goodsDetailItem.sales == 0) {
            JSONObject result = o.optJSONObject("result");
            goodsDetailItem.goodsName = result.optString("is_own_shop");
            goodsDetailItem.coupon = result.optString("cart_file");
            JSONArray multipleFileArray = result.optJSONArray("multiple_file");
            // With no images the whole gallery is skipped: attrInfo stays unset, and a video, if
            // present, is not added either.
            if (multipleFileArray != null && multipleFileArray.length() > 0) {
                MediaItem mediaItem = new MediaItem();
                final int imageSize = multipleFileArray.length();
                for (int i = 0; i < imageSize; i++) {
                    MediaItem mediaItem1 = new MediaItem();
                    // MediaEntry is an inner class and needs an enclosing MediaItem; mediaItem1
                    // serves only for that, and the entry itself is stored in mediaItem.
                    MediaItem.MediaEntry mediaEntry = mediaItem1.new MediaEntry();
                    // Positions are 1-based: three images get 1, 2 and 3.
                    mediaEntry.position = i + 1;
                    mediaEntry.picUrl = multipleFileArray.optString(i);
                    // The same entry object goes into list, the full gallery, and into pics, which
                    // holds the images alone.
                    mediaItem.list.add(mediaEntry);
                    mediaItem.pics.add(mediaEntry);
                }
                if (!StringUtils.isEmpty(result.optString("video"))) {
                    MediaItem mediaItem1 = new MediaItem();
                    MediaItem.MediaEntry mediaEntry = mediaItem1.new MediaEntry();
                    mediaEntry.videoUrl = result.optString("video");
                    mediaEntry.picUrl = result.optString("video_snapshot");
                    // Inserting at index 0 puts the video ahead of the images in list, while pics
                    // keeps only images. Two images plus a video give list [video, image1, image2]
                    // and videos [video]. The video entry gets no position.
                    mediaItem.list.add(0, mediaEntry);
                    mediaItem.videos.add(mediaEntry);
                }

                goodsDetailItem.attrInfo = mediaItem;
            }
            final GoodDetailItem goodDetailItem = new GoodDetailItem();
            // deliveryTypeItem receives the three delivery flags below, holds goodDetailItem as
            // its title item, and is stored as deliveryInfo.
            final DeliveryTypeItem deliveryTypeItem = new DeliveryTypeItem();
            goodsDetailItem.distributionInfo = new DistributionInfo();
            goodsDetailItem.distributionInfo.distribution_is_open = result.optString("distribution_is_open");
            goodDetailItem.good_id = result.optString("goods_id");
            goodDetailItem.shop_price = result.optString("shop_price");
            goodsDetailItem.quantity = result.optInt("is_putaway");
            // Text copy of the top-level discount: 85 becomes "85", and a missing discount gives
            // "0".
            goodDetailItem.discount = "" + goodsDetailItem.stock;
            // These two code files are read from the top level of the reply, not from result.
            goodDetailItem.app_goods_code_file = o.optString("app_goods_code_file");
            goodDetailItem.app_distribution_code_file = o.optString("app_distribution_code_file");
            goodDetailItem.group_price = result.optString("group_price");
            goodDetailItem.cut_price = result.optString("cut_price");
            goodDetailItem.group_num = result.optString("group_num");
            goodDetailItem.sale = result.optString("sales_volume");
            goodDetailItem.title = result.optString("goods_name");
            goodDetailItem.market_price = result.optString("market_price");
            goodDetailItem.goods_number = result.optString("goods_number");
            // One value fills both remark and group_success_num.
            goodsDetailItem.remark = goodDetailItem.group_success_num = result.optString("group_success_num");
            goodDetailItem.cut_success_num = result.optString("cut_success_num");
            // Seconds to milliseconds. The long literal makes the product long, so 3600 becomes
            // 3,600,000 and large values do not overflow int.
            goodDetailItem.continue_time = result.optInt("continue_time") * 1000L;
            goodDetailItem.province = StringUtils.isEmpty(result.optString("province")) ? "" : result.optString("province");
            goodDetailItem.image = result.optString("file");
            goodDetailItem.is_vip = result.optString("is_vip");
            // Each distribution field is assigned to goodDetailItem and distributionInfo in one
            // chained statement, so both hold the same string.
            goodsDetailItem.distributionInfo.is_distribution = goodDetailItem.is_distribution = result.optString("is_distribution");
            goodsDetailItem.distributionInfo.is_distributor = goodDetailItem.is_distributor = result.optString("is_distributor");
            goodsDetailItem.distributionInfo.distribution_accumulative = goodDetailItem.distribution_accumulative = result.optString("distribution_accumulative");
            goodsDetailItem.distributionInfo.distribution_accumulative_price = goodDetailItem.distribution_accumulative_price = result.optString("distribution_accumulative_price");

            // distribution is optional; without it distribution_id and distri_money stay unset.
            if(result.optJSONObject("distribution")!=null){
                goodsDetailItem.distributionInfo.distribution_id =result.optJSONObject("distribution").optString("distribution_id");
            }
            try {
                // Only the exact string "0" copies shop_price unchanged and unformatted.
                if ("0".equals(goodDetailItem.is_vip)) {
                    goodDetailItem.normalPrice = goodDetailItem.shop_price;
                } else {
                    // Any is_vip other than "0", empty included, takes this branch: shop_price
                    // "100" with discount 85 gives 100 × 85 × 0.01 = 85.0 before formatting. A
                    // non-numeric shop_price makes Float.valueOf throw, the catch swallows it, and
                    // normalPrice stays unset.
                    goodDetailItem.normalPrice = NumberFormatHelper.getInstance().format(Float.valueOf(goodDetailItem.shop_price) * goodsDetailItem.stock * 0.01);
                }

            } catch (Exception e) {
            }
            goodDetailItem.time_limit_price = result.optString("time_limit_price");
            goodDetailItem.city = StringUtils.isEmpty(result.optString("city")) ? "" : result.optString("city");
            // A flag is true only for the exact string "1"; "0", empty or missing give false.
            // deliveryTypeItem and goodDetailItem get the same value, and is_express comes from
            // is_delivery.
            deliveryTypeItem.is_city = goodDetailItem.is_city = result.optString("is_city").equals("1");
            deliveryTypeItem.is_shop = goodDetailItem.is_shop = result.optString("is_shop").equals("1");
            deliveryTypeItem.is_express = goodDetailItem.is_express = result.optString("is_delivery").equals("1");
            goodDetailItem.is_group = result.optString("is_group").equals("1");
            goodDetailItem.is_bargain = result.optString("is_bargain").equals("1");
            goodDetailItem.is_limit = result.optString("is_limit").equals("1");
            // Activities are checked in the order limit, group, bargain, then regular. The first
            // match picks which counts are read and which brokerage key fills distri_money. With
            // both is_limit and is_group "1", limit_max_brokerage is used and the group counts are
            // not read.
            if (goodDetailItem.is_limit) {
                goodDetailItem.limit_number = result.optInt("limit_number");
                // limitup_number and limit_purchase both take limit_purchase.
                goodDetailItem.limitup_number = result.optInt("limit_purchase");
                goodDetailItem.limit_purchase = result.optInt("limit_purchase");
                goodDetailItem.limit_purchase_used = result.optInt("limit_purchase_used");
                goodDetailItem.limit_sales_volume = result.optString("limit_sales_volume");
                if(result.optJSONObject("distribution")!=null){
                    goodsDetailItem.distributionInfo.distri_money =result.optJSONObject("distribution").optString("limit_max_brokerage");
                }
            } else {
                if (goodDetailItem.is_group){
                    // For a group buy the cap comes from buy_cum_limit and the count already
                    // bought from get_group_goods_num.
                    goodDetailItem.limitup_number = result.optInt("buy_cum_limit");
                    goodDetailItem.limit_purchase_used = result.optInt("get_group_goods_num");
                    if(result.optJSONObject("distribution")!=null){
                        goodsDetailItem.distributionInfo.distri_money =result.optJSONObject("distribution").optString("group_max_brokerage");
                    }
                }else if (goodDetailItem.is_bargain){
                    if(result.optJSONObject("distribution")!=null){
                        goodsDetailItem.distributionInfo.distri_money =result.optJSONObject("distribution").optString("cut_max_brokerage");
                    }
                }else {
                    if(result.optJSONObject("distribution")!=null){
                        goodsDetailItem.distributionInfo.distri_money =result.optJSONObject("distribution").optString("shop_max_brokerage");
                    }
                }

            }
            // These counters read the limit fields whatever is_limit is. score and reviewCount
            // both take limit_number, and optInt gives 0 for a missing or non-numeric value such
            // as a decimal-free text in limit_sales_volume.
            goodsDetailItem.score = result.optInt("limit_number");
            goodsDetailItem.rating = result.optInt("limit_sales_volume");
            goodsDetailItem.viewCount = result.optInt("limit_purchase");
            goodsDetailItem.reviewCount = result.optInt("limit_number");
            goodsDetailItem.favorCount = result.optInt("limit_purchase_used");
            deliveryTypeItem.goodTitleItem = goodDetailItem;
            // store_id is also kept in description, which later supplies the store id of the
            // coupon list, the shop card and the recommendation item.
            goodDetailItem.store_id = goodsDetailItem.description = result.optString("store_id");
            goodDetailItem.store_name = result.optString("store_name");
            // shippingInfo and the goodTitleItem of deliveryInfo point at the same GoodDetailItem,
            // so a change made through one shows through the other.
            goodsDetailItem.shippingInfo = goodDetailItem;
            goodsDetailItem.goodsImage = result.optString("collect"); //收藏状态
            CouponListItem couponListItem = new CouponListItem();
            JSONArray couponArray = result.optJSONArray("coupon");
            // refundInfo is set only when at least one coupon exists, and only then does the list
            // get goods_classify_id and the store id.
            if (couponArray != null && couponArray.length() > 0) {
                for (int i = 0; i < couponArray.length(); i++) {
                    JSONObject object = couponArray.optJSONObject(i);
                    // CouponEntry is an inner class, so a throwaway CouponListItem encloses each
                    // entry, which is then added to couponListItem.
                    CouponListItem.CouponEntry couponEntry = new CouponListItem().new CouponEntry();
                    couponEntry.full_subtraction_price = object.optString("full_subtraction_price");
                    couponEntry.actual_price = object.optString("actual_price");
                    couponListItem.list.add(couponEntry);
                }
                couponListItem.goods_classify_id = result.optString("goods_classify_id");
                couponListItem.store_id = goodsDetailItem.description;
                goodsDetailItem.refundInfo = couponListItem;
            }
            TitledListItem titledListItem = new TitledListItem();
            JSONArray promotionArray = result.optJSONArray("promotion");
            // Promotion labels go into returnInfo only when the array has items.
            if (promotionArray != null && promotionArray.length() > 0) {
                for (int i = 0; i < promotionArray.length(); i++) {
                    JSONObject object = promotionArray.optJSONObject(i);
                    TitledListItem.Label label = new TitledListItem.Label();
                    label.full = object.optString("full");
                    label.sub = object.optString("sub");
                    titledListItem.list.add(label);
                }
                goodsDetailItem.returnInfo = titledListItem;
            }
            // deliveryInfo is set whether or not any delivery flag is true.
            goodsDetailItem.deliveryInfo = deliveryTypeItem;
            PairListItem pairListItem = new PairListItem();
            JSONArray parameterArray = result.optJSONArray("parameter");
            // Parameter name/value pairs fill shopInfo only when the array has items.
            if (parameterArray != null && parameterArray.length() > 0) {
                for (int i = 0; i < parameterArray.length(); i++) {
                    JSONObject object = parameterArray.optJSONObject(i);
                    PairListItem.Pair pair = new PairListItem.Pair();
                    pair.key = object.optString("parameter_name");
                    pair.value = object.optString("parameter_val");
                    pairListItem.list.add(pair);
                }
                goodsDetailItem.shopInfo = pairListItem;
            }
            // The group section exists only for group goods; priceInfo is set even when group_list
            // is missing, giving an empty member list.
            if (goodDetailItem.is_group) {
                CollageGroupItem collageGroupItem = new CollageGroupItem();
                collageGroupItem.number = result.optString("group_success_num");
                JSONArray group_listArray = result.optJSONArray("group_list");
                if (group_listArray != null) {
                    for (int i = 0; i < group_listArray.length(); i++) {
                        JSONObject object = group_listArray.optJSONObject(i);
                        CollageGroupItem.GroupMemberItem memberItem = new CollageGroupItem.GroupMemberItem();
                        memberItem.owner = object.optString("owner");
                        // Each open group's remaining time is converted from seconds to
                        // milliseconds, as for the good itself.
                        memberItem.continue_time = object.optInt("continue_time") * 1000L;
                        memberItem.surplus_num = object.optString("surplus_num");
                        memberItem.avatar = object.optString("avatar");
                        memberItem.group_activity_attach_id = object.optString("group_activity_attach_id");
                        memberItem.nickname = object.optString("nickname");
                        collageGroupItem.collageingGroupLists.add(memberItem);
                    }
                }
                goodsDetailItem.priceInfo = collageGroupItem;
            }
            JSONObject evaluate = result.optJSONObject("evaluate");
            // A review is built only when evaluate exists and has non-empty content; otherwise
            // commentInfo is not assigned here.
            if (evaluate != null && !TextUtils.isEmpty(evaluate.optString("content"))) {
                CommentItem2 commentInList = new CommentItem2();
                // The review total comes from result, not from evaluate.
                commentInList.commentNumber = result.optString("comments_number");
                commentInList.attr = evaluate.optString("attr");
                commentInList.start = evaluate.optInt("star_num");
                commentInList.comment = evaluate.optString("content");
                commentInList.time = evaluate.optString("create_time");
                String avatar = evaluate.optString("avatar");
                if (avatar != null) {
                    commentInList.pic = avatar;
                }
                commentInList.is_anonymous = evaluate.optString("is_anonymous");
                commentInList.nickname = evaluate.optString("nickname");
                if (commentInList.commentNumber.equals("0") &&
                        commentInList.attr.equals("") && commentInList.start == 0 && commentInList.comment.equals("")
                        && commentInList.time.equals("") && commentInList.pic.equals("") && commentInList.is_anonymous.equals("")
                        && commentInList.nickname.equals("")) {
                    goodsDetailItem.commentInfo = null;
                } else {
                    goodsDetailItem.commentInfo = commentInList;
                }
            }
            ShopItem shopInfo = new ShopItem();
            // The shop card reuses the store id kept in description and is always set as
            // promotionInfo.
            shopInfo.shop_id = goodsDetailItem.description;
            shopInfo.title = result.optString("store_name");
            shopInfo.logo = result.optString("logo");
            shopInfo.goodnumber = result.optString("goods_num");
            goodsDetailItem.promotionInfo = shopInfo;
            ShopRecommendItem shopRecommendItem = new ShopRecommendItem();
            shopRecommendItem.shop_id = shopInfo.shop_id;
            shopRecommendItem.goods_classfy_id = result.optString("first_goods_classify_id");
            JSONArray recommendArray = result.optJSONArray("recommend");
            if (recommendArray != null) {
                for (int i = 0; i < recommendArray.length(); i++) {
                    JSONObject object = recommendArray.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    // tabShop is true for goods from recommend and false for goods from ranking,
                    // which are otherwise parsed the same way.
                    goodItem.tabShop = true;
                    goodItem.id = object.optString("goods_id");
                    goodItem.thumb_img = object.optString("file");
                    goodItem.title = object.optString("goods_name");
                    goodItem.is_limit = object.optString("is_limit");
                    goodItem.is_bargain = object.optString("is_bargain");
                    goodItem.is_group = object.optString("is_group");
                    goodItem.group_price = object.optString("group_price");
                    goodItem.cut_price = object.optString("cut_price");
                    goodItem.limit_price = object.optString("time_limit_price");
                    // Picks the displayed price. All three flags "0" keeps shop_price; otherwise
                    // group wins over limit and limit over bargain, so is_group "1" with is_limit
                    // "1" shows group_price. If no flag is "1" and not all are "0", as when all
                    // are missing, shop_price stays unset.
                    if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain)
                            && "0".equals(goodItem.is_group)) {
                        goodItem.shop_price = object.optString("shop_price");
                    } else {
                        if (goodItem.is_group.equals("1")) {
                            goodItem.shop_price = goodItem.group_price;
                        } else {
                            if (goodItem.is_limit.equals("1")) {
                                goodItem.shop_price = goodItem.limit_price;
                            } else {
                                if (goodItem.is_bargain.equals("1")) {
                                    goodItem.shop_price = goodItem.cut_price;
                                }
                            }
                        }
                    }
                    shopRecommendItem.recommend.add(goodItem);
                }
            }
            // Ranking goods follow the same price rule as recommended goods.
            JSONArray rankingArray = result.optJSONArray("ranking");
            if (rankingArray != null) {
                for (int i = 0; i < rankingArray.length(); i++) {
                    JSONObject object = rankingArray.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    goodItem.tabShop = false;
                    goodItem.id = object.optString("goods_id");
                    goodItem.thumb_img = object.optString("file");
                    goodItem.title = object.optString("goods_name");
                    goodItem.is_limit = object.optString("is_limit");
                    goodItem.is_bargain = object.optString("is_bargain");
                    goodItem.is_group = object.optString("is_group");
                    goodItem.group_price = object.optString("group_price");
                    goodItem.cut_price = object.optString("cut_price");
                    goodItem.limit_price = object.optString("time_limit_price");
                    if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain)
                            && "0".equals(goodItem.is_group)) {
                        goodItem.shop_price = object.optString("shop_price");
                    } else {
                        if (goodItem.is_group.equals("1")) {
                            goodItem.shop_price = goodItem.group_price;
                        } else {
                            if (goodItem.is_limit.equals("1")) {
                                goodItem.shop_price = goodItem.limit_price;
                            } else {
                                if (goodItem.is_bargain.equals("1")) {
                                    goodItem.shop_price = goodItem.cut_price;
                                }
                            }
                        }
                    }
                    shopRecommendItem.ranking.add(goodItem);
                }
            }
            JSONArray tagArray = result.optJSONArray("relevaTagList");
            List<TagEntity> tagEntitys = new ArrayList<>();
            // tags is replaced only when the tag array has items.
            if (tagArray != null && tagArray.length() > 0) {
                for (int i = 0; i < tagArray.length(); i++) {
                    JSONObject object = tagArray.optJSONObject(i);
                    TagEntity entity = new TagEntity();
                    entity.content = object.optString("content");
                    entity.tag_id = object.optString("tag_id");
                    entity.goods_id = object.optString("goods_id");
                    entity.tag_bind_goods_id = object.optString("tag_bind_goods_id");
                    entity.name = object.optString("name");
                    tagEntitys.add(entity);
                }
                goodsDetailItem.tags = tagEntitys;
            }
            JSONArray attributeArray = result.optJSONArray("attr");
            if (attributeArray != null && attributeArray.length() > 0) {
                // Existing attributes are cleared only when the reply brings new ones; an
                // attribute with no goods_attr values is not added.
                goodsDetailItem.attributes.clear();
                for (int i = 0; i < attributeArray.length(); i++) {
                    JSONObject object = attributeArray.optJSONObject(i);
                    GoodAttributeEntity entity = new GoodAttributeEntity();
                    entity.attr_name = object.optString("attr_name");
                    entity.attr_id = object.optString("attr_id");
                    JSONArray goodAttArray = object.optJSONArray("goods_attr");
                    if (goodAttArray != null && goodAttArray.length() > 0) {
                        for (int j = 0; j < goodAttArray.length(); j++) {
                            GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                            JSONObject valueObject = goodAttArray.optJSONObject(j);
                            attribute.attr_value = valueObject.optString("attr_value");
                            attribute.goods_attr_id = valueObject.optString("goods_attr_id");
                            attribute.attr_id = valueObject.optString("attr_id");
                            // A value is preselected only when it is its attribute's sole choice:
                            // one colour gives true, two sizes give false for both.
                            attribute.isSelect = goodAttArray.length() == 1;
                            entity.list.add(attribute);
                        }
                        goodsDetailItem.attributes.add(entity);
                    }
                }
            }
            // serviceInfo always gets the recommendation item, even with both lists empty.
            goodsDetailItem.serviceInfo = shopRecommendItem;
            return goodsDetailItem;
        }
        // Any non-zero code yields null.
        return null;
    }
}
