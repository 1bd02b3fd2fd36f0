/*
 * Banner page contract: createView makes a view, bindView fills it per item.
 */
package com.lc.heartlian.view.homebanner;

import android.content.Context;
import android.view.View;

public interface BannerHolder<T> {
    View createView(Context context);

    void bindView(Context context, int position, T data);
}
