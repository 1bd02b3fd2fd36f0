/*
 * Requests one page of the hot list, starting at page 1, and maps the reply onto HotListItem via
 * JsonUtils. The reply code is not checked here, and a mapping exception is printed and turned
 * into null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.HotListItem;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 *  热门列表
 */

@ApiPath("home/hot_list")
public class HotListGet extends BaseAsyPost<HotListItem> {

    public int page = 1 ;

    public HotListGet(HttpCallback<HotListItem> callBack) {
        super(callBack);
    }

    @Override
    protected HotListItem parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtils.fromJson(object.toString(),HotListItem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
