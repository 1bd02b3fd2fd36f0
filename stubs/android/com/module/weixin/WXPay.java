// Stands in for the private WeChat Pay module: no WeChat client is reachable, so each payment comes back to the app's wxapi.WXPayEntryActivity as WeChat would send it, answered as cancelled unless a test in this package sets the answer.
package com.module.weixin;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public abstract class WXPay {
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_EXT_DATA = "_wxapi_payresp_extdata";
    static int answer = BaseResp.ErrCode.ERR_USER_CANCEL;
    private final Context context;

    public WXPay(Context context) {
        this.context = context;
    }

    protected abstract String getAppId();

    protected abstract String getApiKey();

    protected abstract String getMerchantId();

    protected abstract String getNotifyUrl();

    protected abstract String getClientIp();

    public void pay(String body, String attach, String outTradeNo, String totalFee) {
        Intent intent = new Intent()
                .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtra(EXTRA_ERR_CODE, answer)
                .putExtra(EXTRA_EXT_DATA, attach)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        resp.extData = intent.getStringExtra(EXTRA_EXT_DATA);
        handler.onResp(resp);
        return true;
    }
}
