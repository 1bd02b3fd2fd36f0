package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.b_2;

import org.json.JSONObject;

import api.ApiPath;

//删除收藏商品
@ApiPath("goods/collect_goods_delete")
public class DeleteCollectGoodPost extends BaseAsyPostForm<Info> {

	public DeleteCollectGoodPost(b_2<Info> callback) {
		super(callback);
	}
    public String  collect_goods_id;
	public String  goods_id;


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
