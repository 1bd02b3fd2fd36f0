/*
 * Queries the delivery status of one order from express/dadaExpress. It builds a timeline of
 * CityExpressItem rows alongside courier, fee, time and coordinate fields. parser returns null
 * unless the outer code and result's own code are both 0 and result holds a data object.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 达达配送订单查询
 */
@ApiPath("express/dadaExpress")
public class DaDaExpressPost extends BaseAsyPostForm<DaDaExpressPost.Info> {

	public String order_attach_id;

	public DaDaExpressPost(HttpCallback<Info> callback) {
		super(callback);
	}

	@Override
	protected Info parser(JSONObject object) throws Exception {
		super.parser(object);

		Info info = new Info();
		info.code = object.optInt("code");
		if (info.code == 0) {
			JSONObject result = object.optJSONObject("result");

			// The message comes from result and is set before the inner code is checked, but a
			// nonzero inner code still discards the whole Info.
			info.message = result.optString("message");
			if (result.optInt("code") != 0) {
				return null;
			}
			JSONObject data = result.optJSONObject("data");
			if (data == null) {
				return null;
			}
			info.orderId = data.optString("orderId");
			info.statusCode = data.optString("statusCode");
			info.statusMsg = data.optString("statusMsg");
			info.transporterName = data.optString("transporterName");
			info.transporterPhone = data.optString("transporterPhone");
			// optDouble gives NaN for a missing or non-numeric key, so a coordinate may be NaN
			// rather than 0.
			info.transporterLng = data.optDouble("transporterLng");
			info.transporterLat = data.optDouble("transporterLat");
			info.deliveryFee = data.optString("deliveryFee");
			info.tips = data.optString("tips");
			info.distance = data.optString("distance");

			info.createTime = data.optString("createTime");
			info.acceptTime = data.optString("acceptTime");
			info.fetchTime = data.optString("fetchTime");
			info.finishTime = data.optString("finishTime");
			info.cancelTime = data.optString("cancelTime");

			info.supplierLat = data.optDouble("supplierLat");
			info.supplierLng = data.optDouble("supplierLng");

			// The "order submitted" and "payment succeeded" rows exist only when date_time is
			// present, and the customer coordinates come from that same object.
			JSONObject dateTime = result.optJSONObject("date_time");
			if (dateTime != null) {
				info.create_time = dateTime.optString("create_time");
				CityExpressItem cityExpressItem =new CityExpressItem();
				cityExpressItem.state = "订单已提交";
				cityExpressItem.time=info.create_time;
				info.list.add(cityExpressItem);

				info.pay_time = dateTime.optString("pay_time");
				CityExpressItem paidItem =new CityExpressItem();
				paidItem.state = "支付成功";
				paidItem.time=info.pay_time;
				info.list.add(paidItem);
				info.address_lng = dateTime.optDouble("address_lng");
				info.address_lat = dateTime.optDouble("address_lat");
			}

			// The "merchant accepted" row is added unconditionally and timed with createTime, so
			// every returned Info has at least this row.
			CityExpressItem acceptedItem =new CityExpressItem();
			acceptedItem.state = "商家已接单";
			acceptedItem.time=info.createTime;
			info.list.add(acceptedItem);

			// Rider rows appear only for a non-empty acceptTime or finishTime; fetchTime and
			// cancelTime are read but get no row. Example: date_time present, acceptTime set and
			// finishTime empty give four rows in order: submitted, paid, merchant accepted, rider
			// accepted.
			if(!StringUtils.isEmpty(info.acceptTime)){
				CityExpressItem cityExpressItem =new CityExpressItem();
				cityExpressItem.state = "骑手已接单";
				cityExpressItem.time=info.acceptTime;
				info.list.add(cityExpressItem);
			}


			if(!StringUtils.isEmpty(info.finishTime)){
				CityExpressItem deliveredItem =new CityExpressItem();
				deliveredItem.state = "骑手已送达";
				deliveredItem.time=info.finishTime;
				info.list.add(deliveredItem);
			}

			return info;
		}
		return null;
	}

	/**
	 * One timeline row, holding a fixed status label and its time string.
	 */
	public class CityExpressItem extends BaseItem {
		public String state;
		public String time;
	}

	public class Info {
		public int code;
		public String message;

		public String orderId;
		public String statusCode;
		public String statusMsg;
		public String transporterPhone;
		public String transporterName;
		public double transporterLng;
		public double transporterLat;

		public String deliveryFee;
		public String tips;
		public String distance;

		public String createTime;
		public String acceptTime;
		public String fetchTime;
		public String finishTime;
		public String cancelTime;

		public double supplierLat;
		public double supplierLng;

		public List<CityExpressItem> list=new ArrayList<>();

		public String create_time;
		public String pay_time;
		public double address_lng;//客户经度
		public double address_lat;//客户纬度

	}

}
