/*
 * Turns a decoded QR string into navigation after a short vibration. It first tries to RSA-decrypt
 * the text into a JSON payload and routes by its type: a shop, or a goods screen whose
 * distribution binding depends on login state and the stored distribution id. If decryption,
 * parsing or anything in that path throws, the catch block treats the raw text as a URL. It then
 * matches known goods, invite, bargain and generic web prefixes and splits ids out of the query
 * text. Whatever happens, the scan activity is finished at the end.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.ApplyEndorsementActivity;
import com.lc.heartlian.activity.EndorsementActivity;
import com.lc.heartlian.activity.EndorsementGoodActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.InvokeDistributionActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.ScanQRCodeActivity;
import com.lc.heartlian.conn.DistributionBindPost;
import com.lc.heartlian.conn.DistributionInfomationPost;
import com.lc.heartlian.conn.DistributionShareJumpPost;
import com.lc.heartlian.entity.DistriInfomationList;
import com.lc.heartlian.entity.GoodDistributiorInfo;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.Invoke;
import com.lc.heartlian.entity.ScanQRCodeBean;
import com.module.zxing.widget.QRCodeView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.secret.RsaHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.regex.Pattern;

/**
 * Sets the scan frame's size and position through ScaleHelper so the box scales with the screen,
 * and handles each decoded result in onScanResult.
 */
public class ScanQRCodeView extends QRCodeView {

    public ScanQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getFrameWidth() {
        return ScaleHelper.getInstance().scale(480);
    }

    @Override
    protected int getFrameHeight() {
        return ScaleHelper.getInstance().scale(540);
    }

    @Override
    protected int getFrameTop() {
        return ScaleHelper.getInstance().scale(280);
    }

    @Override
    protected int getFrameColor() {
        return getResources().getColor(R.color.dark700);
    }

