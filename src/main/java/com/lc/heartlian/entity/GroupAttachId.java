/*
 * Holds code, message and a data object with cut_activity_id and group_activity_attach_id strings.
 */
package com.lc.heartlian.entity;

public class GroupAttachId {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String cut_activity_id;
        public String group_activity_attach_id;
    }
}
