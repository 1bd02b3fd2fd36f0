/*
 * Turns each element of the response's "result" array into a GroupMsgListItem holding its activity
 * id, status, time, user and state strings. A non-zero code returns null, and a zero code without
 * a result array returns an Info with an empty list.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 获取拼团用户信息
 */
@ApiPath(value = "order/groupMsgList")
public class CollageGroupPost extends BaseAsyPostForm<CollageGroupPost.Info> {

    public String goods_id = "";

    public CollageGroupPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        if (jsonObject.optInt("code") == 0) {
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.optJSONObject(i);
                    GroupMsgListItem groupItem = new GroupMsgListItem();
                    groupItem.group_activity_id = jsonObject.optString("group_activity_id");
                    groupItem.status=jsonObject.optString("status");
                    groupItem.cTime=jsonObject.optString("cTime");
                    groupItem.user=jsonObject.optString("user");
                    groupItem.state=jsonObject.optString("state");
                    info.list.add(groupItem);
                }
            }
            return info;
        }
        return null;
    }

    /**
     * parser fills only list, so code and message keep their defaults of 0 and null.
     */
    public class Info {
        public int code;
        public String message;
        public List<GroupMsgListItem> list = new ArrayList<>();
    }

    /**
     * Extends the adapter library's BaseItem. All fields hold raw strings from the response and
     * are empty when a key is missing, because optString returns "" in that case.
     */
    public class GroupMsgListItem extends BaseItem{
        public String group_activity_id;
        public String status;
        public String cTime;
        public String user;
        public String state;
    }
}
