/*
 * Sends integral_order_id, which defaults to an empty string, to integral/conversion_record_delete
 * and maps the reply onto the generic Info through JsonUtils. A conversion failure prints its
 * trace and returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("integral/conversion_record_delete")
public class RecoveryDeletePost extends BaseAsyPostForm<Info> {

    public String integral_order_id = "";


    public RecoveryDeletePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject root) throws Exception {
        super.parser(root);
        try {
            return JsonUtils.fromJson(root.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
