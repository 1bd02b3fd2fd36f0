/*
 * Acts on a share payload copied to the clipboard. Text carrying the "iShop:" marker has it
 * removed, is RSA-decrypted with RsaHelper, and is parsed as JSON into a ScanQRCodeBean plus the
 * distributor's avatar, nickname and id. Goods links open GoodDeatilsActivity. Distribution links
 * with scene "1" store the superior id, then use the login token and stored distribution id to
 * decide whether to open a screen directly or to send a DistributionBindPost whose callback opens
 * it. The goods screen receives the distributor details as a delayed EventBus post, while
 * InvokeDistributionActivity receives them as intent extras.
 */
package com.lc.heartlian.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.InvokeDistributionActivity;
import com.lc.heartlian.conn.DistributionBindPost;
import com.lc.heartlian.entity.GoodDistributiorInfo;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.ScanQRCodeBean;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.secret.RsaHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ClipboardShareHandler {
    /**
     * Must run on a thread with a Looper, normally the main thread, because the delayed posts use
     * new Handler(). Every launch adds FLAG_ACTIVITY_NEW_TASK, so a non-Activity Context works.
     */
    public static void handleClipboardShare(boolean isLogin, Context context) {
        String clipboardText = ClipboardUtils.getClipboardText(context);
        Log.i("i", "ClipBoardIntent: " + clipboardText);
        // getClipboardText returns "" rather than null when nothing is there, so the marker check
        // filters out both empty and unrelated text; these cases return without clearing the
        // clipboard.
        if (clipboardText == null || !clipboardText.contains("iShop:")) {
            return;
        }
        // replace removes every occurrence of the marker, not only a leading one, so surrounding
        // text stays in the cipher text: "xiShop:AB" becomes "xAB".
        String cipherText = clipboardText.replace("iShop:", "");
        final RsaHelper rsaHelper = new RsaHelper("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
        try {
            Log.e("剪切板内容: ", rsaHelper.decrypt(cipherText));
            // optString yields "" for absent keys, so the equals checks below never see null; the
            // goods id comes from the "cid" key.
            JSONObject jsonObject = new JSONObject(rsaHelper.decrypt(cipherText));
            final ScanQRCodeBean scanQRCodeBean = new ScanQRCodeBean();
            scanQRCodeBean.type = jsonObject.optString("type");
            scanQRCodeBean.scene = jsonObject.optString("scene");
            scanQRCodeBean.from = jsonObject.optString("from");
            scanQRCodeBean.goods_id = jsonObject.optString("cid");
            final String distribution_id = jsonObject.optString("distribution_id");
            final String avatar = jsonObject.optString("avatar");
            final String nickname = jsonObject.optString("nickname");
            // Any type other than "dist" only opens the goods screen, and only when both type and
            // from are "goods"; everything else is ignored.
            if (!scanQRCodeBean.type.equals("dist")) {
                if (scanQRCodeBean.type.equals("goods") && "goods".equals(scanQRCodeBean.from)) {
                    GoodDeatilsActivity.start(context, scanQRCodeBean.goods_id);
                }
            } else if (scanQRCodeBean.scene.equals("1")) {
                // Saved before any login or bind check, so the id is stored even if a later bind
                // request fails.
                BaseApplication.settings.setSuperiorId(distribution_id);
                if ("goods".equals(scanQRCodeBean.from)) {
                    // An empty token means logged out: the bind flag is reset and the goods screen
                    // opens with receive_noLogin; the goods id travels under the
                    // "integral_order_id" key.
                    if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                        BaseApplication.settings.setBindDistribution(false);
                        Intent intent = new Intent(context, GoodDeatilsActivity.class);
                        intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                        intent.putExtra("receive_noLogin", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // The distributor details are posted to EventBus 1000 ms after the launch
                        // rather than being put into the intent.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                goodDistributiorInfo.avatar = avatar;
                                goodDistributiorInfo.nickname = nickname;
                                goodDistributiorInfo.superiorId = distribution_id;
                                EventBus.getDefault().post(goodDistributiorInfo);
                            }
                        }, 1000);
                    } else if (!BaseApplication.settings.getDistributionId().equals("0")) {
                        Intent intent = new Intent(context, GoodDeatilsActivity.class);
                        intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                goodDistributiorInfo.avatar = avatar;
                                goodDistributiorInfo.nickname = nickname;
                                goodDistributiorInfo.superiorId = distribution_id;
                                EventBus.getDefault().post(goodDistributiorInfo);
                            }
                        }, 1000);
                    } else {
                        // Logged in with distribution id "0": first bind to distribution_id;
                        // DistributionBindCallback opens the goods screen in onEnd whatever the
                        // response.
                        DistributionBindPost bindPost = new DistributionBindPost(new DistributionBindCallback(context, scanQRCodeBean, avatar, nickname, distribution_id));
                        bindPost.superior = distribution_id;
                        bindPost.execute(false);
                    }
                } else {
                    // Non-goods distribution shares go to InvokeDistributionActivity with
                    // receive=true and the details as extras; the login and id checks mirror the
                    // goods branch.
                    if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                        BaseApplication.settings.setBindDistribution(false);
                        Intent intent = new Intent(context, InvokeDistributionActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("receive", true);
                        intent.putExtra("avatar", avatar);
                        intent.putExtra("nickname", nickname);
                        intent.putExtra("superiorId", distribution_id);
                        context.startActivity(intent);
                    } else {
                        if (BaseApplication.settings.getDistributionId().equals("0")) {
                            DistributionBindPost bindPost = new DistributionBindPost(new HttpCallback<Info>() {
                                @Override
                                public void onSuccess(String content, int code, Info info) throws Exception {
                                    // Only response code 0 marks the user as bound; onEnd opens
                                    // the screen either way.
                                    if (info.code == 0) {
                                        BaseApplication.settings.setBindDistribution(true);
                                    }
                                }

                                @Override
                                public void onEnd(String content, int code) throws Exception {
                                    Intent intent = new Intent(context, InvokeDistributionActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("receive", true);
                                    intent.putExtra("avatar", avatar);
                                    intent.putExtra("nickname", nickname);
                                    intent.putExtra("superiorId", distribution_id);
                                    context.startActivity(intent);
                                }
                            });
                            bindPost.superior = distribution_id;
                            bindPost.execute(false);
                        } else {
                            Intent intent = new Intent(context, InvokeDistributionActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("receive", true);
                            intent.putExtra("avatar", avatar);
                            intent.putExtra("nickname", nickname);
                            intent.putExtra("superiorId", distribution_id);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Decryption, JSON and launch failures are logged and swallowed, and execution still
            // reaches the clear below.
            Log.e("ClipboardShareHandler", "Failed to handle clipboard share", e);
        }
        // Clearing keeps a later call from acting on the same payload again.
        ClipboardUtils.clearClipboard(context);
    }
}
