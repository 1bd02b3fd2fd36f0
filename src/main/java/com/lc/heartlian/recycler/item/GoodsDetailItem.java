/*
 * Gathers the data for a goods detail page: basic text fields, counters kept as ints, and one
 * nested item for each section. It does not extend BaseItem, so it is a plain holder and not a row
 * type. The section fields are declared with item classes whose names differ from the field names;
 * for example, shopInfo is a PairListItem and priceInfo is a CollageGroupItem. Go by the declared
 * type when filling or reading them.
 */
package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailItem {
    public String goodsId;
    public String goodsImage;
    public String goodsName;
    public int salesCount;
    public String brand;
    public String freight;
    public PairListItem shopInfo;
    public MediaItem attrInfo;
    public CouponListItem refundInfo;
    public ShopRecommendItem serviceInfo;
    public ShopItem promotionInfo;
    public List<TagEntity> tags;
    public GoodDetailItem shippingInfo;
    public DistributionInfo distributionInfo;
    public CommentItem2 commentInfo;
    public CollageGroupItem priceInfo;
    public DeliveryTypeItem deliveryInfo;
    public TitledListItem returnInfo;
    public int viewCount;
    public String unit;
    public String coupon;
    public int score;
    /**
     * attributes is the only field created here; tags and every nested section start null.
     */
    public List<GoodAttributeEntity> attributes = new ArrayList<>();
    public String remark;
    public String description;
    public int stock;
    public int sales;
    public int quantity;
    public int favorCount;
    public int reviewCount;
    public int rating;
}
