/*
 * A CollectionBarBottomView subtype with no added behavior. It declares a callback interface that
 * extends OnCollectAllCallBack with an onCancel notification.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;

public class AllBarBottomView extends CollectionBarBottomView {
    public interface CollectAllCallBack extends OnCollectAllCallBack {
        void onCancel();
    }

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
