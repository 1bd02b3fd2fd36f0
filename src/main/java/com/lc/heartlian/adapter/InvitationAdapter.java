/*
 * Invitation screen list: each registerType call ties an item class to the view class that renders
 * it, so the base MultiTypeAdapter can pick a row view from the class of each item added.
 */
package com.lc.heartlian.adapter;

import com.lc.heartlian.recycler.item.CountSummaryItem;
import com.lc.heartlian.recycler.item.OptionListItem;
import com.lc.heartlian.recycler.item.QrItem;
import com.lc.heartlian.recycler.item.UrlItem;
import com.lc.heartlian.recycler.view.InvitationFriendView;
import com.lc.heartlian.recycler.view.InvitationRuleView;
import com.lc.heartlian.recycler.view.InvitationTitleView;
import com.lc.heartlian.recycler.view.InvitationTwoView;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

/**
 * 邀请好友适配器
 */
public class InvitationAdapter extends MultiTypeAdapter {

    public InvitationAdapter(Object context) {
        super(context);
        // QR items become the title view, and URL items become the rule view at the end of this
        // list.
        registerType(QrItem.class, InvitationTitleView.class);
        registerType(CountSummaryItem.class, InvitationTwoView.class);
        registerType(OptionListItem.class, InvitationFriendView.class);
        registerType(UrlItem.class, InvitationRuleView.class);
    }
}
