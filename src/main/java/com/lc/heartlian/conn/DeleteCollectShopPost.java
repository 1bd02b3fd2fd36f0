package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.b_2;

import org.json.JSONObject;

import api.ApiPath;

//删除收藏店铺
@ApiPath("store/collect_store_delete")
public class DeleteCollectShopPost extends BaseAsyPostForm<Info> {

	public DeleteCollectShopPost(b_2<Info> callback) {
		super(callback);
	}
    public String  collect_store_id;

	public String store_id;

	@Override
	protected Info parser(JSONObject object) throws Exception {
		super.parser(object);
		try {
			Info info = JsonUtils.fromJson(object.toString(), Info.class);
			return info;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
