/*
 * Check control that shows its state as an ImageView centred inside the AppCheck base, swapping
 * between a checked and an unchecked image resource. Subclasses supply their own pair of images
 * through the protected constructor.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.fenrilio.helper.view.AppCheck;
import com.lc.heartlian.R;

public class CheckView extends AppCheck {
    private final ImageView imageView;
    private final int checkedRes;
    private final int uncheckedRes;

    public CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, R.mipmap.public_check_on, R.mipmap.public_check_off);
    }

    protected CheckView(Context context, AttributeSet attrs, int checkedRes, int uncheckedRes) {
        super(context, attrs);
        this.checkedRes = checkedRes;
        this.uncheckedRes = uncheckedRes;
        imageView = new ImageView(context);
        // Starts with the unchecked image whatever the base state is; the image follows the state
        // only once setChecked runs.
        imageView.setImageResource(uncheckedRes);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setChecked(boolean checked, boolean notify) {
        // The base state is updated first, then the image is swapped to match it.
        super.setChecked(checked, notify);
        imageView.setImageResource(checked ? checkedRes : uncheckedRes);
    }
}
