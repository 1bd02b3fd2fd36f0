/*
 * Shows a one-button confirmation dialog with a caller-supplied title. Tapping the themed button
 * area calls the subclass's onAffirm and then closes the dialog.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    private TextView titleView;
    private FrameLayout bgView;

    public AffirmDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_title)).setText(title);

        bgView = (FrameLayout) findViewById(R.id.affirm_iv_bg);

        bgView.setOnClickListener(this);
        ColorViewUtils.setBackgroundThemeColor(bgView);
        findViewById(R.id.affirm_cancel).setVisibility(View.GONE);

        // Outside taps and the back key are both disabled, and the cancel view is hidden, so
        // tapping the button area is the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.affirm_iv_bg:
                onAffirm();
                break;

        }
        dismiss();
    }

    public abstract void onAffirm();
}
