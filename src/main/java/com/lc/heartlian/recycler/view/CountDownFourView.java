/*
 * Countdown view that shows hours, minutes and seconds: the constructor inflates its layout into
 * itself and looks up three TextViews, and each onTick from the AppCountDown base copies its hour,
 * minute and second strings into them.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.fenrilio.helper.view.AppCountDown;

public class CountDownFourView extends AppCountDown {

    private TextView hh;  //时
    private TextView mm; //分
    private TextView ss;  //秒


    public CountDownFourView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as root attaches the inflated children to this view, which the findViewById
        // calls below rely on, so this step must come first.
        LayoutInflater.from(context).inflate(R.layout.view_count_down_four, this);
        hh = (TextView) findViewById(R.id.count_down_three_hour1);
        mm = (TextView) findViewById(R.id.count_down_three_min1);
        ss = (TextView) findViewById(R.id.count_down_three_sec1);
    }

    /**
     * The day argument is not displayed; the other three strings are shown as passed, with no
     * padding added here.
     */
    @Override
    public void onTick(String day, String hour, String minute, String second) {
        hh.setText(hour);
        mm.setText(minute);
        ss.setText(second);

    }


}
