/*
 * Removes a favourited store at store/collect_store_delete, carrying both collect_store_id and
 * store_id. The response is mapped onto Info via JsonUtils, and parser returns null after printing
 * any mapping exception.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

//删除收藏店铺
@ApiPath("store/collect_store_delete")
public class DeleteCollectShopPost extends BaseAsyPostForm<Info> {

	public DeleteCollectShopPost(HttpCallback<Info> callback) {
		super(callback);
	}
    public String  collect_store_id;

	public String store_id;

	@Override
	protected Info parser(JSONObject object) throws Exception {
		super.parser(object);
		try {
			return JsonUtils.fromJson(object.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
