/*
 * Shows a centered, fixed-content rules dialog from dialog_cut_rule. Its only control, the close
 * icon, dismisses it.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;

public class CutRuleDialog extends BaseDialog {


    @BindView(R.id.kjgz_delete)
    ImageView mKjgzDelete;


    public CutRuleDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_cut_rule);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // This keyboard mode leaves the window neither moved nor resized if an input method
        // appears.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogWindow.setGravity(Gravity.CENTER);

    }

    /**
     * Takes no View because only one id is bound, and the binding calls it without arguments.
     */
    @OnClick(R.id.kjgz_delete)
    public void onClick() {
        dismiss();
    }
}
