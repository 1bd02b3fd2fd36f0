/*
 * Share sheet built in onCreate from the same layout and ShareAdapter as NormalShareDialog. Its
 * WeChat shares pass imageUrl both as the link and as the thumbnail source, titled with the app
 * name and described by goodsName. A tap goes to an OnShareSelectedListener if one is set.
 * Otherwise position 6 copies shareLink to the clipboard, positions 4 and 5 only close the dialog,
 * and other positions leave it open.
 */
package com.lc.heartlian.dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ShareHelper;
import com.lc.heartlian.adapter.ShareAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.view.AppAdaptGrid;

import kotlin.Unit;

public class OtherShareDialog extends BaseDialog {
    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;
    private String shareLink = "";
    private String imageUrl = "";
    private String goodsName = "";
    private OnShareSelectedListener listener;
    /**
     * Read only when onCreate builds the adapter, so it has to be set before the dialog is first
     * shown.
     */
    public boolean showExtraOptions = false;
    private Activity activity;

    public interface OnShareSelectedListener {
        void onShareSelected(int position);
    }

    public OtherShareDialog(Activity activity, String shareLink, String imageUrl, String goodsName) {
        super(activity);
        this.shareLink = shareLink;
        this.imageUrl = imageUrl;
        this.goodsName = goodsName;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_share);
        ButterKnife.bind(this);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        getWindow().setGravity(Gravity.BOTTOM);
        // The switch cases below are grid positions, so they depend on the order in which
        // ShareAdapter lists its items.
        gridView.setAdapter(new ShareAdapter(getContext(), showExtraOptions));
        Log.e("onCreate: ", "file:" + shareLink + "goods_name:" + goodsName + "imageUrl:" + imageUrl);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onShareSelected(position);
                } else {
                    switch (position) {
                        case 0: // 微信好友
                            ShareHelper shareHelper = ShareHelper.INSTANCE;
                            // Set before sharing so that this share's outcome message is toasted
                            // by this dialog, which itself dismisses right away without waiting
                            // for it.
                            shareHelper.registerCallback((success, message) -> showWeixinShareResult(success, message));
                            // The thumbnail is built from the imageUrl string instead of a decoded
                            // resource.
                            UMImage appLogoWx = new UMImage(getContext(), imageUrl);
                            shareHelper.shareWebLink(imageUrl, getContext().getResources().getString(R.string.app_name), goodsName, appLogoWx, SHARE_MEDIA.WEIXIN, activity);
                            dismiss();
                        break;

                        case 1: // 微信朋友圈
                            ShareHelper shareHelperCircle = ShareHelper.INSTANCE;
                            shareHelperCircle.registerCallback((success, message) -> showCircleShareResult(success, message));
                            UMImage appLogoCircle = new UMImage(getContext(), imageUrl);
                            shareHelperCircle.shareWebLink(imageUrl, getContext().getResources().getString(R.string.app_name), goodsName, appLogoCircle, SHARE_MEDIA.WEIXIN_CIRCLE, activity);
                            dismiss();
                            break;

                        case 5:
                            dismiss();
                            break;

                        case 4:
                            dismiss();
                            break;

                        case 6: // 复制链接
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板
                            cm.setText(shareLink);
                            ToastUtilsKt.showShortToast(getContext(), "复制成功，可以发给朋友们了。");
                            // After the toast, the shared HttpLogger instance is told to hide its
                            // loading indicator, and then the dialog closes.
                            com.fenrilio.helper.http.HttpLogger.getInstance().hideLoading();
                            dismiss();
                            break;

                        // Positions 2 and 3, and anything else, land here and keep the dialog
                        // open.
                        default:
                            break;
                    }

                }
            }



            // Toasts ShareHelper's message whether or not success is true. Returning null
            // satisfies the Kotlin Unit return type from Java.
            private Unit showWeixinShareResult(Boolean success, String errorMessage) {
                ToastUtilsKt.showShortToast(getContext(), errorMessage);
                return null;
            }

            private Unit showCircleShareResult(Boolean success, String errorMessage) {
                ToastUtilsKt.showShortToast(getContext(), errorMessage);
                return null;
            }
        });
    }
}
