/*
 * Summary row that copies a CountSummaryItem's people, order and pocket values into three
 * TextViews bound by InvitationTwoView_ViewBinding from the invitation_two layout.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.CountSummaryItem;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class InvitationTwoView extends BaseViewHolder<CountSummaryItem> {
    @BindView(R.id.invitation_people)
    TextView people;
    @BindView(R.id.invitation_order)
    TextView order;
    @BindView(R.id.invitation_pocket)
    TextView pocket;

    public InvitationTwoView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    /**
     * Every value is set on each bind, so a reused holder shows only the current item's numbers,
     * exactly as given.
     */
    @Override
    public void onBind(int position, CountSummaryItem item) {
        people.setText(item.people);
        order.setText(item.order);
        pocket.setText(item.pocket);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.invitation_two;
    }
}
