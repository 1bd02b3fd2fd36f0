/*
 * Row holder that shows a fixed title and loads the item's url, after routing it through
 * ApiUrls.route, into a WebView.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.UrlItem;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.lc.heartlian.a_network.other.ApiUrls;

public class InvitationRuleView extends BaseViewHolder<UrlItem> {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.invita_title_view)
    TextView title;

    public InvitationRuleView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void onBind(int position, UrlItem item) {
        // The title is the same for every item; only the page differs.
        title.setText("活动规则");
        // loadUrl runs on every bind, so a recycled holder reloads the page even when it is bound
        // to the same item again.
        webView.loadUrl(ApiUrls.route(item.url));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.invitation_rule;
    }
}
