package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Points and day counts are held as text, not numbers.
 */
public class UserSignItem extends l_2 {
    public String integral;
    public String continuous_days;
    public String avatar;
    public String nickname;
    public String sign_state;
    public String pay_points;
}
