/*
 * Loads a page of goods reviews and builds GoodCommentInfo from three parts of the response: the
 * statistics counts for the filter tab, the paging numbers and the review list. Each review gets a
 * media list with an optional video entry followed by its picture entries. A non-zero code returns
 * null. Otherwise, a missing statistics or result object just leaves that part unset.
 */
package com.lc.heartlian.conn;

import android.text.TextUtils;

import com.lc.heartlian.entity.GoodCommentInfo;
import com.lc.heartlian.recycler.item.CommentFilterItem;
import com.lc.heartlian.recycler.item.CommentItem;
import com.lc.heartlian.recycler.item.MediaItem;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("goods/evaluate_list")
public class GoodCommentPost extends BaseAsyPostForm<GoodCommentInfo> {
    /**
     * Page number, starting at 1. It also decides whether the statistics tab is attached.
     */
    public int page = 1;
    public String goods_id;
    /**
     * The filter fields start as empty strings rather than null.
     */
    public String newest = "";
    public String file = "";
    public String video = "";
    public String star_level = "";


    public GoodCommentPost(HttpCallback<GoodCommentInfo> callback) {
        super(callback);
    }

    @Override
    protected GoodCommentInfo parser(JSONObject response) throws Exception {
        super.parser(response);

        GoodCommentInfo data = new GoodCommentInfo();
        data.code = response.optInt("code");
        if (data.code == 0) {

            JSONObject statisticsObject = response.optJSONObject("statistics");
            if (statisticsObject != null) {
                CommentFilterItem filterItem = new CommentFilterItem();
                // The tab starts at position 0.
                filterItem.position = 0;
                filterItem.all = statisticsObject.optString("all");
                filterItem.good = statisticsObject.optString("good");
                filterItem.medium = statisticsObject.optString("medium");
                filterItem.negative = statisticsObject.optString("negative");
                filterItem.file = statisticsObject.optString("file");
                filterItem.video = statisticsObject.optString("video");

                // Counts are attached only for page 1, so a later page such as page 3 leaves
                // tabItem unset.
                if (page == 1) {
                    data.tabItem = filterItem;
                }
            }

            JSONObject result = response.optJSONObject("result");
            if (result != null) {

                // optInt turns a missing paging number into 0.
                data.total = result.optInt("total");
                data.per_page = result.optInt("per_page");
                data.current_page = result.optInt("current_page");

                JSONArray array = result.optJSONArray("data");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject commentObject = array.optJSONObject(i);
                        CommentItem item = new CommentItem();
                        item.star = commentObject.optString("star_num");
                        item.content = commentObject.optString("content");
                        item.reply = commentObject.optString("reply");
                        item.is_anonymous = commentObject.optString("is_anonymous");
                        item.create_time = commentObject.optString("create_time");
                        item.attr = commentObject.optString("attr");
                        item.nickname = commentObject.optString("nickname");
                        item.thumb = commentObject.optString("avatar");
                        // MediaEntry is an inner class, so a new MediaItem serves as its enclosing
                        // instance.
                        MediaItem.MediaEntry mediaEntry = new MediaItem().new MediaEntry();
                        mediaEntry.position = 0;
                        mediaEntry.videoUrl = commentObject.optString("video");
                        mediaEntry.video_snapshot = commentObject.optString("video_snapshot");
                        // The video entry is added only when its URL is non-empty, and always
                        // before any pictures. For example, a video plus multiple_file ["a.jpg",
                        // ""] gives two entries with the video first, because the empty picture is
                        // skipped.
                        if (!StringUtils.isEmpty(mediaEntry.videoUrl)) {
                            item.advertItem.list.add(mediaEntry);
                        }

                        JSONArray muliArray = commentObject.optJSONArray("multiple_file");
                        if (muliArray != null) {
                            for (int j = 0; j < muliArray.length(); j++) {
                                // Each picture gets its own entry with only picUrl set, so its
                                // position keeps the default value.
                                MediaItem.MediaEntry mediaEntry1 = new MediaItem().new MediaEntry();
                                mediaEntry1.picUrl = muliArray.optString(j);
                                if (!TextUtils.isEmpty(mediaEntry1.picUrl)) {
                                    item.advertItem.list.add(mediaEntry1);
                                }
                            }
                        }

                        data.list.add(item);

                    }
                }
            }
        } else {
            return null;
        }
        return data;
    }
}
