/*
 * Collects a refund request for one order item and sends it to the server. initViews reads the
 * item from the intent extra "refundItem", seeds a three-column picture grid with one empty add
 * slot, presets the goods-received flag and requests the refundable ceiling. The commit click
 * checks the reason and the amount against that ceiling. With no pictures chosen it sends the
 * refund post at once; otherwise it uploads the pictures first and sends the refund post from the
 * upload callback. The two status buttons rewrite returnType, and picker results arriving through
 * onActivityResult rebuild the shared picture list that the adapter displays.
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
import com.lc.heartlian.conn.OrderRefundMoneyPost;
import com.lc.heartlian.conn.OrderRefundReturnPost;
import com.lc.heartlian.conn.UploadPicPost;
import com.lc.heartlian.deleadapter.PictureAdapter;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.RefundItemData;
import com.lc.heartlian.entity.RefundMoneyResult;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.recycler.item.ImageAttachment;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * 退款
 */
public class RefundActivity extends BaseActivity {
    @BindView(R.id.refund_goodiv)
    ImageView mRefundGoodiv;
    @BindView(R.id.refund_goodtitle)
    TextView mRefundGoodtitle;
    @BindView(R.id.refund_goodattr)
    TextView mRefundGoodattr;
    @BindView(R.id.refund_goodprice)
    TextView mRefundGoodprice;
    @BindView(R.id.refund_tkyy)
    EditText mRefundTkyy;
    @BindView(R.id.refund_ren)
    TextView ren;
    @BindView(R.id.refund_tkmoney)
    EditText mRefundTkmoney;
    @BindView(R.id.refund_yf)
    TextView mRefundYf;
    @BindView(R.id.refund_rec)
    RecyclerView recyclerView;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.refund_yyzt)
    TextView mRefundYyzt;
    @BindView(R.id.refund_wsdh)
    TextView mRefundWsdh;
    @BindView(R.id.refund_commit)
    TextView mcommit;
    @BindView(R.id.refund_tkwl)
    RelativeLayout tkwl;
    private String maxRefundMoney = "0";//最大可退款金额
    private String freightPrice = "0";//所含运费
    private String returnType = "";//物流类型1-未收到货，2-已收到货
    /**
     * Loads the refundable ceiling for this order item. Only code 0 updates the fields; any other
     * code leaves both at "0" and shows the server message.
     */
    private OrderRefundMoneyPost refundMoneyPost = new OrderRefundMoneyPost(new HttpCallback<RefundMoneyResult>() {
        @Override
        public void onSuccess(String toast, int what, RefundMoneyResult result) throws Exception {
            if (result.code == 0) {
                maxRefundMoney = result.result.max_total;
                freightPrice = result.result.sub_freight_price;
                // The freight note appears only when sub_freight_price is non-empty, is not the
                // exact text "0", and the item has not been shipped. Example: max_total "25.00",
                // sub_freight_price "5" and isSend false give 最多¥25.00,含快递费5元, while the same data
                // with isSend true gives 最多¥25.00. The check is on the text, so "0.00" counts as a
                // freight value.
                if (!TextUtils.isEmpty(result.result.sub_freight_price) && !result.result.sub_freight_price.equals("0") && !refundItem.isSend) {
                    mRefundYf.setText("最多¥" + maxRefundMoney + ",含快递费" + freightPrice + "元");
                } else {
                    mRefundYf.setText("最多¥" + maxRefundMoney);
                }
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), result.message);
            }
        }

        // With nothing stored on failure, maxRefundMoney keeps its "0" and blocks every positive
        // amount. No response was read here, so a fixed message is shown.
        @Override
        public void onFail(String toast, int what, Object data) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), "请检查网络连接");
        }
    });
    /**
     * The server message is toasted whatever the code. Only code 0 posts a NamedCountEvent on
     * EventBus, opens the refund details, and closes this screen. RefundDetailsActivity re-runs
     * its detail request on that event type.
     */
    private OrderRefundReturnPost refundReturnPost = new OrderRefundReturnPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info result) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), result.message);
            if ((result.code == 0)) {
                EventBus.getDefault().post(new NamedCountEvent());
                ActivityTracker.startActivity(RefundDetailsActivity.class);
                finish();
            }
        }
    });
    /**
     * onActivityResult acts only on results that come back with this request code and RESULT_OK.
     */
    private final int pickImageRequestCode = 200;
    private PictureAdapter pictureAdapter;
    /**
     * The adapter is given this same list, so changes made here show after notifyDataSetChanged.
     * Entries with an empty path are add slots, not pictures, and the commit code relies on a size
     * of 1 meaning the add slot alone.
     */
    public List<ImageAttachment> selectedPictures = new ArrayList<>();
    /**
     * Taken from the intent in initViews and dereferenced there at once, so the extra must be
     * present. The money callback and both submit paths read it later.
     */
    public RefundItemData refundItem;
    /**
     * Runs only after a picture upload. The refund fields are read from the form when the upload
     * succeeds, not when commit was clicked, so any edits made during the upload are what get
     * sent.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new HttpCallback<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, UploadPicPost.Info result) throws Exception {
            // Overwrites the local-path string built during commit with the fileurl value the
            // server returned.
            refundReturnPost.multiple_file = result.fileurl;
            refundReturnPost.order_goods_id = refundItem.order_goods_id;
            refundReturnPost.reason = mRefundTkyy.getText().toString().trim();
            refundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
            refundReturnPost.type = refundItem.type;
            refundReturnPost.is_get_goods = returnType;
            refundReturnPost.execute();
        }
    });

    public void initViews() {
        // Must run before any bound field is touched, since every @BindView field is null until
        // bind fills it.
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.sqtk));
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        // An ImageAttachment with no path is the add slot the grid shows for picking pictures.
        ImageAttachment addAttachment = new ImageAttachment();
        selectedPictures.add(addAttachment);
        pictureAdapter = new PictureAdapter(context, selectedPictures);
        recyclerView.setAdapter(pictureAdapter);
        refundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        // returnType becomes "2" only when the item is both sent and received; every other
        // combination gives "1". Example: isSend true with isGet false gives "1".
        if (refundItem.isSend) {
            if (refundItem.isGet) {
                returnType = "2";
            } else {
                returnType = "1";
            }
        } else {
            returnType = "1";
        }

        //已收货或配送方式为2时隐藏物流状态
        if (refundItem.isGet || refundItem.distribution_type == 2) {
            tkwl.setVisibility(View.GONE);
        } else {
            tkwl.setVisibility(View.VISIBLE);
        }

        ImageLoader.getInstance().load(RefundActivity.this, refundItem.file, mRefundGoodiv);
        mRefundGoodtitle.setText(refundItem.goods_name);
        mRefundGoodattr.setText(refundItem.attr);
        ColorViewUtils.setTextThemeColor(mRefundGoodprice);
        ColorViewUtils.setTextThemeColor(mRefundWsdh);
        ColorViewUtils.setTextViewStrokeColor(mRefundWsdh, 1);
        ColorViewUtils.setTextThemeColor(ren);
        ColorViewUtils.setTextThemeColor(mRefundTkmoney);
        ColorViewUtils.setBackgroundThemeColor(mcommit);
        // Runs last, after refundItem is assigned, because the response callback reads
        // refundItem.isSend.
        refundMoneyPost.order_goods_id = refundItem.order_goods_id;
        refundMoneyPost.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickImageRequestCode && resultCode == RESULT_OK) {
            // Assumes a non-null result Intent carrying the "select_result" list whenever the
            // result is OK.
            List<String> select_result = data.getStringArrayListExtra("select_result");
            // Drops the trailing add slot before appending, then adds one back only while fewer
            // than three entries exist. Example: [slot] plus two picked paths gives [a, b, slot],
            // and [slot] plus three gives [a, b, c] with no slot.
            selectedPictures.remove(selectedPictures.size() - 1);
            for (int i = 0; i < select_result.size(); i++) {
                ImageAttachment attachment = new ImageAttachment();
                attachment.path = select_result.get(i);
                selectedPictures.add(attachment);
            }
            if (selectedPictures.size() < 3) {
                ImageAttachment addAttachment = new ImageAttachment();
                selectedPictures.add(addAttachment);
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.refund_commit, R.id.refund_wsdh, R.id.refund_yyzt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_wsdh:
                // Each status button stores its flag and swaps the two buttons' looks. The theme
                // helpers run after the resource colour and drawable, so their colouring is
                // applied last.
                returnType = "1";
                mRefundYyzt.setTextColor(context.getResources().getColor(R.color.s20));
                mRefundYyzt.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                mRefundWsdh.setTextColor(context.getResources().getColor(R.color.main_color));
                mRefundWsdh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                ColorViewUtils.setTextThemeColor(mRefundWsdh);
                ColorViewUtils.setTextViewStrokeColor(mRefundWsdh, 1);
                break;
            case R.id.refund_yyzt:
                returnType = "2";
                mRefundWsdh.setTextColor(context.getResources().getColor(R.color.s20));
                mRefundWsdh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                mRefundYyzt.setTextColor(context.getResources().getColor(R.color.main_color));
                mRefundYyzt.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                ColorViewUtils.setTextThemeColor(mRefundYyzt);
                ColorViewUtils.setTextViewStrokeColor(mRefundYyzt, 1);
                break;
            case R.id.refund_commit:
                // An empty reason or amount shows the field's own hint as the message and stops
                // before any request.
                if (TextUtils.isEmpty(mRefundTkyy.getText().toString().trim())) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mRefundTkyy.getHint().toString());
                    return;
                }
                String refundMoney = mRefundTkmoney.getText().toString().trim();
                if (TextUtils.isEmpty(refundMoney)) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mRefundTkmoney.getHint().toString());
                    return;
                }
                float refundValue;
                // A non-numeric amount such as "12a" fails parsing and gets the same hint message.
                try {
                    refundValue = Float.valueOf(refundMoney);
                } catch (NumberFormatException e) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), mRefundTkmoney.getHint().toString());
                    return;
                }
                // Compares as float against the ceiling from the money request. Example: a ceiling
                // of "25.00" rejects "30" and accepts "25", since only a strictly larger value is
                // refused.
                if (refundValue > Float.valueOf(maxRefundMoney)) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "最多可退款金额为" + AndroidUtils.formatTwoDecimals(maxRefundMoney) + "元");
                    return;
                }
                // A size of 1 means only the add slot is present, so the refund post is sent
                // straight away with an empty file list.
                if (selectedPictures.size() == 1) {
                    refundReturnPost.multiple_file = "";
                    refundReturnPost.order_goods_id = refundItem.order_goods_id;
                    refundReturnPost.reason = mRefundTkyy.getText().toString().trim();
                    refundReturnPost.type = refundItem.type;
                    refundReturnPost.is_get_goods = returnType;
                    // The trimmed text is sent, not the parsed float, so "25.0" reaches the server
                    // as typed.
                    refundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                    refundReturnPost.execute();
                } else {
                    // Cleared so that files from an earlier commit attempt are not uploaded again.
                    uploadPicPost.picArr.clear();
                    for (int i = 0; i < selectedPictures.size(); i++) {
                        // Skips add slots, whose path is empty.
                        if (!TextUtils.isEmpty(selectedPictures.get(i).path)) {
                            // This comma-joined string of local paths is replaced by the server's
                            // URLs at upload success, before the refund post runs.
                            refundReturnPost.multiple_file = refundReturnPost.multiple_file + new File(selectedPictures.get(i).path) + ",";
                            uploadPicPost.picArr.add(new File(selectedPictures.get(i).path));
                        }
                    }
                    uploadPicPost.execute(this, true);
                }
                break;
        }
    }


    /**
     * PermissionHelper calls the method annotated with code 100 once the permissions asked for in
     * onCreate are granted.
     */
    @PermissionRequest(requestCode = 100)
    public void onPhotoPermissionGranted() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews so that ButterKnife can find the views it binds.
        setContentView(R.layout.activity_refund);
        initViews();
        // Storage and camera access is asked for after the form is built, so the money request is
        // already under way.
        PermissionHelper.with(this)
                .requestCode(100)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to PermissionHelper, which routes it to the method annotated
        // with the matching code.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
