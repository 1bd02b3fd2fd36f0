/*
 * Serializable goods record usable as a BaseItem. It is mostly string fields, plus lists of
 * attributes, tags and impletion strings.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends BaseItem implements Serializable {

    /**
     * Every string in this group starts null except price, which starts empty.
     */
    public String id,
        shop,
        shopName,
        title,
        number,
        thumb_img,
        shop_price,
        states,
        type,
        price = "",
        sales_volume,
        integral,
        is_vip,cart_file,down_shelf_time,up_shelf_time;
    public float integral_ratio;
    public String goods_number;
    public int discount,cart_number;
    /**
     * The is_* flags here and below are strings that default to "0", not booleans, so compare them
     * as strings.
     */
    public String is_distributor = "0";

    //   多规格
    public String attr;
    public List<String> impletionList = new ArrayList<>();
    public String products_id = "";
    public String is_group = "0";
    public String group_price;
    public String group_num;
    public String group_success_num;
    public String is_bargain = "0";
    public String cut_price;
    public String is_limit = "0";
    public String freight_status;
    public String store_id;
    public double available_sale;

    public String is_distribution = "0";
    public String cart_id = "";
    public String limit_price;
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    public boolean tabShop;
    /**
     * Starts at 1, unlike the other numeric fields, which start at 0.
     */
    public int come = 1;
    public List<TagEntity> tagList = new ArrayList<>();
    public String member_id;
    public int star;

    public double exchange_num;


    /**
     * Sets only thumb_img and id; every other field keeps its declared default.
     */
    public GoodItem(String thumb_img, String id) {

        this.thumb_img = thumb_img;
        this.id = id;
    }

    public GoodItem() {

    }
}
