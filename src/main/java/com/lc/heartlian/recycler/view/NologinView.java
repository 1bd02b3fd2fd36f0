/*
 * Shows a login prompt row for a SpacerItem. Tapping the prompt calls
 * LoginActivity.checkLoginOrRun with the value 200 and a callback that does nothing once a token
 * is ready.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.recycler.item.SpacerItem;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class NologinView extends BaseViewHolder<SpacerItem> {

    @BindView(R.id.car_title_login)
    TextView login;

    public NologinView(MultiTypeAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_nologin;
    }

    @Override
    public void onBind(int position, SpacerItem item) {
        // The listener is set on every bind, and each new one replaces the previous one, so a
        // reused row keeps a single listener.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.checkLoginOrRun(context, new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {

                    }
                },200);
            }
        });
    }
}
