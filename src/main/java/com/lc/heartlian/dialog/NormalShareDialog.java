/*
 * Bottom sheet of share targets for a link. onCreate inflates a grid whose cells come from
 * ShareAdapter, and a tap goes to an OnShareSelectedListener if one is set or is otherwise handled
 * here by grid position. Positions 0 and 1 send shareLink as a web link to WeChat friends or
 * Moments through the ShareHelper singleton, with a bundled bitmap as the thumbnail and goodsName
 * as the description. Position 4 copies shareLink to the clipboard, and positions 5 and 6 only
 * close the dialog.
 */
package com.lc.heartlian.dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class NormalShareDialog extends BaseDialog {
    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;
    /**
     * Empty strings are the defaults kept when the Context-only constructor is used.
     */
    private String shareLink = "";
    private String imageUrl = "";
    private String goodsName = "";
    private OnShareSelectedListener listener;
    /**
     * Picks the thumbnail: 1 selects the app logo, and any other value selects the invite image.
     */
    private int iconStyle = 0;
    /**
     * Read only when onCreate builds the adapter, so it must be set before the dialog is first
     * shown to affect the grid.
     */
    public boolean showExtraOptions = false;
    private Activity activity;

    public interface OnShareSelectedListener {
        void onShareSelected(int position);
    }

    public NormalShareDialog(Activity activity, String shareLink, String imageUrl, String goodsName) {
        super(activity);
        this.activity = activity;
        this.shareLink = shareLink;
        this.imageUrl = imageUrl;
        this.goodsName = goodsName;
    }

    public void setIconStyle(int iconStyle) {
        this.iconStyle = iconStyle;
    }

    public NormalShareDialog(Context context) {
        super(context);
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
        // Grid positions map to the switch cases below, so the item order ShareAdapter produces
        // must match those cases.
        gridView.setAdapter(new ShareAdapter(getContext(), showExtraOptions));
        Log.e("onCreate: ", "file:" + shareLink + "goods_name:" + goodsName + "imageUrl:" + imageUrl);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onShareSelected(position);
                } else {
                    // Used only when iconStyle is 1; otherwise the invite mipmap is decoded.
                    int iconResId = R.mipmap.app_logo;

                    switch (position) {
                        case 0: // 微信好友
                            ShareHelper shareHelper = ShareHelper.INSTANCE;
                            // The callback is set before shareWebLink so that this share's outcome
                            // message is toasted by this dialog.
                            shareHelper.registerCallback((success, message) -> showWeixinShareResult(success, message));
                            Bitmap appLogoWx = BitmapFactory.decodeResource(
                                    activity.getResources(),
                                    iconStyle == 1 ? iconResId : R.mipmap.invite
                            );
                            // The decoded resource goes through ShareHelper.flattenOnWhite before
                            // being wrapped as the thumbnail. The dialog closes right after
                            // starting the share, without waiting for the callback.
                            UMImage wxImage = new UMImage(getContext(), shareHelper.flattenOnWhite(appLogoWx));
                            shareHelper.shareWebLink(shareLink, "心联互通", goodsName, wxImage, SHARE_MEDIA.WEIXIN, activity);
                            dismiss();
                            break;

                        case 1: // 微信朋友圈
                            ShareHelper shareHelperCircle = ShareHelper.INSTANCE;
                            shareHelperCircle.registerCallback((success, message) -> showCircleShareResult(success, message));
                            Bitmap appLogoCircle = BitmapFactory.decodeResource(
                                    activity.getResources(),
                                    iconStyle == 1 ? iconResId : R.mipmap.invite
                            );
                            UMImage circleImage = new UMImage(getContext(), shareHelperCircle.flattenOnWhite(appLogoCircle));
                            shareHelperCircle.shareWebLink(shareLink, "心联互通", goodsName, circleImage, SHARE_MEDIA.WEIXIN_CIRCLE, activity);
                            dismiss();
                            break;

                        case 4: // 复制链接
                            // Puts shareLink on the system clipboard as text and confirms with a
                            // toast before closing.
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                            cm.setText(shareLink);
                            ToastUtilsKt.showShortToast(getContext(), "复制成功，可以发给朋友们了。");
                            dismiss();
                            break;

                        case 5:
                            dismiss();
                            break;

                        case 6:
                            dismiss();
                            break;

                        // Positions 2 and 3, and any others, fall through to here and leave the
                        // dialog open.
                        default:
                            break;
                    }
                }
            }

            // Toasts ShareHelper's message whatever the value of success is. Returning null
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
