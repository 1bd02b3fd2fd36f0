/*
 * Parses one page of the user's own product reviews from the evaluate/myEvaluateList response into
 * a MyEvaluateInfo. Paging totals come from "result", and each "data" entry becomes an Evaluate
 * holding a time/text item, an optional media item and the reviewed product. The caller sets page
 * and type on the instance, and the HttpCallback given to the constructor receives the parsed
 * result.
 */
package com.lc.heartlian.conn;

import android.text.TextUtils;

import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.MyEvaluateInfo;
import com.lc.heartlian.recycler.item.CommentItem;
import com.lc.heartlian.recycler.item.EvaluateItem;
import com.lc.heartlian.recycler.item.MediaItem;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("evaluate/myEvaluateList")
public class MyEvaluateListPost extends  BaseAsyPostForm<MyEvaluateInfo> {
    /**
     * Page counter, starting at 1.
     */
    public int page=1;
    public String type;
    public MyEvaluateListPost(HttpCallback<MyEvaluateInfo> callback) {
        super(callback);
    }

    @Override
    protected MyEvaluateInfo parser(JSONObject response) throws Exception {
        super.parser(response);
        MyEvaluateInfo info=new MyEvaluateInfo();
        TOAST = info.message = response.optString("message");
        info.code=response.optInt("code");
        JSONObject result=response.optJSONObject("result");
        // A non-zero code or a missing "result" object skips all parsing and falls through to
        // return null.
        if(info.code==0&&result!=null){
            info.total=result.optInt("total");
            info.per_page=result.optInt("per_page");
            info.current_page=result.optInt("current_page");
            JSONArray array=result.optJSONArray("data");
            if(array!=null&&array.length()>0){
                for (int i=0;i<array.length();i++){
                    // A fresh MyEvaluateInfo is created only to build the inner Evaluate instance;
                    // the outer object is not otherwise used.
                    MyEvaluateInfo.Evaluate evaluate=new MyEvaluateInfo().new Evaluate();
                    JSONObject jsonObject=array.optJSONObject(i);
                    EvaluateItem item = new EvaluateItem();
                    item.time=jsonObject.optString("format_create_time");
                    item.evaluate=jsonObject.optString("content");
                    // This nested object supplies both the attribute text here and the product
                    // fields below, so an entry without it ends up with no time item and no
                    // product.
                    JSONObject myEvaluate=jsonObject.optJSONObject("order_goods_my_evaluate");
                    if(myEvaluate!=null){
                        item.attr=myEvaluate.optString("attr");
                        evaluate.myEvalauateTimeItem=item;
                    }
                    CommentItem commentItem=new CommentItem();
                    // The video entry always takes position 0, ahead of any images added from
                    // multiple_file.
                    MediaItem.MediaEntry mediaEntry=new MediaItem().new MediaEntry();
                    mediaEntry.position=0;
                    mediaEntry.videoUrl=jsonObject.optString("video");
                    mediaEntry.video_snapshot=jsonObject.optString("video_snapshot");
                    if(!StringUtils.isEmpty(mediaEntry.videoUrl)){
                        commentItem.advertItem.list.add(mediaEntry);
                        evaluate.goodDeatilsComentItem=commentItem;
                    }
                    // Images are appended to the same commentItem after the video, and blank URLs
                    // are skipped. For example, ["a.jpg",""] plus a video gives a list of two
                    // entries: the video, then a.jpg.
                    JSONArray jsonArray=jsonObject.optJSONArray("multiple_file");
                    if(jsonArray!=null&&jsonArray.length()>0){
                        for (int j=0;j<jsonArray.length();j++){
                            MediaItem.MediaEntry mediaEntry1=new MediaItem().new MediaEntry();
                            mediaEntry1.picUrl=jsonArray.optString(j);
                            if(!TextUtils.isEmpty(mediaEntry1.picUrl))
                                commentItem.advertItem.list.add(mediaEntry1);
                        }
                        // commentItem is attached when multiple_file has entries, or above when
                        // a video is present.
                        evaluate.goodDeatilsComentItem=commentItem;
                    }
                    // The star count is read for every entry, but goodItem is only kept when
                    // myEvaluate exists.
                    GoodItem goodItem=new GoodItem();
                    goodItem.star=jsonObject.optInt("star_num");
                    // Only entries carrying order_goods_my_evaluate reach info.list. For example,
                    // three data entries with one lacking that object yield a list of two.
                    if(myEvaluate!=null){
                        goodItem.id=jsonObject.optString("goods_id");
                        goodItem.thumb_img=myEvaluate.optString("file");
                        goodItem.title=myEvaluate.optString("goods_name");
                        goodItem.attr=myEvaluate.optString("attr");
                        goodItem.shop_price=myEvaluate.optString("subtotal_price");
                        evaluate.goodItem=goodItem;
                        info.list.add(evaluate);
                    }

                }
            }
            return info;
        }
        return null;
    }
}
