/*
 * Parses the group-buy detail response into a CollageDetailBean. The "result" object becomes a
 * GroupActivityItem with its participant list, the top-level "group_list" goods are packed into
 * rows of two, and the "encrypt" object supplies an attach id and a member id. A non-zero code
 * returns null, so the message set on the bean never reaches a caller.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.CollageDetailBean;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.item.GroupActivityItem;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 拼团详情
 */
@ApiPath(value = "group/view")
public class CollageDetailsGet extends BaseAsyPostForm<CollageDetailBean> {

    public String group_activity_attach_id;

    public CollageDetailsGet(HttpCallback<CollageDetailBean> callback) {
        super(callback);
    }

    @Override
    protected CollageDetailBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        CollageDetailBean collageDetailBean = new CollageDetailBean();
        collageDetailBean.message = jsonObject.optString("message");
        if ((collageDetailBean.code = jsonObject.optInt("code")) == 0) {
            JSONObject result = jsonObject.optJSONObject("result");
            if (result != null) {
                GroupActivityItem groupActivity = new GroupActivityItem();
                groupActivity.group_activity_attach_id = result.optString("group_activity_attach_id");
                groupActivity.group_activity_id = result.optString("group_activity_id");
                groupActivity.owner_id = result.optString("member_id");//开团人id
                groupActivity.status = result.optString("status");
                groupActivity.attr = result.optString("attr");
                groupActivity.title = result.optString("goods_name");
                groupActivity.thumb_img = result.optString("file");
                groupActivity.shop_price = result.optString("original_price");//商品原价
                groupActivity.group_price = result.optString("single_price");//商品单独购买价格
                groupActivity.goods_id = result.optString("goods_id");
                groupActivity.group_num = result.optInt("group_num");
                groupActivity.end_time = result.optInt("end_time");
                // Casting to long before multiplying turns seconds into milliseconds without int
                // overflow. For example, 3,000,000 seconds gives 3,000,000,000 ms, which is past
                // the int maximum of 2,147,483,647.
                groupActivity.continue_time = (long)result.optInt("continue_time") * 1000l;
                groupActivity.order_attach_id = result.optString("order_attach_id");
                groupActivity.state = result.optString("state");

                JSONArray jsonArray = result.optJSONArray("participant");
                if (jsonArray != null)
                {
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject memberObject = jsonArray.optJSONObject(i);
                        GroupActivityItem.GroupMember member = new GroupActivityItem.GroupMember();
                        member.memberName=memberObject.optString("nickname");
                        member.memberId=memberObject.optString("member_id");
                        member.memberAvatar=memberObject.optString("avatar");
                        // The first participant's avatar also becomes the activity avatar, so the
                        // order of the participant array matters.
                        if (i==0)
                        {
                            groupActivity.avatar=member.memberAvatar;
                        }
                        groupActivity.groupMemberList.add(member);
                    }
                    // collinglItem and stillleft are set only when a "participant" array is
                    // present. Without that array the bean keeps its defaults even though result
                    // was parsed.
                    collageDetailBean.collinglItem = groupActivity;
                    // Remaining places are group_num minus the participant count, so a group of 5
                    // with 2 participants leaves 3. Nothing clamps the value, so more participants
                    // than group_num give a negative count.
                    collageDetailBean.stillleft=groupActivity.group_num-groupActivity.groupMemberList.size();
                }

                // This is read from the top-level response object, not from result, and only while
                // result is non-null.
                JSONArray groupListArray = jsonObject.optJSONArray("group_list");
                if (groupListArray != null) {
                    MixedItemList item = new MixedItemList();
                    for (int i = 0; i < groupListArray.length(); i++) {
                        JSONObject goodObject = groupListArray.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = goodObject.optString("good_id");
                        goodItem.group_price = goodObject.optString("group_price");
                        goodItem.shop_price = goodObject.optString("shop_price");
                        goodItem.group_num = goodObject.optString("group_num");
                        goodItem.title = goodObject.optString("goods_name");
                        goodItem.group_success_num = goodObject.optString("group_success_num");
                        goodItem.thumb_img = goodObject.optString("file");
                        // Goods are packed two per MixedItemList. When the current row is full it
                        // is stored and a new row starts with this good, so three goods give the
                        // rows [g1, g2] and [g3].
                        if (item.list.size() == 2) {
                            collageDetailBean.list.add(item);
                            item = new MixedItemList();
                            item.list.add(goodItem);
                        } else {
                            item.list.add(goodItem);
                        }
                        // The last row is still unsaved when the loop ends, so it is added on the
                        // final pass unless the list already holds it.
                        if (i == groupListArray.length() - 1) {
                            if (collageDetailBean.list.contains(item)) {
                                continue;
                            }
                            collageDetailBean.list.add(item);
                        }
                    }
                }
            }
            // This is parsed whenever the code is 0, even when result is missing.
            JSONObject encrypt = jsonObject.optJSONObject("encrypt");
            if (encrypt!=null)
            {
                collageDetailBean.group_activity_attach_id=encrypt.optString("group_activity_attach_id");
                collageDetailBean.member_id=encrypt.optString("member_id");
            }
            return collageDetailBean;
        }
        return null;
    }
}
