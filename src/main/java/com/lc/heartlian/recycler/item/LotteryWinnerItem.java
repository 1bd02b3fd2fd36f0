package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 幸运用户物品
 */
public class LotteryWinnerItem extends l_2
{
    public String lottery_time;
    public String prize_title;
    public String nickname;
    /**
     * member_id and phone are strings, and all fields start null.
     */
    public String member_id;
    public String phone;
}
