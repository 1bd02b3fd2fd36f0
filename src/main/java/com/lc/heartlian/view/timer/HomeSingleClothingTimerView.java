/*
 * Rush timer variant whose setDownTime takes seconds and converts them to milliseconds, so 90
 * shows 00:01:30.
 */
package com.lc.heartlian.view.timer;

import android.content.Context;
import android.util.AttributeSet;

public class HomeSingleClothingTimerView extends HomeRushTimerView {

    public HomeSingleClothingTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDownTime(int seconds) {
        super.setDownTime(seconds * 1000);
    }
}
