/*
 * Shows a two-button confirmation with a caller-given title and hint. The confirm button goes to
 * onAffirm and the cancel button to onCancelClicked, and the dialog then closes.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.heartlian.R;

public abstract class PermissionAffirmDialog extends BaseDialog implements View.OnClickListener {

    private TextView affirmView;
    private TextView cancelView;
    private TextView titleView;

    public PermissionAffirmDialog(Context context, String type, String hint) {
        super(context);
        setContentView(R.layout.dialog_permission_affirm);
        TextView textView = (TextView) findViewById(R.id.affirm_title);
        textView.setText(hint);
        affirmView = (TextView) findViewById(R.id.affirm_affirm);
        cancelView = (TextView) findViewById(R.id.affirm_cancel);
        titleView = (TextView) findViewById(R.id.title_tv);
        titleView.setText(type);
        affirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * Relabels the confirm button; usable right after construction, since the views are bound in
     * the constructor.
     */
    public void setAffirmText(String text) {
        affirmView.setText(text);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.affirm_affirm:
                onAffirm();
                break;
            case R.id.affirm_cancel:
                onCancelClicked();
                break;
        }
        // Runs after either callback, so subclasses need not dismiss the dialog themselves.
        dismiss();
    }

    public abstract void onAffirm();

    public abstract void onCancelClicked();

}
