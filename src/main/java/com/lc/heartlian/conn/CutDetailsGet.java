/*
 * Loads one bargain activity from bargain/my_cut_view into a flat Info with a list of helpers. The
 * message is taken before the code check, and a nonzero code makes parser return null. With code 0
 * it fills the activity, member and goods fields from result and the share identifiers from a
 * top-level encrypt object. Each block is skipped when its object is absent.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 砍价详情
 */
@ApiPath("bargain/my_cut_view")
public class CutDetailsGet extends BaseAsyPost<CutDetailsGet.Info> {

	public CutDetailsGet(HttpCallback<Info> callback) {
		super(callback);
	}
	public String cut_activity_id;


	/**
	 * Info and its nested CutMember are static, so they are built with plain new, without an
	 * enclosing request instance.
	 */
	public static class Info{
		public int code;

		public String message;

		public String cut_activity_id;
		public String goods_id;
		public String original_price;
		public String present_price;
		public String cut_price;
		public String owner;
		public String status;
		public String store_id;
		public String end_time;
		public String state;
		/**
		 * products_id starts as an empty string and is overwritten from result whenever result is
		 * present.
		 */
		public String products_id="";
		public String attr;
		public String goods_attr;
		public String avatar;
		public String nickname;

		public static class CutMember{
			public String help_id;
			public String cut_price;
			public String avatar;
			public String nickname;
		}
		public List<CutMember> cutMembers=new ArrayList<>();
		public String file;
		public String goods_name;
		public String cut_success_num;
		public long expiration_time;


		public String cut_activity_id_share;
		public String member_id_share;
	}

	@Override
	protected Info parser(JSONObject object) throws Exception {
		super.parser(object);

		Info info=new Info();

		info.message=object.optString("message");
		if (object.optInt("code") == 0) {
			JSONObject obj = object.optJSONObject("result");

			if (obj != null) {
				info.cut_activity_id = obj.optString("cut_activity_id");
				info.goods_id = obj.optString("goods_id");
				info.original_price = obj.optString("original_price");
				info.present_price = obj.optString("present_price");
				info.cut_price = obj.optString("cut_price");
				info.owner = obj.optString("owner");
				info.status = obj.optString("status");
				info.store_id = obj.optString("store_id");
				info.end_time = obj.optString("end_time");
				info.state = obj.optString("state");
				info.products_id = obj.optString("products_id");
				info.attr = obj.optString("attr");
				info.goods_attr = obj.optString("goods_attr");
				info.avatar = obj.optJSONObject("member").optString("avatar");
				info.nickname = obj.optJSONObject("member").optString("nickname");
				info.goods_name = obj.optJSONObject("goods").optString("goods_name");
				info.file = obj.optString("file");
				info.cut_success_num = obj.optJSONObject("goods").optString("cut_success_num");
				// expiration_time arrives in seconds and is scaled by 1000L in long arithmetic, so
				// 3600 becomes 3600000 milliseconds.
				info.expiration_time = obj.optInt("expiration_time") * 1000L;

				JSONArray attachList = obj.optJSONArray("attach_list");
				if(attachList!=null){
					// The list is cleared before filling, so it holds exactly the attach_list
					// entries in server order.
					info.cutMembers.clear();
					for(int i=0; i<attachList.length(); i++) {
						JSONObject attachobj = attachList.optJSONObject(i);

						Info.CutMember cutMember =new Info.CutMember();

						// help_id is taken from the helper key.
						cutMember.help_id = attachobj.optString("helper");
						cutMember.cut_price = attachobj.optString("cut_price");
						cutMember.avatar = attachobj.optJSONObject("member").optString("avatar");
						cutMember.nickname = attachobj.optJSONObject("member").optString("nickname");

						info.cutMembers.add(cutMember);
					}
				}

			}
			// The encrypt block sits outside the result check, so the share identifiers are read
			// even when result is missing.
			JSONObject encrypt = object.optJSONObject("encrypt");
			if (encrypt != null) {
				info.cut_activity_id_share = encrypt.optString("cut_activity_id");
				info.member_id_share = encrypt.optString("member_id");

			}
			return info;
		}

		return null;
	}



}
