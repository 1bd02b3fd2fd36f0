package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import java.io.Serializable;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 补开发票
 */
@ApiPath("invoice/supplement")
public class SupplementInvoiceGet extends BaseAsyPostForm<Info> implements Serializable {

	/**
	 * No default. inlet() returns whatever is assigned here, null included.
	 */
	public String httpInlet;

	public SupplementInvoiceGet(HttpCallback<Info> httpCallback) {
		super(httpCallback);
	}

	public String invoice_type ;
	public String order_attach_id = "";
	/**
	 * 抬头类型
	 * 1.单位 0.个人
	 */
	public String rise = "1";
	/**
	 * 单位抬头名称
	 * 非必传字段
	 * 单位抬头时才传,且不能为空
	 */
	public String rise_name = "";
	/**
	 * 内容详细类型
	 * 1.明细 ,2.非明细
	 * 必传不可为空
	 */
	public String detail_type = "1";
	/**
	 * 公司名称
	 * 非必传字段
	 * 当是专用发票时且不能为空
	 */
	public String company = "";
	/**
	 * 纳税人识别号
	 * 非必传字段
	 * 当是专用发票时且不能为空
	 */
	public String identification = "";
	/**
	 * 注册地址
	 * 非必传字段
	 * 当是专用发票时且不能为空
	 */
	public String invoice_address = "";
	/**
	 * 注册电话
	 * 非必传字段
	 * 当是专用发票时且不能为空
	 */
	public String invoice_phone = "";
	/**
	 * 开户银行
	 * 非必传字段
	 * 当是专用发票时且不能为空
	 */
	public String bank = "";
	/**
	 * 银行账号
	 * 非必传字段
	 * 当是专用发票时且不能为空
	 */
	public String account = "";
	/**
	 * 收件人电话
	 * 非必传
	 * 当是专用发票时且不能为空
	 */
	public String person_mobile = "";
	/**
	 * 收件人邮箱
	 * 非必传
	 * 当是专用发票时且不能为空
	 */
	public String person_mail = "";
	/**
	 * 特殊作发注明
	 * 非必传
	 * 当是专用发票时且不能为空
	 */
	public String invoice_attr = "";

	/**
	 * inlet() reports httpInlet exactly as the caller set it.
	 */
	@Override
	protected String inlet() {
		return httpInlet;
	}

	@Override
	protected Info parser(JSONObject obj) throws Exception {
		super.parser(obj);
		Info item = null;
		try {
			String json = obj.toString();
			// The whole response is mapped onto Info. A mapping failure is printed and null is
			// returned.
			item = JsonUtils.fromJson(json, Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}
}
