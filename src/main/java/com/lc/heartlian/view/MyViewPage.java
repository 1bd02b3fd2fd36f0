/*
 * ViewPager subclass that offers only the XML constructor and behaves exactly like ViewPager.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MyViewPage extends ViewPager {

    public MyViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
