package com.lc.heartlian.activity;

import android.util.Log;

import com.lc.heartlian.conn.UploadPicPost;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

/**
 * Used for the last goods item after its video upload. It stores the entry with the picture URL at
 * the item's index, then sends the whole report once earlier items' uploads have ended.
 */
class PicUploadFinalCallback extends HttpCallback<UploadPicPost.Info> {

    final VideoUploadCallback videoCallback;

    PicUploadFinalCallback(VideoUploadCallback videoUploadCallback) {
        this.videoCallback = videoUploadCallback;

    }

    @Override
    public void onSuccess(String toast, int type, Object obj, UploadPicPost.Info
                          info) throws Exception {
        JSONObject object = (JSONObject) obj;
        object.put("multiple_file", info.fileurl);
        Log.e("onSuccess: ", "图片上传成功了，上传评论");
        videoCallback.activity.evaluateReportPost.goods_set.put(videoCallback.position, object);
        videoCallback.activity.sendReport();
    }
}
