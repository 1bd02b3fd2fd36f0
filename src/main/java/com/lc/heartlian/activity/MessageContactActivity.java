/*
 * Hub screen with three rows, each opening MessageActivity with a status extra and each showing a
 * count badge from MessageTypeNumberPost. The count request runs once in initViews. It runs again
 * whenever a ResponseEvent with code 1 arrives, after the request's token is replaced by the event
 * message. EventBus registration in initViews is paired with unregistering in onDestroy.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.MessageTypeNumberPost;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageContactActivity extends BaseActivity{
    @BindView(R.id.message_contact_jywl)
    RelativeLayout mMessageContactJywl;
    @BindView(R.id.message_contact_message)
    RelativeLayout mMessageContactMessage;
    @BindView(R.id.message_contact_yh)
    RelativeLayout mMessageContactYh;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * One request object is reused for the first load and for every event-driven reload.
     */
    private MessageTypeNumberPost numberPost = new MessageTypeNumberPost(new HttpCallback<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            // Counts are shown only when code is 0. Each row's third child must be a ViewGroup
            // whose first child is a TextView. express, common and activity feed the three rows in
            // that order, and Integer.parseInt throws NumberFormatException on a non-numeric
            // count.
            if (info.code==0){
                SpannableUtils.setCartCount((ViewGroup) mMessageContactJywl.getChildAt(2),Integer.parseInt(info.express));
                SpannableUtils.setCartCount((ViewGroup) mMessageContactMessage.getChildAt(2),Integer.parseInt(info.common));
                SpannableUtils.setCartCount((ViewGroup) mMessageContactYh.getChildAt(2),Integer.parseInt(info.activity));

                SpannableUtils.setBadgeCount((TextView) ((ViewGroup)mMessageContactJywl.getChildAt(2)).getChildAt(0), Integer.parseInt(info.express));
                SpannableUtils.setBadgeCount((TextView) ((ViewGroup)mMessageContactMessage.getChildAt(2)).getChildAt(0), Integer.parseInt(info.common));
                SpannableUtils.setBadgeCount((TextView) ((ViewGroup)mMessageContactYh.getChildAt(2)).getChildAt(0), Integer.parseInt(info.activity));

                ColorViewUtils.setGradientThemeColor((TextView)((ViewGroup)mMessageContactJywl.getChildAt(2)).getChildAt(0));
                ColorViewUtils.setGradientThemeColor((TextView)((ViewGroup)mMessageContactMessage.getChildAt(2)).getChildAt(0));
                ColorViewUtils.setGradientThemeColor((TextView)((ViewGroup)mMessageContactYh.getChildAt(2)).getChildAt(0));
            }
        }
    });

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.message));
        // Registered here so onEvent can refresh the counts. onDestroy removes the registration.
        EventBus.getDefault().register(this);
        numberPost.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_contact);
        initViews();
    }

    @OnClick({R.id.message_contact_jywl, R.id.message_contact_message, R.id.message_contact_yh})
    public void onClick(View view) {
        // MessageActivity turns these statuses into tabs: "0" selects index 2, "1" index 1 and "2"
        // index 0.
        switch (view.getId()) {
            case R.id.message_contact_jywl:
                startActivity(new Intent(context,MessageActivity.class).putExtra("status","0"));
                break;
            case R.id.message_contact_message:
                startActivity(new Intent(context,MessageActivity.class).putExtra("status","1"));
                break;
            case R.id.message_contact_yh:
                startActivity(new Intent(context,MessageActivity.class).putExtra("status","2"));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs the handler on whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ResponseEvent vipPriceEvent) {
        Log.e("更新数据: ", "我的更新数据"+vipPriceEvent.code);
        // Only code 1 triggers a reload. The event message becomes the request's new token, and
        // the counts are fetched again with execute(false).
        if (vipPriceEvent.code==1) {
            numberPost.refreshToken(vipPriceEvent.message);
            numberPost.execute(false);
        }
    }
}
