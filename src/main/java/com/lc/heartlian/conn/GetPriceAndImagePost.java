/*
 * Reads the price, stock and image for one goods_attr of a goods item. parser copies the result
 * object field by field into Info. It returns null when code is non-zero or result is missing, so
 * a non-null Info always comes from a code-0 response.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("goods/attr_find")
public class GetPriceAndImagePost extends BaseAsyPostForm<GetPriceAndImagePost.Info> {
    public String goods_id;
    public String goods_attr;
    public String type;


    public GetPriceAndImagePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject response) throws Exception {
        super.parser(response);
        Info data = new Info();
        data.message = response.optString("message");
        TOAST = data.message;
        data.code = response.optInt("code");

        JSONObject obj = response.optJSONObject("result");
        if (data.code == 0 && obj != null) {
            // optString gives "" when attr_shop_price is absent, and Float.valueOf("") throws
            // NumberFormatException out of parser. A value of "12.50" becomes 12.5f.
            data.shopPrice = Float.valueOf(obj.optString("attr_shop_price"));
            data.groupPrice = obj.optString("attr_group_price");
            data.cutPrice = obj.optString("attr_cut_price");
            data.limitPrice = obj.optString("attr_time_limit_price");
            data.goodsNumber = obj.optInt("attr_goods_number");
            data.attrFile = obj.optString("attr_file");
            data.image = obj.optString("attr_file_img");
            data.products_id = obj.optString("products_id");
            data.is_vip = obj.optString("is_vip");

            // This value is read from the top-level response rather than from result, and optInt
            // gives 0 when it is absent.
            data.discount = response.optInt("discount");
        } else {
            return null;
        }
        return data;
    }

    /**
     * Inner class that holds the parsed values. Apart from shopPrice and the counts, the values
     * stay as the strings received.
     */
    public class Info {
        public float shopPrice;
        public String groupPrice;
        public String cutPrice;
        public String limitPrice;
        public int goodsNumber;
        public String attrFile;
        public int code;
        public String message;
        public String image;
        public String products_id;
        public int discount;
        public String is_vip;
    }
}
