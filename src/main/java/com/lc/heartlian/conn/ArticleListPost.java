/*
 * Paged request for a store's articles at store/article_list, mapped to ArticleListBean with
 * JsonUtils; a mapping exception is printed and null is returned.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.ArticleListBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("store/article_list")
public class ArticleListPost extends BaseAsyPostForm<ArticleListBean> {

    /**
     * store_id has no default and stays null until set, while page starts at 1.
     */
    public String store_id;
    public int page = 1;

    public ArticleListPost(HttpCallback<ArticleListBean> callback) {
        super(callback);
    }


    @Override
    protected ArticleListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), ArticleListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


}
