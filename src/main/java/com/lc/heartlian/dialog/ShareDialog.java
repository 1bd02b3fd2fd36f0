/*
 * Bottom sheet of share targets in a grid, filled from whichever constructor data is supplied: a
 * link, an option listener, or full goods details. When a ShareOptionListener is set, every grid
 * tap goes to it by position and nothing else happens. Otherwise a built-in switch handles the
 * tap: sharing through ShareHelper to WeChat chats or moments, showing a SavePictureDialog, or
 * copying the link. The savePictureEnabled flag is handed to ShareAdapter and also decides whether
 * a SavePictureDialog exists for position 4.
 */
package com.lc.heartlian.dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.view.AppAdaptGrid;

public class ShareDialog extends BaseDialog {
    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;

    /**
     * The empty-string and "0.00" defaults keep these fields non-null for constructors that don't
     * set them. Title, description and subtitle stay null unless the full constructor is used.
     */
    private String shareLink = "";
    private String imageUrl = "";
    private String goodsName = "";
    private String price = "0.00";
    private String title;
    private String description;
    private String subtitle;
    private String[] pictures = new String[]{};
    private SavePictureDialog savePictureDialog;
    private ShareOptionListener listener;
    private Activity activity;

    /**
     * Read when onCreate builds the adapter, so a change made before show() still reaches
     * ShareAdapter. savePictureDialog is created only in the full constructor, though, so setting
     * this later does not create one.
     */
    public boolean savePictureEnabled = false;

    public ShareDialog(Activity context, String shareLink) {
        super(context);
        this.shareLink = shareLink;
        this.activity = context;
    }

    /**
     * With a listener, all of the grid's built-in share handling is bypassed.
     */
    public ShareDialog(Activity context, ShareOptionListener listener) {
        super(context);
        this.listener = listener;
        this.activity = context;
    }

    public ShareDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    /**
     * vipCode is not stored; it is only forwarded to SavePictureDialog, and only when
     * savePictureEnabled is true.
     */
    public ShareDialog(Activity context, String shareLink, String imageUrl, String goodsName, String price, String title, String subtitle, String description, boolean savePictureEnabled, String[] pictures, String vipCode) {
        super(context);
        this.activity = context;
        this.shareLink = shareLink;
        this.imageUrl = imageUrl;
        this.goodsName = goodsName;
        this.price = price;
        this.savePictureEnabled = savePictureEnabled;
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.pictures = pictures;

        // Building the save-picture dialog here lets position 4 show it right after this sheet is
        // dismissed.
        if (savePictureEnabled) {
            savePictureDialog = new SavePictureDialog(getContext(), shareLink, goodsName, imageUrl, subtitle, price, description, vipCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_share);
        // Binding must follow setContentView so the grid and cancel views exist to be found.
        ButterKnife.bind(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getWindow().setGravity(Gravity.BOTTOM);

        gridView.setAdapter(new ShareAdapter(getContext(), savePictureEnabled));

        Log.e("onCreate: ", "file:" + shareLink + "goods_name:" + goodsName + "imageUrl:" + imageUrl);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onOptionSelected(position);
                } else {
                    switch (position) {
                        // WeChat friends
                        case 0:
                            // Each share registers a fresh callback that toasts whatever message
                            // ShareHelper reports. The lambda must return a value, so it returns
                            // null.
                            ShareHelper.INSTANCE.registerCallback((success, message) -> {
                                        ToastUtilsKt.showShortToast(getContext(), message);
                                        return null;
                                    }
                            );

                            // imageUrl is used both for the thumbnail and as shareWebLink's first
                            // argument, followed by the app name string and goodsName.
                            UMImage thumb = new UMImage(getContext(),imageUrl);

                            ShareHelper.INSTANCE.shareWebLink(imageUrl,getContext().getResources().getString(R.string.app_name), goodsName,thumb,SHARE_MEDIA.WEIXIN,activity);
                            dismiss();
                            break;
                        // WeChat moments
                        case 1:
                            ShareHelper.INSTANCE.registerCallback((success, message) -> {
                                        ToastUtilsKt.showShortToast(getContext(), message);
                                        return null;
                                    }
                            );

                            UMImage thumbCircle = new UMImage(getContext(),imageUrl);
                            // Same call as position 0; only the SHARE_MEDIA target differs.
                            ShareHelper.INSTANCE.shareWebLink(imageUrl,getContext().getResources().getString(R.string.app_name), goodsName,thumbCircle,SHARE_MEDIA.WEIXIN_CIRCLE,activity);
                            dismiss();
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                        case 4:
                            // Dismisses this sheet first, then shows the save-picture dialog if
                            // the full constructor created one.
                            dismiss();
                            if (savePictureDialog != null) {
                                savePictureDialog.show();
                            }
                            break;
                        case 5:
                            dismiss();
                            break;
                        // copy the share link
                        case 6:
                            // Copies shareLink to the system clipboard, then shows a fixed
                            // confirmation toast.
                            ClipboardManager cmbCopyed = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmbCopyed.setText(shareLink);
                            ToastUtilsKt.showShortToast(getContext(), "复制成功，可以发给朋友们了。");
                            // Hides any loading indicator held by the shared HttpLogger instance
                            // before the sheet closes.
                            HttpLogger.getInstance().hideLoading();
                            dismiss();
                            break;
                    }

                }
            }
        });
    }

    /**
     * Receives the raw grid position, so implementers must follow the same position order the
     * adapter lays out.
     */
    public interface ShareOptionListener {
        void onOptionSelected(int option);
    }

}
