/*
 * Turns one refund-detail reply into a RefundDetailInfo whose item slots are filled according to
 * the order_goods_status string: the title item is always set, while the contact, attach, payment,
 * express, return, fail and bottom items are set only for matching statuses. order_goods_id must
 * be set by the caller before parsing, because it is copied into the attach and refund-goods items
 * instead of being read from result. A nonzero code returns null; a success reply without result
 * returns an item holding only code and message.
 */
package com.lc.heartlian.conn;

import android.util.Log;

import com.lc.heartlian.entity.RefundDetailInfo;
import com.lc.heartlian.recycler.item.ContactItem;
import com.lc.heartlian.recycler.item.OrderAttachItem;
import com.lc.heartlian.recycler.item.OrderGoodsItem;
import com.lc.heartlian.recycler.item.PaymentItem;
import com.lc.heartlian.recycler.item.ReasonItem;
import com.lc.heartlian.recycler.item.RefundItem2;
import com.lc.heartlian.recycler.item.RefundGoodsItem;
import com.lc.heartlian.recycler.item.RefundRecordItem;
import com.lc.heartlian.recycler.item.ReturnAddressItem;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/refundDetails")
public class RefundDetailsGet extends BaseAsyPost<RefundDetailInfo> {


	public String order_goods_id;

	public RefundDetailsGet(HttpCallback<RefundDetailInfo> callback) {
		super(callback);
	}

