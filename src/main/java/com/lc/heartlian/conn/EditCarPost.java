/*
 * Updates a cart entry through cart/update, with cart_id identifying the entry. It maps the reply
 * onto the shared Info entity and returns null if mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("cart/update")
public class EditCarPost extends BaseAsyPostForm<Info> {

    public EditCarPost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    public String goods_name;

    public String price;
    public String goods_attr;
    public String attr;
    public String image;
    public String goods_id;

    public String cart_id;

    public String number;

    public String file;
    /**
     * products_id defaults to the empty string, and inventory defaults to 0. Every other field
     * starts as null.
     */
    public String products_id = "";
    public int inventory;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
