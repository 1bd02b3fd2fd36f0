/*
 * Adds a random_price String and a member avatar holder to BaseModle.
 */
package com.lc.heartlian.entity;

public class MyCutHelpModle extends BaseModle {

    public String random_price;
    public MemberData member;

    public class MemberData {

        public String avatar;
    }
}
