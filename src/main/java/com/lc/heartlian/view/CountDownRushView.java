/*
 * Countdown view with themed boxes for hours, minutes and seconds and two themed separators; each
 * tick writes the three values unchanged and ignores days.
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

public class CountDownRushView extends AppCountDown {
    @BindView(R.id.count_down_three_hour1)
    TextView hour1;
    @BindView(R.id.count_down_three_min1)
    TextView min1;
    @BindView(R.id.count_down_three_sec1)
    TextView sec1;
    @BindView(R.id.count_down_three_dian1)
    TextView dian1;
    @BindView(R.id.count_down_three_dian2)
    TextView dian2;

    public CountDownRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_down_three, this);
        // Fields are bound right after the inflate, and theming must follow binding, because the
        // fields are null until then.
        ButterKnife.bind(this);
        ColorViewUtils.setGradientThemeColor(hour1);
        ColorViewUtils.setGradientThemeColor(min1);
        ColorViewUtils.setGradientThemeColor(sec1);
        ColorViewUtils.setTextThemeColor(dian1);
        ColorViewUtils.setTextThemeColor(dian2);
    }


    @Override
    public void onTick(String day, String hour, String min, String sec) {

        // Values go in as given, e.g. 05, 30, 09, with no splitting or padding here.
        hour1.setText(hour);
        min1.setText(min );
        sec1.setText(sec );
    }
}
