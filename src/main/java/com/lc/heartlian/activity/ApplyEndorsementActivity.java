/*
 * Shows the screen that follows an endorsement application, with a spinning-style animation on one
 * image and theme colours on the background and the button. Its single button closes the screen
 * and posts TabPositionEvent(0) for other subscribers. The activity registers with EventBus in
 * initView and unregisters in onDestroy around an empty NamedCountEvent handler.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.utils.ColorViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyEndorsementActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.apply_en_bg)
    ImageView mApplyEnBg;
    @BindView(R.id.apply_en_zq)
    ImageView mApplyEnZq;
    @BindView(R.id.apply_en_zgg)
    TextView mApplyEnZgg;

    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.sqdy));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.endoresmentshz);
        // Setting the interpolator here overrides any that the animation resource defines, so the
        // animation runs at a constant speed.
        animation.setInterpolator(new LinearInterpolator());
        mApplyEnZq.startAnimation(animation);

        ColorViewUtils.setGradientThemeColor(mApplyEnZgg);
        ColorViewUtils.applyThemeColorFilter(mApplyEnBg);
    }

    @OnClick(R.id.apply_en_zgg)
    public void onClick() {
        // finish only schedules destruction, so the event is still posted from this activity right
        // after.
        finish();
        EventBus.getDefault().post(new TabPositionEvent(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_endoresement);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent event) {

    }

}
