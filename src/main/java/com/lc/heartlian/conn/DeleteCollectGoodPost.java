/*
 * Removes a favourited goods item at goods/collect_goods_delete, carrying both collect_goods_id
 * and goods_id. The response is mapped onto Info via JsonUtils, and parser returns null after
 * printing any mapping exception.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

//删除收藏商品
@ApiPath("goods/collect_goods_delete")
public class DeleteCollectGoodPost extends BaseAsyPostForm<Info> {

	public DeleteCollectGoodPost(HttpCallback<Info> callback) {
		super(callback);
	}
    public String  collect_goods_id;
	public String  goods_id;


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
