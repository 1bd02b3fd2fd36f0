/*
 * Collects the details for sending a refunded item back and submits them in two network steps. The
 * user picks return_type "1" (express shipping, which needs a company and a tracking number) or
 * "2" (drop-off at a store chosen in a dialog). The user then enters a phone number and an
 * optional reason and attaches images. Click handlers and callbacks write into the shared
 * orderReturnPost as the form is filled. On submit, the images go up through uploadPicPost, and
 * only that call's success callback sends orderReturnPost. A server code of 0 there posts a
 * NamedCountEvent and closes the screen.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.OrderReturnPost;
import com.lc.heartlian.conn.UploadPicPost;
import com.lc.heartlian.deleadapter.PictureAdapter;
import com.lc.heartlian.dialog.ChooseZtdDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.recycler.item.CodeNameItem;
import com.lc.heartlian.recycler.item.ImageAttachment;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;

import permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RefundLogisticsActivity extends BaseActivity {

    @BindView(R.id.refund_type_layout)
    RelativeLayout refundTypeLayout;
    @BindView(R.id.refund_logis_kdzsj)
    TextView refundKdzsj;
    @BindView(R.id.refund_logis_sh)
    TextView refundSh;
    @BindView(R.id.refund_logis_company)
    RelativeLayout mRefundLogisCompany;

    @BindView(R.id.refund_logis_logisbg)
    RelativeLayout refundLogisLogisbg;

    @BindView(R.id.refund_logis_shmd)
    RelativeLayout logisShmd;

    @BindView(R.id.refund_logis_edlogic)
    EditText mRefundLogisEdlogic;
    @BindView(R.id.refund_logis_sys)
    ImageView mRefundLogisSys;
    @BindView(R.id.refund_logis_phone)
    EditText mRefundLogisPhone;
    @BindView(R.id.refund_logis_reason)
    EditText mRefundLogisReason;
    @BindView(R.id.refund_logis_commit)
    TextView mRefundLogisCommit;
    @BindView(R.id.refund_logis_rec)
    RecyclerView recyclerView;
    /**
     * Not read anywhere in this class; the refund id sent to the server comes from the intent in
     * initView.
     */
    public String orderId;
    //门店信息
    private ChooseZtdDialog ztdDialog;
    private PictureAdapter pictureAdapter;
    /**
     * Holds the chosen images for the three-column grid, plus one trailing entry with no path that
     * serves as the add slot while fewer than three items are present.
     */
    public List<ImageAttachment> pictureItems = new ArrayList<>();

    /**
     * Request code checked in onActivityResult; picker results that arrive with any other code are
     * ignored.
     */
    private final static int REQUEST_SELECT_PICTURE = 200;

    private String distributionType = "";//配送方式

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.txthwl));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Seeds the list with the empty add slot so the grid starts with one cell.
        pictureItems.add(new ImageAttachment());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, pictureItems));
        // orderReturnPost already exists here because field initializers run when the activity is
        // constructed, before onCreate.
        orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("integral_order_id");
        distributionType = getIntent().getStringExtra("distribution_type");
        // The refund-type row stays in its layout state unless the intent's distribution_type is
        // "2".
        if (distributionType.equals("2")) {//如果使用自提点服务
            refundTypeLayout.setVisibility(View.VISIBLE);
        }
        ColorViewUtils.setTextViewStrokeColor(refundKdzsj, 1);
        // Express is the default choice, matching the highlight applied to refundKdzsj just above
        // and below.
        orderReturnPost.return_type = "1";
        ColorViewUtils.setTextThemeColor(refundKdzsj);
        ColorViewUtils.setBackgroundThemeColor(mRefundLogisCommit);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PICTURE && resultCode == RESULT_OK) {
            ArrayList<String> result = data.getStringArrayListExtra("select_result");

            // Drops the trailing add slot before appending the picked paths. For example, the list
            // [slot] with two picks becomes [a, b], and the check below adds the slot back to give
            // [a, b, slot]. Three picks give [a, b, c] with no slot.
            pictureItems.remove(pictureItems.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                ImageAttachment item = new ImageAttachment();
                item.path = result.get(i);
                pictureItems.add(item);
            }
            if (pictureItems.size() < 3) {
                pictureItems.add(new ImageAttachment());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One handler for all six clickable views; the bindings install a debouncing listener on each
     * that forwards here.
     */
    @OnClick({R.id.refund_logis_kdzsj, R.id.refund_logis_sh, R.id.refund_logis_company, R.id.refund_logis_shmd, R.id.refund_logis_sys, R.id.refund_logis_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_logis_shmd:
                if (null == ztdDialog) {
                    ztdDialog = new ChooseZtdDialog(this, getIntent().getStringExtra("store_id"), null) {
                        @Override
                        public void onItemSelected(SelfLiftingItem item) {
                            // The selected store's name replaces the placeholder text in the row's
                            // second child, which the commit check later compares against
                            // R.string.qxzztd.
                            if (item != null) {
                                ((TextView) logisShmd.getChildAt(1)).setText(item.anme);
                                ((TextView) logisShmd.getChildAt(1)).setTextColor(RefundLogisticsActivity.this.getResources().getColor(R.color.s20));
                                orderReturnPost.take_id = item.id;
                                // The store phone stored here is overwritten on commit by the text
                                // of the phone field.
                                orderReturnPost.phone = item.phone;
                            }
                        }
                    };
                }
                ztdDialog.show();
                break;
            case R.id.refund_logis_sys:
                // Asks for camera access first; the scanner starts only from onGranted, and the
                // scanned value becomes the tracking number.
                PermissionsActivity.request(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.OnPermissionGrantedListener() {
                    @Override
                    public void onGranted() {
                        ScanQRCodeActivity.launch(context, new ScanQRCodeActivity.OnScanResultListener() {
                            @Override
                            public void onResult(String value) {
                                mRefundLogisEdlogic.setText(value);
                            }
                        });
                    }
                });
                break;

            case R.id.refund_logis_kdzsj:
                // Switching to express restyles both buttons, hides the store row and shows the
                // company and tracking rows. Clicking the option that is already selected does
                // nothing.
                if (!orderReturnPost.return_type.equals("1")) {
                    refundSh.setTextColor(context.getResources().getColor(R.color.s20));
                    refundSh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ColorViewUtils.setTextThemeColor(refundKdzsj);
                    refundKdzsj.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    ColorViewUtils.setTextViewStrokeColor(refundKdzsj, 1);
                    orderReturnPost.return_type = "1";
                    logisShmd.setVisibility(View.GONE);
                    refundLogisLogisbg.setVisibility(View.VISIBLE);
                    mRefundLogisCompany.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.refund_logis_sh:
                // Mirror of the express case: it selects store drop-off, hides the shipping rows
                // and shows the store row.
                if (!orderReturnPost.return_type.equals("2")) {
                    refundKdzsj.setTextColor(context.getResources().getColor(R.color.s20));
                    refundKdzsj.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ColorViewUtils.setTextThemeColor(refundSh);
                    refundSh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    ColorViewUtils.setTextViewStrokeColor(refundSh, 1);
                    orderReturnPost.return_type = "2";
                    refundLogisLogisbg.setVisibility(View.GONE);
                    mRefundLogisCompany.setVisibility(View.GONE);
                    logisShmd.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.refund_logis_company:
                LogisticsCompanyActivity.launch(this, new LogisticsCompanyActivity.CompanySelectListener() {
                    @Override
                    public void onSelected(CodeNameItem item) {
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setText(item.name);
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        // Both the display name and the code of the chosen company are sent with
                        // the return request.
                        orderReturnPost.express_name = item.name;
                        orderReturnPost.express_value = item.code;
                    }
                });
                break;
            case R.id.refund_logis_commit:
                // Checks run in order and stop at the first failure. For express, the company
                // label must no longer equal the R.string.qxzwlgs placeholder, and the tracking
                // field must not be blank. For store drop-off, the store label must no longer
                // equal R.string.qxzztd. After that, both types need a phone and at least one
                // image.
                if (orderReturnPost.return_type.equals("1")) {

                    if (((TextView) mRefundLogisCompany.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzwlgs))) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), "请选择物流公司");
                        return;
                    } else if (TextUtils.isEmpty(mRefundLogisEdlogic.getText().toString().trim())) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), mRefundLogisEdlogic.getHint().toString());
                        return;
                    } else {
                        orderReturnPost.express_number = mRefundLogisEdlogic.getText().toString().trim();
                    }
                } else if (getResources().getString(R.string.qxzztd).equals(((TextView) logisShmd.getChildAt(1)).getText().toString())) {
                    // The toast shows the row's current text, which at this point is the
                    // placeholder prompt itself.
                    ToastUtilsKt.showShortToast(getApplicationContext(), ((TextView) logisShmd.getChildAt(1)).getText().toString());
                    break;
                }
                if (TextUtils.isEmpty(mRefundLogisPhone.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mRefundLogisPhone.getHint().toString());
                } else {
                    orderReturnPost.phone = mRefundLogisPhone.getText().toString().trim();
                    // The reason is optional and may be sent as an empty string.
                    orderReturnPost.return_reason = mRefundLogisReason.getText().toString().trim();
                    // A size of 1 means only the add slot is present, because any list with fewer
                    // than three images still ends with the slot.
                    if (pictureItems.size() == 1) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), "请上传凭证图片");

                    } else {
                        // Cleared first so that repeated submits do not resend files from an
                        // earlier attempt.
                        uploadPicPost.picArr.clear();
                        for (int i = 0; i < pictureItems.size(); i++) {
                            // Skips the add slot, whose path is empty.
                            if (!TextUtils.isEmpty(pictureItems.get(i).path)) {
                                uploadPicPost.picArr.add(new File(pictureItems.get(i).path));
                            }
                        }
                        uploadPicPost.execute(RefundLogisticsActivity.this, true);
                    }
                }

                break;
        }
    }

    /**
     * The second step of the submit. The server message is shown whatever the code is, but only
     * code 0 notifies subscribers and closes the screen.
     */
    private OrderReturnPost orderReturnPost = new OrderReturnPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info data) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), data.message);
            if (data.code == 0) {
                EventBus.getDefault().post(new NamedCountEvent());
                finish();
            }
        }
    });
    private UploadPicPost uploadPicPost = new UploadPicPost(new HttpCallback<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info data) throws Exception {
            // Attaches the uploaded file reference to the return request and only then sends it,
            // so a failed upload never reaches this point.
            orderReturnPost.return_multiple_file = data.fileurl;
            orderReturnPost.execute();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_logistics);
        initView();
        // Requests camera access as soon as the screen opens; the result comes back through
        // onRequestPermissionsResult below.
        PermissionHelper.with(this).requestCode(103).permissions(Manifest.permission.CAMERA).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //重写onRequestPermissionsResult方法
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