    @Override
    protected void onScanResult(final String result) {
        // The 200 ms vibration runs before any check, so every decoded result is felt even when it
        // is then ignored.
        final Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200l);
        Log.e("onResult`1111: ", result);
        // Nothing is routed unless ScanQRCodeActivity.listener is set; the activity is still
        // finished below in either case.
        if (ScanQRCodeActivity.listener != null) {
            // Built from the two named key files; the same helper is reused in the catch block to
            // decrypt the bargain ids.
            RsaHelper rsa = new RsaHelper("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
            try {
                Log.e("onResult`2222: ", rsa.decrypt(result));
                // A plain URL fails here, either in decrypt or in the JSON parse, and that failure
                // is what sends it to the URL handling in the catch block.
                JSONObject jsonObject = new JSONObject(rsa.decrypt(result));
                ScanQRCodeBean scanQRCodeBean = new ScanQRCodeBean();
                // optString returns "" for a missing key, so an absent or unknown type matches
                // neither branch and the scan just closes; goods_id is read from the "cid" key.
                scanQRCodeBean.type = jsonObject.optString("type");
                scanQRCodeBean.id = jsonObject.optString("id");
                scanQRCodeBean.scene = jsonObject.optString("scene");
                scanQRCodeBean.from = jsonObject.optString("from");
                scanQRCodeBean.goods_id = jsonObject.optString("cid");
                final String distributionId = jsonObject.optString("distribution_id");
                final String avatar = jsonObject.optString("avatar");
                final String nickname = jsonObject.optString("nickname");
                if (scanQRCodeBean.type.equals("store")) {
                    getContext().startActivity(new Intent(getContext(), NewShopActivity.class).putExtra("integral_order_id", scanQRCodeBean.id));
                } else if (scanQRCodeBean.type.equals("goods")) {
                    // Not logged in: no bind request is sent; the bind-distribution flag is
                    // cleared and the detail screen is started with receive_noLogin set to true.
                    if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                        BaseApplication.settings.setBindDistribution(false);
                        Intent intent = new Intent(getContext(), GoodDeatilsActivity.class);
                        intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                        intent.putExtra("receive_noLogin", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        // A plain EventBus post only reaches subscribers registered when it runs,
                        // so waiting one second after startActivity gives the new screen time to
                        // register before the inviter's avatar, nickname and id are posted.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GoodDistributiorInfo info = new GoodDistributiorInfo();
                                info.avatar = avatar;
                                info.nickname = nickname;
                                //绑定上下级
                                info.superiorId = distributionId;
                                EventBus.getDefault().post(info);
                            }
                        }, 1000);
                    } else if(!BaseApplication.settings.getDistributionId().equals("0")){
                        Intent intent = new Intent(getContext(), GoodDeatilsActivity.class);
                        intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GoodDistributiorInfo info = new GoodDistributiorInfo();
                                info.avatar = avatar;
                                info.nickname = nickname;
                                //绑定上下级
                                info.superiorId = distributionId;
                                EventBus.getDefault().post(info);
                            }
                        }, 1000);
                    }else {
                        //绑定上下级
                        DistributionBindPost distributionBindPost = new DistributionBindPost(new BindSuccessCallback(this, scanQRCodeBean, avatar, nickname, distributionId));
                        // Only when logged in and the stored id is "0" is the bind sent;
                        // BindSuccessCallback then opens the goods screen and posts the same event
                        // from onEnd.
                        distributionBindPost.superior = distributionId;
                        distributionBindPost.execute(false);
                    }
                }
            } catch (Exception e) {
                // Reached for any exception above, not only a failed decrypt, so a valid payload
                // that fails later is also re-read as a URL.
                e.printStackTrace();
                if (result.contains("https://shop.example/GoodDetail?goods_id=")) {
                    // Pattern.quote is needed because split takes a regex and the prefix holds '?'
                    // and '.'; element 1 is everything after the prefix, e.g. "...goods_id=57"
                    // gives "57".
                    GoodDeatilsActivity.start(getContext(), result.split(Pattern.quote("https://shop.example/GoodDetail?goods_id="))[1]);
                } else if (result.contains("https://shop.example/v2.0/distribution_share/to_invite_web?type=dist")) {
                    // Invite links without "sid=" are only logged.
                    if (!result.contains("sid=")) {
                        Log.e("===Exception==", result);
                    } else if (result.contains("goods_id")) {
                        // Text between "sid=" and "&goods_id=" is the superior id and text after
                        // "&goods_id=" is the goods id, so "...sid=12&goods_id=34" yields 12 and
                        // 34. The superior id is saved before the token check, so guests keep it
                        // too.
                        BaseApplication.settings.setSuperiorId(result.split("sid=")[1].split("&goods_id=")[0]);
                        if(TextUtils.isEmpty(BaseApplication.settings.getToken())){
                            BaseApplication.settings.setBindDistribution(false);
                            GoodDeatilsActivity.start(getContext(), result.split("sid=")[1].split("&goods_id=")[1]);
                        }else {
                            //绑定上下级
                            DistributionBindPost distributionBindPost = new DistributionBindPost(new HttpCallback<Info>() {
                                @Override
                                public void onEnd(String message, int code) throws Exception {
                                    GoodDeatilsActivity.start(ScanQRCodeView.this.getContext(), result.split("sid=")[1].split("&goods_id=")[1]);
                                }
                            });
                            distributionBindPost.superior = result.split("sid=")[1].split("&goods_id=")[0];
                            distributionBindPost.execute(false);
                        }
                    } else {
                        // Without goods_id, everything after "sid=" is the superior id, e.g.
                        // "...sid=12" gives "12"; any further query text stays attached to it.
                        BaseApplication.settings.setSuperiorId(result.split("sid=")[1]);
                        if(TextUtils.isEmpty(BaseApplication.settings.getToken())){
                            BaseApplication.settings.setBindDistribution(false);
                            BaseApplication.settings.setSuperiorId(result.split("sid=")[1]);
                            // Guests look up the inviter first; only onSuccess opens
                            // InvokeDistributionActivity, passing the superior id, receive=true
                            // and the fetched avatar and nickname.
                            DistributionInfomationPost post = new DistributionInfomationPost(new HttpCallback<DistriInfomationList>() {
                                @Override
                                public void onSuccess(String message, int code, DistriInfomationList infomationList) throws Exception {
                                    ScanQRCodeView.this.getContext().startActivity(new Intent(ScanQRCodeView.this.getContext(), InvokeDistributionActivity.class).putExtra("superiorId", result.split("sid=")[1]).putExtra("receive", true).putExtra("avatar",infomationList.data.dist.avatar).putExtra("nickname",infomationList.data.dist.nickname));
                                }
                            });
                            post.distribution_id = result.split("sid=")[1];
                            post.execute(false);
                        }else {
                            //绑定上下级
                            DistributionBindPost distributionBindPost = new DistributionBindPost(new HttpCallback<Info>() {
                                @Override
                                public void onEnd(String message, int code) throws Exception {
                                    // After the bind ends, a share-jump request decides the next
                                    // screen. It shows the success toast and, only when is_open is
                                    // "1", opens EndorsementActivity for app_click "form",
                                    // ApplyEndorsementActivity for "UnderReview" and
                                    // EndorsementGoodActivity for "speaker". Any other value opens
                                    // nothing.
                                    new DistributionShareJumpPost(new HttpCallback<Invoke>() {
                                        @Override
                                        public void onSuccess(String message, int code, Invoke invoke) throws Exception {
                                            ToastUtilsKt.showShortToast(ScanQRCodeView.this.getContext(), "绑定关系成功");
                                            if ("1".equals(invoke.data.is_open)) {
                                                if ("form".equals(invoke.data.app_click)) {
                                                    Intent intent = new Intent(ScanQRCodeView.this.getContext(), EndorsementActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    ScanQRCodeView.this.getContext().startActivity(intent);
                                                } else if ("UnderReview".equals(invoke.data.app_click)) {
                                                    Intent intent = new Intent(ScanQRCodeView.this.getContext(), ApplyEndorsementActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    ScanQRCodeView.this.getContext().startActivity(intent);
                                                } else if ("speaker".equals(invoke.data.app_click)) {
                                                    Intent intent = new Intent(ScanQRCodeView.this.getContext(), EndorsementGoodActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    ScanQRCodeView.this.getContext().startActivity(intent);
                                                }
                                            }
                                        }

                                    }).execute(false);
                                }
                            });
                            distributionBindPost.superior = result.split("sid=")[1];
                            distributionBindPost.execute(false);
                        }
                    }
                } else if (result.contains("https://shop.example/v2.0/bargain/view_web?cut_activity_id=")) {
                    try {
                        // Removes the prefix, then splits on "&member_id=": element 0 is the
                        // activity id part and element 1 the member part. Both are passed to
                        // rsa.decrypt only for logging, and any failure, such as a missing member
                        // part, is swallowed.
                        String cut_id = result.replace("https://shop.example/v2.0/bargain/view_web?cut_activity_id=","").split("&member_id=")[0];
                        String member_id = result.replace("https://shop.example/v2.0/bargain/view_web?cut_activity_id=","").split("&member_id=")[1];
                        Log.e("onResult: ",  "cut_id" + rsa.decrypt(cut_id));
                        Log.e("onResult: ",  "member_id" + rsa.decrypt(member_id));

                    } catch (Exception e2) {

                    }
                } else if (result.contains("http")) {
                    Log.e("===Exception==", result);
                    // contains("http") matches anywhere in the text, so the parsed scheme is
                    // checked and only real http or https URIs are opened in a browser.
                    Uri uri = Uri.parse(result);
                    String scheme = uri.getScheme();
                    if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(uri);
                        getContext().startActivity(intent);
                    }
                }
            }
        }
        // Runs on every path, including a null listener or no matching prefix, so each result
        // closes the scanner, while the network callbacks above may still fire afterwards.
        ActivityTracker.finishActivity(ScanQRCodeActivity.class);
    }
}
