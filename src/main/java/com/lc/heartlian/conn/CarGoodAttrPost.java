/*
 * Requests the selectable attributes of one product for the logged-in cart, using the cart/attr
 * path and a goods_id field. The reply parses the same way as the not-logged-in attribute request.
 * message and code are read first, and only code 0 fills attrs. Each entry of result.attr becomes
 * a GoodAttributeEntity, and its goods_attr array supplies the Attribute values held in that
 * entity's list.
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
 * @Description 获取购物车加入商品属性
 */
@ApiPath("cart/attr")
public class CarGoodAttrPost extends BaseAsyPostForm<CarGoodAttrPost.Info> {

    public String goods_id;

    public CarGoodAttrPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();

        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject jResult = jsonObject.optJSONObject("result");
        // A missing result object yields a null array, which the length check below treats like an
        // empty one.
        JSONArray jArray = jResult == null ? null : jResult.optJSONArray("attr");
        // With a non-zero code the returned Info still carries message and code, but attrs stays
        // empty.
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
                    // Groups without any goods_attr values are kept, so the list length equals the
                    // number of entries in result.attr.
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
