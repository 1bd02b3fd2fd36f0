/*
 * Request class for one page of collected shops, starting at page 1; the whole response maps onto
 * a CollectShopBean.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.CollectShopBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 收藏店铺列表
 */
@ApiPath(value = "store/collect_store_list")
public class CollectShopListPost extends BaseAsyPostForm<CollectShopBean>
{
    public int page = 1;

    public CollectShopListPost(HttpCallback<CollectShopBean> callback) {
        super(callback);
    }

    @Override
    protected CollectShopBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // JsonUtils maps the full response string. Any exception is printed and null is returned
        // to the caller.
        try {
            return JsonUtils.fromJson(jsonObject.toString(), CollectShopBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
