/*
 * Shows a two-button dialog whose cancel and confirm buttons are bound by ButterKnife and both
 * just close it. The cancel button is painted with the theme background color.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

public class DhGoodDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.dh_good_confirm)
    TextView mconfirm;

    @BindView(R.id.dh_good_cancel)
    TextView mDeleteAddressCancel;

    public DhGoodDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_dugood);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // With SOFT_INPUT_ADJUST_NOTHING, the window neither resizes nor pans when a soft keyboard
        // appears.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        ColorViewUtils.setBackgroundThemeColor(mDeleteAddressCancel);
    }

    @Override
    @OnClick({R.id.dh_good_cancel, R.id.dh_good_confirm})
    public void onClick(View v) {
        // Both branches only dismiss; this dialog takes no confirm action of its own.
        switch (v.getId()) {
            case R.id.dh_good_cancel:
                dismiss();
                break;
            case R.id.dh_good_confirm:
                dismiss();
                break;
        }
    }


}
