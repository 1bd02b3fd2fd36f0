package com.lc.heartlian.activity;

import android.util.Log;

import com.lc.heartlian.conn.UploadPicPost;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

/**
 * Like PicUploadFinalCallback but for earlier items: the entry is stored in goods_set without
 * sending the report, which the last item's path sends; when this upload ends, a report left
 * waiting for it goes out.
 */
class PicUploadCallback extends HttpCallback<UploadPicPost.Info> {

    final VideoUploadCallback videoCallback;

    PicUploadCallback(VideoUploadCallback videoUploadCallback) {
        this.videoCallback = videoUploadCallback;

    }

    @Override
    public void onSuccess(String toast, int type, Object obj, UploadPicPost.Info
                          info) throws Exception {
        JSONObject object = (JSONObject) obj;
        object.put("multiple_file", info.fileurl);
        videoCallback.activity.evaluateReportPost.goods_set.put(videoCallback.position, object);
        Log.e("onSuccess: ", "图片上传成功了");
    }

    @Override
    public void onEnd(String toast, int type) throws Exception {
        videoCallback.activity.uploadEnded();
    }
}
