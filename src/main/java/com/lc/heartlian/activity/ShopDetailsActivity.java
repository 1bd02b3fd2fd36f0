/*
 * Shows one store's details, loaded by the `"store_id"` intent extra, and handles taps on its
 * rows. A successful response (code 0) fills the logo, name, follower count and the text rows, and
 * saves `info`, `phone`, `qrCode` and `storeName` in fields. Click handling reads only those saved
 * fields, so taps made before the load completes fall back to a toast or do nothing. The two call
 * rows first request `CALL_PHONE` through `PermissionHelper` with codes 102 and 103.
 * `onRequestPermissionsResult` passes the result back to `PermissionHelper`, which matches each
 * code to the annotated `callStore` or `callPlatform` method that opens the dialer. The QR row
 * opens `ShopQrDialog`, the address row opens the map screen, and the licence row opens
 * `IdentificationActivity`.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ShopInfoPost;
import com.lc.heartlian.dialog.ShopQrDialog;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class ShopDetailsActivity extends BaseActivity {

    /**
     * Stays null until a successful response, and the address and licence rows check it before
     * use.
     */
    public ShopInfoPost.Info info;
    @BindView(R.id.shopdetail_iv_logo)
    ImageView mShopdetailIvLogo;
    @BindView(R.id.shopdetail_tv_shopName)
    TextView mShopdetailTvShopName;
    @BindView(R.id.shopdetail_tv_number)
    TextView mShopdetailTvNumber;
    @BindView(R.id.shopdetail_rl_lxmj)
    RelativeLayout mShopdetailRlLxmj;
    @BindView(R.id.shopdetail_rl_phone)
    RelativeLayout mShopdetailRlPhone;
    @BindView(R.id.shopdetail_rl_shopqr)
    RelativeLayout mShopdetailRlShopqr;
    @BindView(R.id.shopdetail_rl_address)
    RelativeLayout mShopdetailRlAddress;
    @BindView(R.id.shopdetail_rl_kdsj)
    RelativeLayout mShopdetailRlKdsj;
    @BindView(R.id.shopdetail_rl_dpjj)
    LinearLayout mShopdetailRlDpjj;

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.shop_details));
        shopInfoPost.store_id = getIntent().getStringExtra("store_id");
        shopInfoPost.execute(this, true);
    }

    /**
     * Built at construction; the callback writes to the bound views, which `initView` binds before
     * `execute`.
     */
    public ShopInfoPost shopInfoPost = new ShopInfoPost(new HttpCallback<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info i) throws Exception {
            // Only code 0 updates the screen and fields; other codes keep the defaults.
            if (i.code == 0) {
                info = i;
                ImageLoader.getInstance().load(ShopDetailsActivity.this, i.logo, mShopdetailIvLogo);
                // Assigns `storeName` and displays it in one expression, so the QR dialog later
                // gets the same name shown on screen.
                mShopdetailTvShopName.setText(storeName = i.store_name);
                // Appends a "people following" suffix to the `collect` count.
                mShopdetailTvNumber.setText(i.collect + "人关注");
                phone = i.phone;
                qrCode = i.qr_code;
                ((TextView) mShopdetailRlAddress.getChildAt(1)).setText(i.address);
                ((TextView) mShopdetailRlKdsj.getChildAt(1)).setText(i.create_time);
                ((TextView) mShopdetailRlDpjj.getChildAt(1)).setText(i.describe);
            }
        }
    });

    /**
     * `phone` starts null, while `qrCode` and `storeName` start empty; all three are filled only
     * by a successful load.
     */
    public String phone;
    public String qrCode = "";
    public String storeName = "";

    @OnClick({R.id.shopdetail_rl_lxmj, R.id.shopdetail_rl_phone, R.id.shopdetail_rl_shopqr, R.id.shopdetail_rl_address, R.id.shopdetail_rl_kdsj, R.id.shopdetail_rl_dpjj, R.id.shopdetail_rl_zzxx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopdetail_rl_lxmj:
                // Only asks for the permission here; the dialer opens in `callStore` once
                // `PermissionHelper` dispatches code 102.
                if (!StringUtils.isEmpty(phone)) {
                    PermissionHelper.with(this).requestCode(102).permissions(Manifest.permission.CALL_PHONE).request();
                } else {
                    // The toast says the store has no contact phone set.
                    ToastUtilsKt.showShortToast(getApplicationContext(), "该店铺未设置联系电话");
                }
                break;
            case R.id.shopdetail_rl_phone:
                // The platform number comes from app-wide settings, not from the store response,
                // so this row works even before the store info loads.
                if (!StringUtils.isEmpty(BaseApplication.settings.getServicePhone())) {
                    PermissionHelper.with(this).requestCode(103).permissions(Manifest.permission.CALL_PHONE).request();
                } else {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "暂无平台电话");
                }
                break;
            case R.id.shopdetail_rl_shopqr:
                // An empty `qrCode`, including the initial value before loading, shows a "no store
                // QR code" toast instead of the dialog.
                if (StringUtils.isEmpty(qrCode)) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "暂无店铺二维码");
                } else {
                    new ShopQrDialog(this, qrCode, storeName).show();
                }
                break;
            case R.id.shopdetail_rl_address:
                // store info is only available once loaded
                if (info == null) {
                    break;
                }
                // Passes the coordinates together with the address and name for the map screen.
                StoreAMapActivity.launch(context, info.lat, info.lng, info.address, info.store_name);
                break;
            // The opening-time and description rows are clickable but take no action.
            case R.id.shopdetail_rl_kdsj:
                break;
            case R.id.shopdetail_rl_dpjj:
                break;
            case R.id.shopdetail_rl_zzxx:
                if (info == null) {
                    break;
                }
                // Forwards the two licence file values from the loaded info as intent extras.
                startActivity(new Intent(this, IdentificationActivity.class).putExtra("business_file", info.business_file).putExtra("licence_file", info.licence_file));
                break;
        }
    }

    /**
     * Matched to code 102 by its annotation. `ACTION_DIAL` opens the dialer with the number filled
     * in but does not place the call.
     */
    @PermissionRequest(requestCode = 102)
    public void callStore() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, the annotated call methods would never run after the user
        // answers the permission prompt.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionRequest(requestCode = 103)
    public void callPlatform() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Reads the service phone again at dial time rather than using a value cached at click
        // time.
        intent.setData(Uri.parse("tel:" + BaseApplication.settings.getServicePhone()));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        initView();
    }
}
