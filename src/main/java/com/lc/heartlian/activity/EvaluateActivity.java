/*
 * Lets the user rate each goods item of an order, plus the store and delivery, attach a video and
 * pictures per item, and submit everything as one report. initView builds one EvaluateGoodView per
 * goods item from the intent extras, then a bottom star view; onActivityResult puts picked picture
 * paths into the matching item. onRightClick builds a JSON entry per item and starts video and
 * picture uploads whose callbacks complete entries in evaluateReportPost.goods_set.
 * pendingPicUploads and reportWaiting hold the report back until uploads for earlier items have
 * ended, while the last item's path calls sendReport.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.EvaluateReportPost;
import com.lc.heartlian.conn.UploadPicPost;
import com.lc.heartlian.conn.UploadVideoPost;
import com.lc.heartlian.deleadapter.EvaluateBottomView;
import com.lc.heartlian.deleadapter.EvaluateGoodView;
import com.lc.heartlian.deleadapter.EvaluatePictureAdapter;
import com.lc.heartlian.dialog.DoubleTitleAffirmDialog;
import com.lc.heartlian.dialog.LoadingDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.recycler.item.ImageAttachment;
import com.lc.heartlian.recycler.item.OrderDeliveryInfo;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.lc.heartlian.recycler.item.ReviewStarItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * Relies on BaseActivity for the title bar, the right button click, the recycler adapter helpers
 * and context.
 */
