/*
 * Header row of the invitation screen with three click areas: hdgz opens a fixed rules page in
 * WebActivity, share posts the bound QrItem to the default EventBus, and qr opens
 * ScanningCodeActivity with the item's qr string. All three listeners are set anew on every bind
 * and capture that bind's item.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.ScanningCodeActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.recycler.item.QrItem;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class InvitationTitleView extends BaseViewHolder<QrItem> {
    @BindView(R.id.invition_hdgz)
    RelativeLayout hdgz;
    @BindView(R.id.invition_share)
    RelativeLayout share;
    @BindView(R.id.invition_qr)
    RelativeLayout qr;

    public InvitationTitleView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void onBind(int position, final QrItem item) {
        hdgz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and web address are constant here; nothing from the QrItem is used.
                WebActivity.startWebPage(context,"活动规则","https://shop.example/v2.0/html/article_view?article_id=19");
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the item itself, so a subscriber registered for QrItem elsewhere handles
                // the share; this holder does not handle it.
                EventBus.getDefault().post(item);
            }
        });
        qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty qr string, as judged by StringUtils.isEmpty, skips the launch, so from
                // here ScanningCodeActivity gets a "qr" extra only when there is a value.
                if (!StringUtils.isEmpty(item.qr)) {
                    context.startActivity(new Intent(context,ScanningCodeActivity.class).putExtra("qr",item.qr));
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.invitation_item;
    }
}
