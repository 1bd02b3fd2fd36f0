/*
 * Shows a pickup voucher built from a ShopLocationItem. After ButterKnife binds the views, the
 * constructor writes the pickup code, store, goods and amount, then draws the code as a QR image
 * and as a barcode, and finally recolours each label prefix. Only the close view dismisses the
 * dialog.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ShopLocationItem;
import com.lc.heartlian.utils.QrCodeUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.scale.ScaleHelper;

public class ZtddThpzDialog extends BaseDialog {

    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;
    public ZtddThpzDialog(Context context, ShopLocationItem mData) {
        super(context);
        setContentView(R.layout.ztdd_ztpz);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // bind must come after setContentView, because the binding looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        thm.setText("提货码:  " + mData.documentTitle);
        mZtddDiaAddress.setText("自提门店:  " + mData.address_name);
        mZtddDiaGood.setText("商品信息:  " + mData.good_name + "等1件商品");
        mZtddDiaMoney.setText("实付金额:  " + mData.good_price + "元");
        try {
            // Both sides are scaled from 280 by ScaleHelper. If QR creation throws, the error is
            // printed and the image stays empty, but the dialog still opens.
            Bitmap qrcodeBitmap = QrCodeUtils.createQrCode(mData.documentTitle, ScaleHelper.getInstance().scale(280), ScaleHelper.getInstance().scale(280));
            qrcode.setImageBitmap(qrcodeBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the QR step, the barcode call is not wrapped in a try, so its exceptions leave
        // the constructor.
        Bitmap barcodeBitmap = QrCodeUtils.createBarcode(context, mData.documentTitle, ScaleHelper.getInstance().scale(600), ScaleHelper.getInstance().scale(119), false);
        hcode.setImageBitmap(barcodeBitmap);
        // Each call re-reads the text set above and passes the number of leading characters to
        // colour with s20; for example, 5 covers "商品信息:". The time view keeps its text from the
        // layout.
        mZtddDiaAddress.setText(SpannableUtils.applyColorPrefix(context, mZtddDiaAddress.getText().toString(), 6, R.color.s20));
        mZtddDiaTime.setText(SpannableUtils.applyColorPrefix(context, mZtddDiaTime.getText().toString(), 5, R.color.s20));
        mZtddDiaGood.setText(SpannableUtils.applyColorPrefix(context, mZtddDiaGood.getText().toString(), 5, R.color.s20));
        mZtddDiaMoney.setText(SpannableUtils.applyColorPrefix(context, mZtddDiaMoney.getText().toString(), 5, R.color.s20));
    }

    @OnClick({R.id.ztdd_dia_address, R.id.ztdd_dia_time, R.id.ztdd_dia_good, R.id.ztdd_dia_money, R.id.good_attribut_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_attribut_close:
                dismiss();
                break;
        }
    }
}