public class EvaluateActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.evaluate_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public OrderDeliveryInfo shopInfo;
    public List<BaseItem> itemViews = new ArrayList<>();
    /**
     * Picker request codes, one per goods item in goodViews order, so index i here and in
     * goodViews refers to the same item.
     */
    public List<Integer> requestCodes = new ArrayList<Integer>();
    /**
     * Posts the finished report. The loading dialog shown in onRightClick is closed on end or
     * failure; on code 0 a NamedCountEvent is posted and EvaluateSuccessActivity opens with status
     * "1", which selects its success title, before this screen closes.
     */
    public EvaluateReportPost evaluateReportPost = new EvaluateReportPost(new HttpCallback<Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            loadingDialog.dismiss();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            loadingDialog.dismiss();
        }

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new NamedCountEvent());
                startActivity(new Intent(EvaluateActivity.this, EvaluateSuccessActivity.class).putExtra("status", "1"));
                finish();
            }
        }
    });
    /**
     * One view per goods item, in intent order; its index is the position used in goods_set and by
     * the upload callbacks.
     */
    List<EvaluateGoodView> goodViews = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private ReviewStarItem starInfo;
    /**
     * Uploads for items before the last one that have not ended yet; raised before each such
     * upload starts and lowered by uploadEnded.
     */
    private int pendingPicUploads;
    /**
     * Set when the last item is ready while earlier uploads are still running, so that uploadEnded
     * sends the report instead.
     */
    private boolean reportWaiting;

    /**
     * Sends now if nothing is pending, otherwise defers. Example: two earlier items uploading
     * gives a count of 2, so only reportWaiting is set; the second uploadEnded brings the count to
     * 0 and sends.
     */
    void sendReport() {
        if (pendingPicUploads > 0) {
            reportWaiting = true;
        } else {
            evaluateReportPost.execute(false);
        }
    }

    /**
     * The report goes out here only when the count reaches zero after sendReport has already asked
     * for it; reportWaiting is cleared first.
     */
    void uploadEnded() {
        pendingPicUploads--;
        if (pendingPicUploads == 0 && reportWaiting) {
            reportWaiting = false;
            evaluateReportPost.execute(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_evaluate);
        initView();
        // Camera permission is requested after the views are set up; the handler for code 103
        // below is empty.
        PermissionHelper.with(this).requestCode(103).permissions(Manifest.permission.CAMERA).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to PermissionHelper, which is paired with the @PermissionRequest
        // method below.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionRequest(requestCode = 103)
    public void onCameraPermissionGranted() {
    }

    public void initView() {
        // Binding must come first: the view fields used below are filled by
        // EvaluateActivity_ViewBinding.
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.fbpj));
        setRightName(getResources().getString(R.string.fb));
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // Nothing is reloaded on this screen; both gestures just end at once.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        shopInfo = (OrderDeliveryInfo) getIntent().getSerializableExtra("shop");
        try {
            // Reading the list and building every item view share one try block, so if the extra
            // is absent or of another type, the loop stops and only the bottom view is added.
            ArrayList<OrderGoodsItem2> goods = (ArrayList<OrderGoodsItem2>) getIntent().getSerializableExtra("good");
            for (int i = 0; i < goods.size(); i++) {
                Log.e("商品status==", goods.get(i).status + "------");
                // each goods item gets its own picker request code, offset by its position
                requestCodes.add(goods.get(i).evaluatState += i);
                // Two empty attachments per item: slot 0 holds the video path (urr) and slot 1 is
                // the trailing placeholder that picked pictures go in front of. So size 2 with an
                // empty path at slot 1 means no pictures.
                goods.get(i).evaluatePhone.add(new ImageAttachment());
                goods.get(i).evaluatePhone.add(new ImageAttachment());
                EvaluateGoodView goodView = new EvaluateGoodView(this, goods.get(i));
                goodViews.add(goodView);
                // The first item view replaces any adapters already present; later ones are
                // appended, so the list order matches goodViews.
                if (i == 0) {
                    resetAdapterToTop(goodView);
                } else {
                    addAdapter(goodView);
                }
            }
        } catch (Exception e) {
        }

        // starInfo is handed to the bottom view and read back in onRightClick for the store and
        // delivery stars and the delivery text.
        starInfo = new ReviewStarItem();
        addAdapter(new EvaluateBottomView(context, starInfo));
        loadingDialog = new LoadingDialog(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Index i ties the request code to goodViews.get(i), since both lists were filled in the
        // same loop.
        for (int i = 0; i < requestCodes.size(); i++) {
            if (requestCode == requestCodes.get(i) && resultCode == Activity.RESULT_OK) {

                List<String> datas = data.getStringArrayListExtra("select_result");
                Log.e("onActivityResult: ", "xxxxxx" + goodViews.size());
                EvaluatePictureAdapter pictureAdapter = goodViews.get(i).pictureAdapter;
                // Removes the trailing placeholder, appends the picks, then adds a fresh
                // placeholder so it stays last. Example: [video, placeholder] plus two picks
                // becomes [video, pic1, pic2, placeholder].
                pictureAdapter.evaluateData.evaluatePhone.remove(pictureAdapter.evaluateData.evaluatePhone.size() - 1);
                for (int j = 0; j < datas.size(); j++) {
                    ImageAttachment imageAttachment = new ImageAttachment();
                    imageAttachment.path = datas.get(j);
                    pictureAdapter.evaluateData.evaluatePhone.add(imageAttachment);
                }
                pictureAdapter.evaluateData.evaluatePhone.add(new ImageAttachment());
                goodViews.get(i).notifyDataSetChanged();
                pictureAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only after the user confirms; super.onBackPressed is not called,
        // so dismissing the dialog keeps the user here.
        new DoubleTitleAffirmDialog(context, getResources().getString(R.string.ts), getString(R.string.unevaluated_msg), getString(R.string.sure)) {
            @Override
            public void onConfirm() {
                EvaluateActivity.this.finish();
            }

        }.show();
    }

    @Override
    public void onRightClick(View view) {
        // Closed again by the report post's onEnd or onFail.
        loadingDialog.show();
        //得到总体评分
        evaluateReportPost.store_star_num = starInfo.storeStar + 1 + "";
        evaluateReportPost.express_star_num = starInfo.frightStar + 1 + "";
        evaluateReportPost.express_content = starInfo.express_content;
        // An empty delivery text is replaced by a fixed default text; item texts below get the
        // same treatment.
        if (TextUtils.isEmpty(evaluateReportPost.express_content)) {
            evaluateReportPost.express_content = "此用户没有填写评价";
        }
        //拿到商品评论
        for (int i = 0; i < goodViews.size(); i++) {

            // Each item becomes one JSON entry in goods_set at its own index. Only the last item's
            // branch sends the report, once earlier items' uploads have ended. Entries for earlier
            // items are put in directly or by their upload callbacks.
            try {
                // Fields common to every entry; "video" and "multiple_file" are added later on
                // whichever path is taken.
                JSONObject object = new JSONObject();
                object.put("is_anonymous", goodViews.get(i).evaluation.isNoName);
                object.put("order_goods_id", goodViews.get(i).evaluation.order_goods_id);
                object.put("attr", TextUtils.isEmpty(goodViews.get(i).evaluation.attr) ? "" : goodViews.get(i).evaluation.attr);
                // Same raise-by-one as the store stars.
                object.put("star_num", goodViews.get(i).evaluation.star + 1 + "");
                if (TextUtils.isEmpty(goodViews.get(i).evaluation.content)) {
                    // The default is written back into the item's data, not only into the JSON.
                    goodViews.get(i).evaluation.content = "此用户没有填写评价";
                }
                object.put("content", goodViews.get(i).evaluation.content);

                // A video path in slot 0 means the video is uploaded first. VideoUploadCallback
                // then completes this entry; for an earlier item the report waits until it has.
                if (!TextUtils.isEmpty(goodViews.get(i).evaluation.evaluatePhone.get(0).urr)) {
                    // Only earlier items are counted; the last item's video path ends in
                    // sendReport instead of uploadEnded.
                    if (i < goodViews.size() - 1) pendingPicUploads++;

                    // VideoUploadCallback keeps the entry object and index i, so it can finish
                    // this entry after the loop has moved on.
                    UploadVideoPost video = new UploadVideoPost(new VideoUploadCallback(this, object, i));

                    video.video = new File(goodViews.get(i).evaluation.evaluatePhone.get(0).urr);
                    video.execute(false);
                } else {
                    object.put("video", "");
                    //如果是最后一个商品了
                    if (i == goodViews.size() - 1) {
                        Log.e("onSuccess: ", "没有视频，这个是最后一个商品了");
                        // No-picture test based on initView's layout: only the video slot and the
                        // placeholder remain.
                        if (goodViews.get(i).evaluation.evaluatePhone.size() == 2 && TextUtils.isEmpty(goodViews.get(i).evaluation.evaluatePhone.get(1).path)) {
                            Log.e("onRightClick: ", "没有图片 直接评论");
                            object.put("multiple_file", "");
                            // The entry is stored at the last index, then sendReport sends now or
                            // waits for the earlier uploads.
                            evaluateReportPost.goods_set.put(i, object);
                            sendReport();
                        } else {
                            Log.e("onRightClick: ", "有图片 上传图片");

                            // Copied to a final local so the anonymous callback stores the entry
                            // at this index.
                            final int position = i;
                            UploadPicPost picPost = new UploadPicPost(new HttpCallback<UploadPicPost.Info>() {
                                @Override
                                public void onSuccess(String toast, int type, Object obj, UploadPicPost.Info info) throws Exception {
                                    JSONObject goodsEntry = (JSONObject) obj;
                                    // The uploaded picture URL goes into the entry, which is then
                                    // stored at the last index before sendReport.
                                    goodsEntry.put("multiple_file", info.fileurl);
                                    Log.e("onSuccess: ", "图片上传成功了，上传评论");
                                    evaluateReportPost.goods_set.put(position, goodsEntry);
                                    sendReport();
                                }
                            });
                            // Starts at 1 to skip the video slot; the empty placeholder is skipped
                            // by the path check.
                            for (int q = 1; q < goodViews.get(i).evaluation.evaluatePhone.size(); q++) {
                                if (!TextUtils.isEmpty(goodViews.get(i).evaluation.evaluatePhone.get(q).path)) {
                                    picPost.picArr.add(new File(goodViews.get(i).evaluation.evaluatePhone.get(q).path));
                                    Log.e("onItemList: ", new File(goodViews.get(i).evaluation.evaluatePhone.get(q).path) + "y");
                                }

                            }
                            // The entry object is passed along and comes back to onSuccess as obj.
                            picPost.execute(this, true, object);
                        }
                    } else {

                        // Earlier items without a video are stored as built and their pictures
                        // are uploaded into that entry; the last item sends the report.
                        evaluateReportPost.goods_set.put(i, object);
                        // Pictures present: this upload is counted before it starts, so a report
                        // requested in the meantime waits for it.
                        if (!(goodViews.get(i).evaluation.evaluatePhone.size() == 2 && TextUtils.isEmpty(goodViews.get(i).evaluation.evaluatePhone.get(1).path))) {
                            final int position = i;
                            pendingPicUploads++;
                            UploadPicPost picPost = new UploadPicPost(new HttpCallback<UploadPicPost.Info>() {
                                @Override
                                public void onSuccess(String toast, int type, Object obj, UploadPicPost.Info info) throws Exception {
                                    JSONObject goodsEntry = (JSONObject) obj;
                                    goodsEntry.put("multiple_file", info.fileurl);
                                    // The entry was already stored above; this stores it again at
                                    // the same index with multiple_file filled in.
                                    evaluateReportPost.goods_set.put(position, goodsEntry);
                                }

                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    super.onEnd(toast, type);
                                    // Lowers the counter raised before this upload started.
                                    uploadEnded();
                                }
                            });
                            for (int q = 1; q < goodViews.get(i).evaluation.evaluatePhone.size(); q++) {
                                if (!TextUtils.isEmpty(goodViews.get(i).evaluation.evaluatePhone.get(q).path)) {
                                    picPost.picArr.add(new File(goodViews.get(i).evaluation.evaluatePhone.get(q).path));
                                }
                            }
                            picPost.execute(this, true, object);
                        }
                    }

                }


            } catch (Exception e) {
            }


        }


    }

}
