/*
 * Holds points home page state: a GoodsGroupList, paging counters, an Adv and member info.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.GoodsGroupList;

public class IntegralHomeInfo {

    public GoodsGroupList arrayList = new GoodsGroupList();
    public int current_page;
    public int per_page;
    public int total;
    public int code;
    public String message;
    public Adv adv;
    /**
     * Inside this class, MemberInfo names the nested class below, not
     * com.lc.heartlian.entity.MemberInfo. It is created eagerly, while adv starts null.
     */
    public MemberInfo memberInfo = new MemberInfo();

    public class MemberInfo {
        public String avatar;
        public String nickname;
        public String continuous_days;
        public String integral;
        public String sign_state;
        public String pay_points;


    }

}
