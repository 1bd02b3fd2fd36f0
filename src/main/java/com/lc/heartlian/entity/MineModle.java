/*
 * Profile page response: MineModle wraps MineData, which groups user info, distribution state, an
 * Encrypt parameter and two lists of key, img, title and count entries. Every class implements
 * Serializable. The nested ones are inner classes, so serializing any nested object also writes
 * the enclosing MineModle through its hidden outer reference.
 */
package com.lc.heartlian.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and changing fields
 * makes earlier serialized instances unreadable.
 */
public class MineModle implements Serializable {

    /**
     * code is a String in this class, so compare it with equals, not == or as an int.
     */
    public String code;
    public MineData data;
    public String message;

    public class MineData implements Serializable {
        public UserInfo userInfo;
        public Distribution distribution;
        public Encrypt encrypt;
        /**
         * Both lists start empty and never null on a fresh MineData.
         */
        public ArrayList<OrderStatData> orderStat = new ArrayList<>();
        public ArrayList<AssistantData> assistant = new ArrayList<>();
    }

    public class UserInfo implements Serializable {

        public String information;
        public String nickname;
        public String phone;
        public String in_state;
        public String distribution_superior;
        public String avatar;
        public String rank_img;
        public String growth_value;
        public String card_number;
    }

    public class Distribution implements Serializable {

        public String distribution_status;
        public String distribution_id;
        public String level_title;
        public String mark_alias;
        public String level_pos;
        public String distribution_level_id;
    }

    public class OrderStatData implements Serializable {

        public String key;
        public String img;
        public String title;
        public String count;

    }

    public class AssistantData implements Serializable {

        public String key;
        public String img;
        public String title;
        public String count;
    }

    public class Encrypt implements Serializable {
        public String parameter;
    }
}
