/*
 * Binds the empty-cart row in a multi-type recycler list. Butter Knife fills both text views
 * through CarEmptyView_ViewBinding before onBind runs. Each time the row is bound, onBind attaches
 * the click handlers and theme colors. One link posts a tab event on the default EventBus. The
 * other goes through LoginActivity.checkLoginOrRun and opens the collection screen from its
 * callback.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.MyCollectActivity;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.recycler.item.PaddingItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class CarEmptyView extends BaseViewHolder<PaddingItem> {

    @BindView(R.id.car_empty_ggms)
    TextView goodsTipView;

    @BindView(R.id.car_empty_kkgz)
    TextView loginCollectView;


    public CarEmptyView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    /**
     * The listeners and colors are set again on every bind, and the item argument is not used.
     */
    @Override
    public void onBind(int position, PaddingItem item) {
        goodsTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends TabPositionEvent with index 0 to any EventBus subscriber; nothing else
                // happens locally.
                EventBus.getDefault().post(new TabPositionEvent(0));
            }
        });
        loginCollectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyCollectActivity is started only from within the onTokenReady callback, with
                // the extra "status" set to true; the token is not used.
                LoginActivity.checkLoginOrRun(context, new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        context.startActivity(new Intent(context, MyCollectActivity.class).putExtra("status", true));
                    }
                }, 200);
            }
        });
        // The theme text color and a stroke of width 1 are applied to the collect link only, not
        // to the goods tip.
        ColorViewUtils.setTextThemeColor(loginCollectView);
        ColorViewUtils.setTextViewStrokeColor(loginCollectView,1);
    }

    @Override
    public int getLayoutRes() {
        // The row inflates view_asy_car_nothing, which must contain both ids bound above.
        return R.layout.view_asy_car_nothing;
    }
}
