/*
 * Shows up to three invited-friend entries from an OptionListItem in three fixed RelativeLayout
 * rows; row n takes list entry n-1 and is hidden when that entry cannot be shown, and entries past
 * the third are not displayed.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.OptionListItem;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class InvitationFriendView extends BaseViewHolder<OptionListItem> {
    @BindView(R.id.friend_item1)
    RelativeLayout item1;
    @BindView(R.id.friend_item2)
    RelativeLayout item2;
    @BindView(R.id.friend_item3)
    RelativeLayout item3;

    public InvitationFriendView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void onBind(int position, OptionListItem item) {
        // The catch takes any exception, so a list shorter than three, a null list, or a child
        // that is not a TextView hides the row instead of failing the bind. With two entries,
        // get(2) throws IndexOutOfBoundsException and only item3 becomes GONE.
        try {
            // Children are addressed by index: 0 takes label, 2 takes "¥"+hint, 1 takes "受邀时间:
            // "+extra, so the layout must keep that child order.
            OptionListItem.OptionEntry entry = item.list.get(0);
            ((TextView)item1.getChildAt(0)).setText(entry.label);
            ((TextView)item1.getChildAt(2)).setText("¥"+entry.hint);
            ((TextView)item1.getChildAt(1)).setText("受邀时间: "+entry.extra);
            // Set back to VISIBLE on success because a reused holder may have hidden this row for
            // an earlier, shorter list.
            item1.setVisibility(View.VISIBLE);
        }catch (Exception e){
            item1.setVisibility(View.GONE);
        }


        try {
            OptionListItem.OptionEntry entry = item.list.get(1);
            ((TextView)item2.getChildAt(0)).setText(entry.label);
            ((TextView)item2.getChildAt(2)).setText("¥"+entry.hint);
            ((TextView)item2.getChildAt(1)).setText("受邀时间: "+entry.extra);
            item2.setVisibility(View.VISIBLE);
        }catch (Exception e){
            item2.setVisibility(View.GONE);
        }

        try {
            OptionListItem.OptionEntry entry = item.list.get(2);
            ((TextView)item3.getChildAt(0)).setText(entry.label);
            ((TextView)item3.getChildAt(2)).setText("¥"+entry.hint);
            ((TextView)item3.getChildAt(1)).setText("受邀时间: "+entry.extra);
            item3.setVisibility(View.VISIBLE);
        }catch (Exception e){
            item3.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.invitation_friend;
    }
}
