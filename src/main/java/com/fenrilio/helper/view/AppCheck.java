package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Two-state view that flips on each click. The state shows as the selected state, so selector
 * drawables follow it.
 */
public class AppCheck extends FrameLayout {
    private boolean checked;
    private OnCheckChangeListener listener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(!checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCheck(boolean checked) {
        setChecked(checked, true);
    }

    /**
     * notify tells whether the listener hears about the change.
     */
    public void setChecked(boolean checked, boolean notify) {
        this.checked = checked;
        setSelected(checked);
        if (notify && listener != null) {
            listener.onCheckChanged(this, checked);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(View view, boolean checked);
    }
}
