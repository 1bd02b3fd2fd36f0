/*
 * Shows a centred dialog with a QR code made from the given url and a caption picked by the type
 * code. The constructor sets the layout and binds the two view fields through ButterKnife before
 * touching either view, because both stay null until binding runs. It then draws the code, sets up
 * the window and chooses the text.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.QrCodeUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class CollageEwmDialog extends BaseDialog {

    @BindView(R.id.collage_ewm)
    ImageView ewm;
    @BindView(R.id.collage_ewm_tv)
    TextView tv;

    public CollageEwmDialog(Context context, String url, String type) {
        super(context);
        setContentView(R.layout.dialog_collage_ewm);
        ButterKnife.bind(this);
        try {
            // A failure here is only logged, so the image stays empty while the dialog still
            // opens.
            Bitmap qrBitmap = QrCodeUtils.createQrCode(url, ScaleHelper.getInstance().scale(428), ScaleHelper.getInstance().scale(428));
            ewm.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        // type must be non-null, since switching on a null String throws; any value besides "1",
        // "2" or "3" keeps the layout's own text.
        switch (type) {
            case "1":
                tv.setText(getContext().getResources().getString(R.string.sjsys));
                break;
            case "2":
                tv.setText("用手机微信扫一扫二维码, 为我砍价");
                break;
            case "3":
                tv.setText("用手机微信扫一扫二维码, 查看详情");
                break;
        }
    }
}
