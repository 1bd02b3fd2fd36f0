/*
 * Paged request for the address/index path; the reply is mapped to AddressList, or null is
 * returned if mapping throws.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.AddressList;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("address/index")
public class AddressListPost extends BaseAsyPostForm<AddressList> {

    /**
     * Starts at 1 and is never changed in this class, so fetching a further page requires the
     * caller to set it.
     */
    public int page = 1;

    public AddressListPost(HttpCallback<AddressList> callback) {
        super(callback);
    }

    @Override
    protected AddressList parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), AddressList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