	@Override
	protected RefundDetailInfo parser(JSONObject root) throws Exception {
		super.parser(root);
		RefundDetailInfo item = new RefundDetailInfo();
		item.message = root.optString("message");
		if ((item.code = root.optInt("code")) == 0) {
			JSONObject result = root.optJSONObject("result");
			if (result != null) {
				RefundRecordItem fTitleItem = new RefundRecordItem();
				fTitleItem.store_name = result.optString("store_name");
				fTitleItem.store_id = result.optString("store_id");
				fTitleItem.status = result.optString("order_goods_status");
				fTitleItem.time = result.optString("update_time_format");
				fTitleItem.order_goods_refund_number = result.optString("order_goods_refund_number");
				// Multiplied by 1000L so the arithmetic happens in long and cannot overflow int;
				// for example, 90 becomes 90000.
				fTitleItem.ftime = result.optInt("remaining_time") * 1000L;
				Log.e("parser: ","titleItem.ftime"+fTitleItem.ftime);
				// Negative values are made positive, so -90 gives -90000 and then 90000; the log
				// line above shows the value before this flip.
				if (fTitleItem.ftime < 0) {
					fTitleItem.ftime = fTitleItem.ftime * -1;
				}
				item.refundDetailTitleItem = fTitleItem;

				// optString returns "" for a missing key, so these equals calls on status cannot
				// throw; a missing status matches none of the branches.
				if (fTitleItem.status.equals("5.3")) {
					ContactItem contactItem = new ContactItem();
					contactItem.name = result.optString("store_name");
					contactItem.address = result.optString("address");
					// The phone is stored both on the sub-item and on the top-level item; the
					// "5.1"/"5.2" block below also writes item.phone.
					item.phone = contactItem.phone = result.optString("phone");
					item.addressItem = contactItem;
				}

				if (fTitleItem.status.equals("5.1") || fTitleItem.status.equals("5.2")) {
					OrderAttachItem attachItem = new OrderAttachItem();
					attachItem.order_goods_id = order_goods_id;
					attachItem.order_attach_id = result.optString("order_attach_id");
					attachItem.status = result.optString("order_goods_status");
					attachItem.order_goods_refund_id = result.optString("order_goods_refund_id");
					item.phone = attachItem.phone = result.optString("phone");
					// distribution_type is read as an int here but as a string for the
					// refund-goods item further down.
					attachItem.distribution_type = result.optInt("distribution_type");
					attachItem.order_attach_status = result.optInt("order_attach_status");
					attachItem.goods_name = result.optString("goods_name");
					attachItem.file = result.optString("file");
					attachItem.attr = result.optString("attr");
					item.revokeAndChangeItem = attachItem;
				}

				// This chain is exclusive: "4.2", "4.3", "5.2", "5.4" and "5.1" each get a
				// PaymentItem with the same two fields, "5.3" gets a RefundGoodsItem instead, and
				// any other status gets neither.
				if (fTitleItem.status.equals("4.2") || fTitleItem.status.equals("4.3") || fTitleItem.status.equals("5.2") || fTitleItem.status.equals("5.4")) {
					PaymentItem paymentItem = new PaymentItem();
					paymentItem.money = result.optString("refund_amount");
					paymentItem.channel = result.optString("pay_channel");
					item.moneyItem = paymentItem;
				} else if (fTitleItem.status.equals("5.1")) {
					PaymentItem paymentItem = new PaymentItem();
					paymentItem.money = result.optString("refund_amount");
					paymentItem.channel = result.optString("pay_channel");
					item.moneyItem = paymentItem;
				} else if (fTitleItem.status.equals("5.3")) {
					RefundGoodsItem refundGoodsItem = new RefundGoodsItem();
					refundGoodsItem.order_goods_id = order_goods_id;
					refundGoodsItem.order_goods_refund_id = result.optString("order_goods_refund_id");
					refundGoodsItem.store_id = result.optString("store_id");
					refundGoodsItem.distribution_type = result.optString("distribution_type");
					item.expressItem = refundGoodsItem;
				}

				// Return and express details are read only for statuses "5.4" and "4.3"; the
				// delivery branch depends on return_type.
				if (fTitleItem.status.equals("5.4") || fTitleItem.status.equals("4.3")) {
					ReturnAddressItem returnItem = new ReturnAddressItem();
					returnItem.return_type = result.optString("return_type");
					returnItem.name = result.optString("express_value");
					returnItem.number = result.optString("express_number");
					if (returnItem.return_type.equals("1")) {
						JSONObject details = result.optJSONObject("express_details");
						if (details != null) {
							returnItem.state = details.optString("context");
							returnItem.time = details.optString("ftime");
						}
					} else if (returnItem.return_type.equals("2")) {
						JSONObject details = result.optJSONObject("take_details");
						if (details != null) {
							returnItem.address = details.optString("address");
							returnItem.take_name = details.optString("take_name");
							returnItem.contacts_phone = details.optString("contacts_phone");
						}
					}
					// exstateItem is set only when return_type is "1" and both express_value and
					// express_number are non-empty.
					if (!StringUtils.isEmpty(returnItem.name) && !StringUtils.isEmpty(returnItem.number) && returnItem.return_type.equals("1")) {
						item.exstateItem = returnItem;
					}
					if (returnItem.return_type.equals("2")) {
					}
				}
				// Built for every status, but attached only as bottomItem when the status is not
				// one of the failure statuses below.
				RefundItem2 refundItem = new RefundItem2();
				refundItem.thumb = result.optString("file");
				refundItem.title = result.optString("goods_name");
				refundItem.attr = result.optString("attr");
				refundItem.reason = result.optString("reason");
				refundItem.money = result.optString("refund_amount");
				refundItem.number = result.optString("quantity");
				refundItem.time = result.optString("update_time_format");
				refundItem.no = result.optString("order_goods_refund_number");
				// For "5.5", "5.6" and "5.7", failItem and amendApplicationItem are set instead of
				// bottomItem, so exactly one of the two paths fills the bottom of the screen.
				if (fTitleItem.status.equals("5.5") || fTitleItem.status.equals("5.7") || fTitleItem.status.equals("5.6")) {
					ReasonItem reasonItem = new ReasonItem();
					reasonItem.reason = result.optString("refuse_reason");
					item.failItem = reasonItem;
					OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
					orderGoodsItem.order_attach_id = result.optString("order_attach_id");
					orderGoodsItem.order_goods_refund_id = result.optString("order_goods_refund_id");
					orderGoodsItem.order_goods_status = result.optString("order_goods_status");
					// Unlike the attach and refund-goods items, this order_goods_id comes from
					// result rather than from the request field.
					orderGoodsItem.order_goods_id = result.optString("order_goods_id");
					orderGoodsItem.goods_name = result.optString("goods_name");
					orderGoodsItem.file = result.optString("file");
					orderGoodsItem.distribution_type = result.optInt("distribution_type");
					orderGoodsItem.order_attach_status = result.optString("order_attach_status");
					item.amendApplicationItem = orderGoodsItem;
				} else {
					item.bottomItem = refundItem;
				}
			}
			return item;
		}
		return null;
	}

}
