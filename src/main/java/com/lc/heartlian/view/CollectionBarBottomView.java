/*
 * Bottom bar for a collection list, with a select-all check and a delete-all button, both reported
 * through one OnCollectAllCallBack. A tap on the bar layout flips the check, and the check's
 * change listener forwards changes. The delete button forwards onDeleteAll. With no callback set
 * these calls throw and are swallowed, so nothing happens.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.view.AppCheck;

public class CollectionBarBottomView extends LinearLayout implements View.OnClickListener {
    public static interface OnCollectAllCallBack {
        public void onDeleteAll();
        public void  onCheckChanged(boolean isChecked);
    }

    private OnCollectAllCallBack callback;
    private TextView deleteAllView;
    private CheckView checkView;

    public CollectionBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_collect_bar, this);
        findViewById(R.id.collect_allbar_layout).setOnClickListener(this);
        deleteAllView = (TextView) findViewById(R.id.collect_allbar_deleteall);
        deleteAllView.setOnClickListener(this);
        checkView = (CheckView) findViewById(R.id.collect_allbar_check_layout);
        checkView.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean isChecked) {
                try {
                    callback.onCheckChanged(isChecked);
                } catch (Exception e) {

                }
            }
        });
        ColorViewUtils.setBackgroundThemeColor(deleteAllView);
    }

    @Override
    public void onClick(View v) {
        // Only the two ids given this listener in the constructor are handled.
        switch (v.getId()) {
            case R.id.collect_allbar_deleteall:
                try {
                    callback.onDeleteAll();
                } catch (Exception e) {

                }
                break;
            case R.id.collect_allbar_layout:
                checkView.setCheck(!checkView.isChecked());
                break;
        }
    }

    public void setBottomText(String text) {
        deleteAllView.setText(text);
    }

    /**
     * Sets the state through setChecked with false as the second argument, unlike the toggle in
     * onClick, which uses setCheck.
     */
    public void setCheck(boolean isChecked) {
        checkView.setChecked(isChecked, false);
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack callback) {
        this.callback = callback;
    }

}
