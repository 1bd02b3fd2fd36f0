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

    /**
     * Returns null when code is non-zero. The encrypt block is read even when result is absent.
     */
    @Override
    protected CollageDetailBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        CollageDetailBean collageDetailBean = new CollageDetailBean();
        collageDetailBean.message = jsonObject.optString("message");
        if ((collageDetailBean.code = jsonObject.optInt("code")) == 0) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("result");
            if (jsonObject1 != null) {
                GroupActivityItem r = new GroupActivityItem();
                r.group_activity_attach_id = jsonObject1.optString("group_activity_attach_id");
                r.group_activity_id = jsonObject1.optString("group_activity_id");
                r.owner_id = jsonObject1.optString("member_id");//开团人id
                r.status = jsonObject1.optString("status");
                r.attr = jsonObject1.optString("attr");
                r.title = jsonObject1.optString("goods_name");
                r.thumb_img = jsonObject1.optString("file");
                r.shop_price = jsonObject1.optString("original_price");//商品原价
                r.group_price = jsonObject1.optString("single_price");//商品单独购买价格
                r.goods_id = jsonObject1.optString("goods_id");
                r.group_num = jsonObject1.optInt("group_num");
                r.end_time = jsonObject1.optInt("end_time");
                // The server sends seconds. The value is widened to long before multiplying so
                // large values cannot overflow int, e.g. 86400 becomes 86400000 ms.
                r.continue_time = (long)jsonObject1.optInt("continue_time") * 1000l;
                r.order_attach_id = jsonObject1.optString("order_attach_id");
                r.state = jsonObject1.optString("state");

                JSONArray jsonArray = jsonObject1.optJSONArray("participant");
                // collinglItem and stillleft are set only when the participant array is present;
                // otherwise collinglItem keeps its default.
                if (jsonArray != null)
                {
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject memberObject = jsonArray.optJSONObject(i);
                        GroupActivityItem.GroupMember member = new GroupActivityItem.GroupMember();
                        member.memberName=memberObject.optString("nickname");
                        member.memberId=memberObject.optString("member_id");
                        member.memberAvatar=memberObject.optString("avatar");
                        // The first participant's avatar becomes the group's avatar.
                        if (i==0)
                        {
                            r.avatar=member.memberAvatar;
                        }
                        r.groupMemberList.add(member);
                    }
                    collageDetailBean.collinglItem = r;
                    // Places still open, e.g. group_num 3 with 1 participant gives 2. It goes
                    // negative if the list is longer than group_num.
                    collageDetailBean.stillleft=r.group_num-r.groupMemberList.size();
                }

                JSONArray jsonArrayl = jsonObject.optJSONArray("group_list");
                if (jsonArrayl != null) {
                    MixedItemList item = new MixedItemList();
                    for (int i = 0; i < jsonArrayl.length(); i++) {
                        JSONObject goodObject = jsonArrayl.optJSONObject(i);
                        GoodItem vv = new GoodItem();
                        vv.id = goodObject.optString("good_id");
                        vv.group_price = goodObject.optString("group_price");
                        vv.shop_price = goodObject.optString("shop_price");
                        vv.group_num = goodObject.optString("group_num");
                        vv.title = goodObject.optString("goods_name");
                        vv.group_success_num = goodObject.optString("group_success_num");
                        vv.thumb_img = goodObject.optString("file");
                        // Goods are packed two per row, so five goods give rows of 2, 2 and 1. A
                        // full row is added when the next good arrives; the last row is added on
                        // the final index.
                        if (item.list.size() == 2) {
                            collageDetailBean.list.add(item);
                            item = new MixedItemList();
                            item.list.add(vv);
                        } else {
                            item.list.add(vv);
                        }
                        if (i == jsonArrayl.length() - 1) {
                            if (collageDetailBean.list.contains(item)) {
                                continue;
                            }
                            collageDetailBean.list.add(item);
                        }
                    }
                }
            }
            // Ids from encrypt are stored on the bean itself, separate from the item's own
            // group_activity_attach_id.
            JSONObject jsonObject2 = jsonObject.optJSONObject("encrypt");
            if (jsonObject2!=null)
            {
                collageDetailBean.group_activity_attach_id=jsonObject2.optString("group_activity_attach_id");
                collageDetailBean.member_id=jsonObject2.optString("member_id");
            }
            return collageDetailBean;
        }
        return null;
    }
}
