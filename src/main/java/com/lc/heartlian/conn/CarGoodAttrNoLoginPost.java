/*
 * Requests the selectable attributes of one product for a shopper who is not logged in, using the
 * login_cart/attr path and a goods_id field, and parses the reply into attribute groups. parser
 * first reads message and code. Only when code is 0 does it walk result.attr. Each entry becomes
 * one GoodAttributeEntity holding its name and id, and each element of that entry's goods_attr
 * array becomes an Attribute value in the entity's list.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * @Description 获取商品属性
 */
@ApiPath("login_cart/attr")
public class CarGoodAttrNoLoginPost extends BaseAsyPostForm<CarGoodAttrNoLoginPost.Info> {

    public String goods_id;

    public CarGoodAttrNoLoginPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();

        // The message is kept in Info and also assigned to the inherited TOAST field; a missing
        // key gives an empty string.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject jResult = jsonObject.optJSONObject("result");
        JSONArray jArray = jResult != null ? jResult.optJSONArray("attr") : null;
        // Any non-zero code leaves attrs empty, so callers must check code before reading an empty
        // list as a product without attributes.
        if (info.code == 0) {
            if (jArray != null && jArray.length() > 0) {
                info.attrs.clear();
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jAttr = jArray.optJSONObject(i);
                    GoodAttributeEntity attribute = new GoodAttributeEntity();
                    attribute.attr_name = jAttr.optString("attr_name");
                    attribute.attr_id = jAttr.optString("attr_id");
                    JSONArray jAttributeList = jAttr.optJSONArray("goods_attr");
                    if (jAttributeList != null && jAttributeList.length() > 0) {
                        for (int j = 0; j < jAttributeList.length(); j++) {
                            GoodAttributeEntity.Attribute item = new GoodAttributeEntity.Attribute();
                            JSONObject jAttrItem = jAttributeList.optJSONObject(j);
                            item.attr_value = jAttrItem.optString("attr_value");
                            item.goods_attr_id = jAttrItem.optString("goods_attr_id");
                            item.attr_id = jAttrItem.optString("attr_id");
                            attribute.list.add(item);
                        }
                    }
                    // The group is added even when goods_attr is missing or empty, which gives an
                    // entity with an empty value list.
                    info.attrs.add(attribute);
                }
            }
        }
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public List<GoodAttributeEntity> attrs = new ArrayList<>();
    }

}
