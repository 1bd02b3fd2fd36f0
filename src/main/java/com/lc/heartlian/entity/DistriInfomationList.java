/*
 * Holds code, message and a DataBean with CurBean and DistBean objects plus click and is_open
 * strings.
 */
package com.lc.heartlian.entity;

public class DistriInfomationList {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public CurBean cur;
        public DistBean dist;
        public String click;

        public String is_open ;

        /**
         * CurBean and DistBean each carry their own distribution_id, so read it from the object
         * you need.
         */
        public class CurBean {

            public String distribution_id;
            public String audit_status;
        }

        public class DistBean {

            public String avatar;
            public String nickname;
            public String distribution_id;
        }
    }
}
