/*
 * Supplies the settings that the WXPay base class asks for: app id, API key, merchant id, notify
 * address and client IP. Each is returned as a fixed string.
 */
package com.lc.heartlian.pay;

import android.content.Context;

import com.module.weixin.WXPay;

public class WXPayAction extends WXPay {

	public WXPayAction(Context context) {
		super(context);
	}

	@Override
	protected String getAppId() {
		return "YOUR_WECHAT_APP_ID";
	}

	@Override
	protected String getApiKey() {//微信支付密钥
		return "YOUR_WECHAT_API_KEY";
	}

	@Override
	protected String getMerchantId() {
		return "YOUR_MERCHANT_ID";
	}

	@Override
	protected String getNotifyUrl() {
		return "https://api.example/v2.0/wx/paidNotify";
	}

	@Override
	protected String getClientIp() {
		return "127.0.0.1";
	}
}
