/*
 * Collects a return request for one ordered good and sends it in two network steps. The user picks
 * courier return or store drop-off, fills in that mode's rows and adds proof pictures. The commit
 * tap uploads the pictures with uploadPicPost. Its success callback stores the returned file URL
 * on orderReturnPost and executes it. orderReturnPost is shared state filled piece by piece: the
 * refund id in initView, the courier code from the company picker, take_id and phone from the
 * store dialog, and the rest on commit. A reply with code 0 posts NamedCountEvent and closes the
 * screen.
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
import com.lc.heartlian.recycler.item.ImageAttachment;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.lc.heartlian.recycler.item.CodeNameItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

import permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReturnActivity extends BaseActivity {

    @BindView(R.id.return_goodiv)
    ImageView mReturnGoodiv;
    @BindView(R.id.return_goodtitle)
    TextView mReturnGoodtitle;
    @BindView(R.id.return_goodattr)
    TextView mReturnGoodattr;
    @BindView(R.id.return_goodprice)
    TextView mReturnGoodprice;
    @BindView(R.id.return_kdzsj)
    TextView mReturnKdzsj;
    @BindView(R.id.return_sh)
    TextView mReturnSh;
    @BindView(R.id.return_kdgs)
    RelativeLayout mReturnKdgs;
    @BindView(R.id.return_kddh)
    RelativeLayout mReturnKddh;
    @BindView(R.id.return_shmd)
    RelativeLayout mReturnShmd;
    @BindView(R.id.return_address)
    RelativeLayout mReturnAddress;
    @BindView(R.id.return_rec)
    RecyclerView recyclerView;
    @BindView(R.id.return_commit)
    TextView commit;

    /**
     * Only a result with this request code and RESULT_OK is treated as a list of picked picture
     * paths.
     */
    private static final int REQUEST_PICK_PICTURE = 200;

    /**
     * Holds the picked pictures plus, while there are fewer than three entries, one trailing empty
     * ImageAttachment used as the "add" slot; a size of 1 therefore means nothing has been picked
     * yet.
     */
    public List<ImageAttachment> pictureList = new ArrayList<ImageAttachment>();
    public String returnType = "0"; //0:快递寄回  1:送回门店
    public OrderGoodsItem2 refundItem;
    public String refundTitle;
    private ChooseZtdDialog chooseStoreDialog;
    private PictureAdapter pictureAdapter;

    public void initView(){
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.refund_and_return));

        // Shows the pictures in a three-column grid, so three entries fill one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        // Seeds the empty add slot so the grid starts with one cell; the commit check on size 1
        // relies on this entry.
        pictureList.add(new ImageAttachment());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context , pictureList));

        try {
            // Reads the good being returned and the id the return request refers to;
            // orderReturnPost is already set because field initializers run before onCreate calls
            // initView.
            refundItem = (OrderGoodsItem2) getIntent().getSerializableExtra("refundItem");
            orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("order_id");
        }catch (Exception e){}

        ImageLoader.getInstance().load(this,refundItem.file,mReturnGoodiv);
        mReturnGoodtitle.setText(refundItem.goods_name);
        mReturnGoodattr.setText(refundItem.attr);

        ColorViewUtils.setTextThemeColor(mReturnKdzsj);
        ColorViewUtils.setTextThemeColor(mReturnSh);
        ColorViewUtils.setBackgroundThemeColor(commit);

        // Starts the store option in the plain color so that, with returnType "0", only the
        // courier option shows the theme color.
        mReturnSh.setTextColor(getResources().getColor(R.color.s20));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PICTURE && resultCode == RESULT_OK) {
            // Paths of the picked images come under the "select_result" extra.
            ArrayList<String> Result = data.getStringArrayListExtra("select_result");
            // drop the trailing "add picture" placeholder before appending the picked ones
            pictureList.remove(pictureList.size() - 1);
            for (int i = 0; i < Result.size(); i++) {
                ImageAttachment photo = new ImageAttachment();
                photo.path = Result.get(i);
                pictureList.add(photo);
            }
            // Re-adds the add slot only while room remains. Starting from [slot], picking a and b
            // gives [a, b] and then [a, b, slot]. Picking one more, c, removes the slot and gives
            // [a, b, c], with no slot added.
            if (pictureList.size() < 3) {
                pictureList.add(new ImageAttachment());
            }

            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.return_kdzsj,R.id.return_sh,R.id.return_kdgs,R.id.return_shmd,R.id.return_commit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.return_kdzsj:
                // Acts only when switching modes. It swaps which option is highlighted, shows the
                // courier company and tracking number rows, and hides the store and address rows.
                if (!returnType.equals("0")){
                    returnType = "0";
                    mReturnSh.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnSh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ColorViewUtils.setTextThemeColor(mReturnKdzsj);
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);

                    mReturnShmd.setVisibility(View.GONE);
                    mReturnAddress.setVisibility(View.GONE);
                    mReturnKdgs.setVisibility(View.VISIBLE);
                    mReturnKddh.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.return_sh:
                // Mirror of the case above. It highlights the store option, hides the courier rows
                // and shows the store and address rows.
                if (!returnType.equals("1")){
                    returnType = "1";
                    mReturnKdzsj.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ColorViewUtils.setTextThemeColor(mReturnSh);
                    mReturnSh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);

                    mReturnKdgs.setVisibility(View.GONE);
                    mReturnKddh.setVisibility(View.GONE);
                    mReturnShmd.setVisibility(View.VISIBLE);
                    mReturnAddress.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.return_kdgs:
                // The picked company's name is shown in the row's second child and read back from
                // there on commit. Its code goes straight onto the request.
                LogisticsCompanyActivity.launch(this, new LogisticsCompanyActivity.CompanySelectListener() {
                    @Override
                    public void onSelected(CodeNameItem item) {
                        //物流公司
                        ((TextView) mReturnKdgs.getChildAt(1)).setText(item.name );
                        ((TextView) mReturnKdgs.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        orderReturnPost.express_value = item.code;
                    }
                });
                break;
            case R.id.return_shmd:

                // The dialog is built once and reused, so it keeps the refundItem.store_id it was
                // created with.
                if (chooseStoreDialog == null) {
                    chooseStoreDialog = new ChooseZtdDialog(this, refundItem.store_id, null) {

                        @Override
                        public void onItemSelected(SelfLiftingItem item) {
                            //自提点
                            ((TextView) mReturnShmd.getChildAt(1)).setText(item.anme );
                            ((TextView) mReturnShmd.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));

                            // Store id and phone are set on the request as soon as a store is
                            // picked, not on commit.
                            orderReturnPost.take_id = item.id;
                            orderReturnPost.phone = item.phone;
                        }
                    };

                }
                chooseStoreDialog.show();
                break;
            case R.id.return_commit:

                // Maps the screen's mode to the request's value: returnType "0" sends return_type
                // "1", and "1" sends "2".
                if (returnType.equals("0")){
                    orderReturnPost.return_type = "1";

                    // If the row still shows the placeholder string, no company was picked. The
                    // same string doubles as the toast text.
                    if (((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzkdgs))){
                        ToastUtilsKt.showShortToast(getApplicationContext(), getResources().getString(R.string.qxzkdgs));
                        return;
                    }
                    orderReturnPost.express_name = ((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim();

                    String expressNumber = ((EditText) mReturnKddh.getChildAt(1)).getText().toString().trim();
                    if (TextUtils.isEmpty(expressNumber)){
                        // The field's hint is reused as the message asking for the tracking
                        // number.
                        ToastUtilsKt.showShortToast(getApplicationContext(), ((EditText) mReturnKddh.getChildAt(1)).getHint().toString());
                        return;
                    }
                    orderReturnPost.express_number = expressNumber;

                }else {
                    orderReturnPost.return_type = "2";

                    // Same placeholder-text test for the store row; the string is also the toast.
                    if (((TextView) mReturnShmd.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzztd))){
                        ToastUtilsKt.showShortToast(getApplicationContext(), getResources().getString(R.string.qxzztd));
                        return;
                    }

                    String deliveryAddress = ((EditText) mReturnAddress.getChildAt(1)).getText().toString().trim();
                    if (TextUtils.isEmpty(deliveryAddress)){
                        ToastUtilsKt.showShortToast(getApplicationContext(), ((EditText) mReturnAddress.getChildAt(1)).getHint().toString());
                        return;
                    }
                }

                // A size of 1 means the list holds only the add slot. With three pictures there is
                // no slot, so size 3 passes.
                if (pictureList.size() == 1){
                    ToastUtilsKt.showShortToast(getApplicationContext(), "请上传凭证图片");
                    return;
                }

                // Cleared first so repeated commit taps don't resend files from earlier attempts.
                uploadPicPost.picArr.clear();
                for (int i = 0; i < pictureList.size(); i++) {
                    // Empty paths are skipped, which leaves out the add slot.
                    if (TextUtils.isEmpty(pictureList.get(i).path)) {

                    } else {
                        uploadPicPost.picArr.add(new File(pictureList.get(i).path));
                    }
                }
                // Starts only the upload; the return request itself goes out from the upload
                // callback below.
                uploadPicPost.execute(this , true);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return);
        initView();
        // Asks for the camera with request code 103. Results reach PermissionHelper through
        // onRequestPermissionsResult below.
        PermissionHelper.with(this).requestCode(103).permissions(Manifest.permission.CAMERA).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private OrderReturnPost orderReturnPost = new OrderReturnPost(new HttpCallback<Info>(){
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown on any reply. Only code 0 notifies listeners through
            // NamedCountEvent and closes the screen.
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0){
                EventBus.getDefault().post(new NamedCountEvent());
                finish();
            }
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new HttpCallback<UploadPicPost.Info>(){

        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // Chains the two calls: the uploaded files' URL goes onto the return request before it
            // is sent.
            orderReturnPost.return_multiple_file = info.fileurl;
            orderReturnPost.execute();
        }
    });
}
