/*
 * Inflates the rush countdown layout into the view itself, binds its five TextViews, gives each
 * the theme text colour, and on every countdown tick writes the hour, second and minute strings
 * into their views.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.view.AppCountDown;

/**
 * Countdown view whose digits come from view_home_rush; AppCountDown pushes each tick through
 * onTick.
 */
public class HomeRushView extends AppCountDown {
    @BindView(R.id.home_rush_hour)
    TextView mHomeRushHour;
    @BindView(R.id.home_rush_dian1)
    TextView mHomeRushDian1;
    @BindView(R.id.home_rush_sec)
    TextView mHomeRushSec;
    @BindView(R.id.home_rush_dian2)
    TextView mHomeRushDian2;
    @BindView(R.id.home_rush_min)
    TextView mHomeRushMin;

    public HomeRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_rush, this);
        // Binding must follow the inflate, because the required lookups in
        // HomeRushView_ViewBinding throw if an id is not yet in this view's hierarchy.
        ButterKnife.bind(this);

        ColorViewUtils.setTextThemeColor(mHomeRushHour);
        ColorViewUtils.setTextThemeColor(mHomeRushDian1);
        ColorViewUtils.setTextThemeColor(mHomeRushSec);
        ColorViewUtils.setTextThemeColor(mHomeRushDian2);
        ColorViewUtils.setTextThemeColor(mHomeRushMin);
    }

    @Override
    public void onTick(String day, String hour, String sec, String min) {
        // The day argument is not shown; mind that the third argument is seconds and the fourth
        // minutes.
        mHomeRushHour.setText(hour);
        mHomeRushSec.setText(sec);
        mHomeRushMin.setText(min);
    }
}
