/*
 * Five string fields for one entry: time, prize title, nickname, member id and phone.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 幸运用户物品
 */
public class LotteryWinnerItem extends BaseItem
{
    public String lottery_time;
    public String prize_title;
    public String nickname;
    public String member_id;
    public String phone;
}
