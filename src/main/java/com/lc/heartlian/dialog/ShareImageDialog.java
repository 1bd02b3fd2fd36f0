/*
 * Share sheet for a text payload, shareText, reusing the goods share layout and ShareAdapter. Each
 * WeChat option decodes the app logo, passes it through ShareHelper.flattenOnWhite, and shares
 * shareText with a fixed description string. Positions 2 and 3 show a fixed toast and leave the
 * sheet open; 4 copies shareText and 5 just closes. A non-null listener would take every tap
 * instead of the switch.
 */
package com.lc.heartlian.dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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
import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.view.AppAdaptGrid;

public class ShareImageDialog extends BaseDialog {
    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;

    /**
     * Defaults to empty so the copy and share paths never receive null when the constructor is
     * given a non-null value.
     */
    private String shareText = "";

    private Bitmap bitmap;

    private Activity activity;

    /**
     * Handed to ShareAdapter in onCreate, so it must be set before show() first creates the
     * dialog; it defaults to false.
     */
    public boolean gridEnabled = false;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private ShareImageOptionListener listener;

    public ShareImageDialog(Activity context, String shareText) {
        super(context);
        this.shareText = shareText;
        this.activity = context;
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

        gridView.setAdapter(new ShareAdapter(getContext(), gridEnabled));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onOptionSelected(position);
                } else {
                    switch (position) {
                        // WeChat friends
                        case 0:
                            ShareHelper.INSTANCE.registerCallback((success, message) -> {
                                        ToastUtilsKt.showShortToast(getContext(), message);
                                        return null;
                                    }
                            );

                            // The logo is decoded from resources on every tap and wrapped in a
                            // UMImage after ShareHelper.flattenOnWhite processes it.
                            Resources res = activity.getResources();
                            Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.app_logo);
                            UMImage image = new UMImage(getContext(), ShareHelper.INSTANCE.flattenOnWhite(bmp));
                            // shareText is the first argument, followed by the app name and a
                            // fixed string, with the logo image as the thumbnail.
                            ShareHelper.INSTANCE.shareWebLink(shareText,getContext().getResources().getString(R.string.app_name), "好友集结，拿走你的代言费！",image,SHARE_MEDIA.WEIXIN,activity);
                            dismiss();


                            break;
                        // WeChat moments
                        case 1:
                            ShareHelper.INSTANCE.registerCallback((success, message) -> {
                                        ToastUtilsKt.showShortToast(getContext(), message);
                                        return null;
                                    }
                            );

                            // Repeats the position 0 steps with separate locals; only the
                            // SHARE_MEDIA target passed below differs.
                            Resources resCircle = activity.getResources();
                            Bitmap bmpCircle = BitmapFactory.decodeResource(resCircle, R.mipmap.app_logo);
                            UMImage imageCircle = new UMImage(getContext(), ShareHelper.INSTANCE.flattenOnWhite(bmpCircle));

                            ShareHelper.INSTANCE.shareWebLink(shareText,getContext().getResources().getString(R.string.app_name), "好友集结，拿走你的代言费！",imageCircle,SHARE_MEDIA.WEIXIN_CIRCLE,activity);

                            dismiss();

                            break;
                        case 2:
                            // This case does not dismiss, so the sheet stays open after the toast.
                            ToastUtilsKt.showShortToast(getContext(), "敬请期待");
                            break;
                        case 3:
                            ToastUtilsKt.showShortToast(getContext(), "敬请期待");
                            break;
                        // copy the share text
                        case 4:
                            // Copies shareText to the system clipboard, hides any HttpLogger
                            // loading indicator, then closes.
                            ClipboardManager cmbCopyed = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmbCopyed.setText(shareText);
                            ToastUtilsKt.showShortToast(getContext(), "复制成功，可以发给朋友们了。");
                            HttpLogger.getInstance().hideLoading();
                            dismiss();
                            break;
                        case 5:
                            dismiss();
                            break;
                    }

                }
            }
        });
    }

    /**
     * Receives the raw grid position, matching the order ShareAdapter lays out.
     */
    public interface ShareImageOptionListener {
        void onOptionSelected(int option);
    }
}
