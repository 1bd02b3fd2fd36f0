/*
 * Holds a user's sign data, integral, continuous_days and pay_points among them, all as Strings.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class UserSignItem extends BaseItem {
    public String integral;
    public String continuous_days;
    public String avatar;
    public String nickname;
    public String sign_state;
    public String pay_points;
}
