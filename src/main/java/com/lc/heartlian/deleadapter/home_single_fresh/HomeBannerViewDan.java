/*
 * Adds no behaviour to HomeBannerView; it only exposes the XML-inflation constructor, which passes
 * its arguments straight through.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.heartlian.view.homebanner.HomeBannerView;

public class HomeBannerViewDan extends HomeBannerView {

    public HomeBannerViewDan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
