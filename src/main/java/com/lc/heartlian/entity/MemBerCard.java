package com.lc.heartlian.entity;

public class MemBerCard {

    public String nickname;
    public String card_number;
    public String rank_name;
    public String usable_money;
    public String mark;
    public String growth_value;
    public String pay_state;

}
