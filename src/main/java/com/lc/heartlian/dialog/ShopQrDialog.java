/*
 * Centered dialog showing a shop name and a QR image loaded from qrUrl through the shared
 * ImageLoader. All setup happens in the constructor, so the image load starts when the dialog is
 * created, before it is shown. A tap outside closes it.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.fenrilio.helper.glide.ImageLoader;

public class ShopQrDialog extends BaseDialog {
    @BindView(R.id.shop_qr_shopname)
    TextView mShopQrShopname;
    @BindView(R.id.shop_qr_shopqr)
    ImageView mShopQrShopqr;

    public ShopQrDialog(Context context, String qrUrl, String shopName) {
        super(context);
        setContentView(R.layout.shop_qr);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Binding must come after setContentView and before the two views are used below.
        ButterKnife.bind(this);

        ImageLoader.getInstance().load(context, qrUrl, mShopQrShopqr);
        mShopQrShopname.setText(shopName);


    }
}
