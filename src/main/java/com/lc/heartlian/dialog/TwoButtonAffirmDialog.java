/*
 * Shows a two-button confirmation dialog with a caller-supplied title. The themed button area runs
 * the subclass's onAffirm and then closes the dialog, the cancel view only closes it, and both
 * button labels can be changed after construction.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

public abstract class TwoButtonAffirmDialog extends BaseDialog implements View.OnClickListener {

    private FrameLayout bgView;
    private TextView affirmView;
    private TextView cancelView;

    public TwoButtonAffirmDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_title)).setText(title);
        // The labels are set on affirmView and cancelView through setAffirmText and setCancelText,
        // while the affirm click is taken on the surrounding bgView frame.
        affirmView = ((TextView) findViewById(R.id.affirm_affirm));
        cancelView = ((TextView) findViewById(R.id.affirm_cancel));
        bgView= (FrameLayout) findViewById(R.id.affirm_iv_bg);

        bgView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        ColorViewUtils.setBackgroundThemeColor(bgView);
    }

    public void setAffirmText(String text){
        affirmView.setText(text);
    }

    public void setCancelText(String text){
        cancelView.setText(text);
    }

    @Override
    public void onClick(View v) {
        // cancelView has no case here, so a click on it just falls through to dismiss.
        switch (v.getId()) {
            case R.id.affirm_iv_bg:
                onAffirm();
                break;

        }
        dismiss();
    }

    public abstract void onAffirm();
}
