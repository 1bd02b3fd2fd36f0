/*
 * Flash-sale countdown built from eight bound views: the two separators take the theme text color
 * and the three digit boxes the theme background. The AppCountDown base calls onTick to replace
 * the digit texts.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.view.AppCountDown;

public class HomeRushFreshTimer extends AppCountDown {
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
    @BindView(R.id.rl_h)
    RelativeLayout rl_h;
    @BindView(R.id.rl_min)
    RelativeLayout rl_min;
    @BindView(R.id.rl_sec)
    RelativeLayout rl_sec;

    public HomeRushFreshTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_rush_fresh, this);
        // Binding must come after inflating, because the lookups search the newly added children.
        ButterKnife.bind(this);

        ColorViewUtils.setTextThemeColor(mHomeRushDian1);
        ColorViewUtils.setTextThemeColor(mHomeRushDian2);

        ColorViewUtils.setBackgroundThemeColor(rl_h);
        ColorViewUtils.setBackgroundThemeColor(rl_min);
        ColorViewUtils.setBackgroundThemeColor(rl_sec);
    }

    @Override
    public void onTick(String day, String hour, String minute, String second) {
        // Each tick overwrites all three texts; the day argument is not used.
        mHomeRushHour.setText(hour);
        mHomeRushSec.setText(minute);
        mHomeRushMin.setText(second);
    }
}
