/*
 * Continues one goods entry after its video upload: it puts the video URL into the entry, then
 * either stores the entry or uploads the item's pictures first. For the last goods item this ends
 * in sendReport, directly or through PicUploadFinalCallback. For earlier items it ends in
 * uploadEnded, directly or through PicUploadCallback, releasing the count taken in onRightClick.
 * The activity, entry and position are kept as fields so that the picture callbacks can reach
 * them.
 */
package com.lc.heartlian.activity;

import android.text.TextUtils;
import android.util.Log;

import com.lc.heartlian.conn.UploadPicPost;
import com.lc.heartlian.conn.UploadVideoPost;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import java.io.File;

import org.json.JSONObject;

class VideoUploadCallback extends HttpCallback<UploadVideoPost.Info> {

    /**
     * Owner of goodViews, goods_set and the upload counter.
     */
    final EvaluateActivity activity;
    /**
     * The goods_set entry being completed; the same object is passed on to the picture upload.
     */
    final JSONObject object;
    /**
     * Index into goodViews and goods_set; equals goodViews.size() - 1 for the last item.
     */
    final int position;

    VideoUploadCallback(EvaluateActivity evaluateActivity, JSONObject object, int position) {
        this.activity = evaluateActivity;
        this.object = object;
        this.position = position;
    }

    /**
     * A failed upload only shows a toast. No entry is stored; for an earlier item the report no
     * longer waits for it.
     */
    @Override
    public void onFail(String content, int type) throws Exception {
        ToastUtilsKt.showShortToast(activity.getApplicationContext(), "上传失败，请重试");
        if (position < activity.goodViews.size() - 1) activity.uploadEnded();
    }

    @Override
    public void onSuccess(String toast, int type, UploadVideoPost.Info info) throws Exception {
        // The URL is put in before the result code is checked, but the entry is stored only on the
        // code 0 paths.
        object.put("video", info.url);
        if (info.code == 0) {
            //如果视频是上传的最后一个商品，那么上传图片
            if (position == activity.goodViews.size() - 1) {
                Log.e("onSuccess: ", "视频上传成功了，就一个商品了");
                // Same no-picture test as in onRightClick: only the video slot and the placeholder
                // are present.
                if (activity.goodViews.get(position).evaluation.evaluatePhone.size() == 2 && TextUtils.isEmpty(activity.goodViews.get(position).evaluation.evaluatePhone.get(1).path)) {
                    Log.e("onRightClick: ", "没有图片");
                    try {
                        object.put("multiple_file", "");
                        activity.evaluateReportPost.goods_set.put(position, object);
                        activity.sendReport();
                    } catch (Exception e) {
                    }

                } else {
                    Log.e("onRightClick: ", "有图片，先上传图片");
                    UploadPicPost picPost = new UploadPicPost(new PicUploadFinalCallback(this));

                    // Slot 0 is the video, so pictures start at 1; the empty placeholder is
                    // skipped by the path check.
                    for (int q = 1; q < activity.goodViews.get(position).evaluation.evaluatePhone.size(); q++) {
                        if (!TextUtils.isEmpty(activity.goodViews.get(position).evaluation.evaluatePhone.get(q).path)) {
                            picPost.picArr.add(new File(activity.goodViews.get(position).evaluation.evaluatePhone.get(q).path));
                            Log.e("onItemList: ", "" + new File(activity.goodViews.get(position).evaluation.evaluatePhone.get(q).path));
                        }

                    }
                    picPost.execute(activity, true, object);
                }
            }
            //不是商品的最后一个
            else {
                Log.e("onSuccess: ", "视频上传成功了，至少一个商品，而且不是最后一个,再传图片");
                //先判断要不要传图片
                if (activity.goodViews.get(position).evaluation.evaluatePhone.size() == 2 && TextUtils.isEmpty(activity.goodViews.get(position).evaluation.evaluatePhone.get(1).path)) {
                    Log.e("onRightClick: ", "没有图片 直接评论");
                    try {
                        object.put("multiple_file", "");
                        activity.evaluateReportPost.goods_set.put(position, object);
                    } catch (Exception e) {
                    }
                    // This earlier item is complete, so its count is released; this may send a
                    // report that is already waiting.
                    activity.uploadEnded();
                } else {
                    Log.e("onRightClick: ", "上传图片");
                    // PicUploadCallback stores the entry and releases the count when the upload
                    // ends.
                    UploadPicPost picPost = new UploadPicPost(new PicUploadCallback(this));

                    for (int q = 1; q < activity.goodViews.get(position).evaluation.evaluatePhone.size(); q++) {
                        if (!TextUtils.isEmpty(activity.goodViews.get(position).evaluation.evaluatePhone.get(q).path)) {
                            picPost.picArr.add(new File(activity.goodViews.get(position).evaluation.evaluatePhone.get(q).path));
                            Log.e("onItemList: ", "" + new File(activity.goodViews.get(position).evaluation.evaluatePhone.get(q).path));
                        }

                    }
                    picPost.execute(activity, true, object);

                }


            }

        } else {
            ToastUtilsKt.showShortToast(activity.getApplicationContext(), info.message);
            // Non-zero code: the entry is not stored, and an earlier item still releases its
            // count.
            if (position < activity.goodViews.size() - 1) activity.uploadEnded();
        }
    }
}
