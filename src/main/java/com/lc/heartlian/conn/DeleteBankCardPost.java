/*
 * Deletes a bank card at card/destroy by id. The response is mapped onto BaseModle through
 * JsonUtils, and if the mapping throws, the stack trace is printed and parser returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

//删除银行卡
@ApiPath("card/destroy")
public class DeleteBankCardPost extends BaseAsyPostForm<BaseModle> {

	public DeleteBankCardPost(HttpCallback<BaseModle> callback) {
		super(callback);
	}
    public String  id;

	@Override
	protected BaseModle parser(JSONObject object) throws Exception {
		super.parser(object);
		try {
			return JsonUtils.fromJson(object.toString(), BaseModle.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
