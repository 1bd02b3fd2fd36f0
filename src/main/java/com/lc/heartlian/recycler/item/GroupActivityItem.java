/*
 * Describes a group-buy activity: the goods, the group and single prices, the status, the owner,
 * the end time and the list of members taking part. The nested GroupMember holds each member's
 * avatar, name, phone and id. Both classes implement Serializable, so an activity can be
 * serialized together with its member list.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupActivityItem extends BaseItem implements Serializable {

    /**
     * avatar starts as an empty string and the member list starts empty, so neither is null after
     * construction.
     */
    public GroupActivityItem() {
        super();
        avatar = "";
        groupMemberList = new ArrayList<>();
    }

    /**
     * 拼团活动id
     */
    public String group_activity_id;
    public String attr;
    public int group_num;
    public String status;
    /**
     * 拼团价格
     */
    public String group_price;
    /**
     * 单买的价格
     */
    public String shop_price;
    /**
     * 拼团活动订单关联id
     */
    public String order_attach_id;
    public String state;
    public String goods_id;
    public String avatar;
    public String mid;
    /**
     * 商品主题
     */
    public String title;
    public String thumb_img;
    public List<GroupMember> groupMemberList;
    /**
     * 拼团活动关联id
     */
    public String group_activity_attach_id;


    public String owner_id;
    /**
     * 拼团截止时间
     */
    public int end_time;
    /**
     * continue_time is a long while end_time is an int; keep these types when filling them.
     */
    public long continue_time;

    public static class GroupMember implements Serializable {
        /**
         * 头像
         */
        public String memberAvatar;
        /**
         * 用户名
         */
        public String memberName;
        /**
         * 电话
         */
        public String memberPhone;
        public String memberId;
    }
}
