/*
 * Abstract centred dialog whose single button runs the subclass's onConfirm and then closes the
 * dialog. Subclasses supply the action, and ButterKnife routes the click here once the constructor
 * has bound the layout.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;

public abstract class CollageImageSuccessDialog extends BaseDialog {

    @BindView(R.id.collage_success_dialog_wxhy)
    TextView mCollageSuccessDialogWxhy;

    public CollageImageSuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_success);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //居中显示
        dialogWindow.setGravity(Gravity.CENTER);
    }


    @OnClick(R.id.collage_success_dialog_wxhy)
    public void onClick() {
        // onConfirm runs before dismiss, so it acts while the dialog is still showing.
        onConfirm();
        this.dismiss();
    }

    public abstract void onConfirm();
}
