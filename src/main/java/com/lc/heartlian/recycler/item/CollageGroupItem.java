/*
 * Public-field holder with number, a string list, a list of CollageGroupPost.GroupMsgListItem and
 * a list of GroupMemberItem entries; all three lists start empty rather than null.
 */
package com.lc.heartlian.recycler.item;

import com.lc.heartlian.conn.CollageGroupPost;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class CollageGroupItem extends BaseItem {

    public String  number;
    public ArrayList<String> list = new ArrayList<>();
    public ArrayList<CollageGroupPost.GroupMsgListItem> onelist = new ArrayList<>();

  public List<GroupMemberItem> collageingGroupLists = new ArrayList<>();

    /**
     * GroupMemberItem is static, so it can be created without an enclosing CollageGroupItem.
     */
    public static class GroupMemberItem extends BaseItem{
        public String avatar;
        public String nickname;
        /**
         * continue_time is a long starting at 0, while surplus_num stays a String.
         */
        public long continue_time ;
        public String surplus_num ;
        public String owner;
        public String group_activity_attach_id;
    }
}
