/*
 * Serves as the base for the app's dialogs: it sets a style, a bottom animation and cancel on
 * outside touch. When the dialog is created, it stretches the window to the screen width. Every
 * layout passed to setContentView is scaled with ScaleHelper. postUserEvent posts a ResponseEvent
 * on the default EventBus for subscribers elsewhere.
 */
package com.lc.heartlian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.fenrilio.helper.scale.ScaleHelper;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        // Only this constructor applies R.style.Dialog and the AnimBottom window animation; the
        // themed constructor sets no animation.
        super(context, R.style.Dialog);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Posts a ResponseEvent with code 2 on the default EventBus. Its message is the result of
     * getToken.
     */
    public void postUserEvent() {
        ResponseEvent event = new ResponseEvent();
        event.code = 2;
        event.message = BaseApplication.settings.getToken();
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.horizontalMargin = 0;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Removing the decor padding and setting the width to the display width makes the dialog
        // span the whole screen, while its height follows the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        Display d = window.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        params.width = d.getWidth(); // 设置dialog宽度为屏幕的宽度
        window.setAttributes(params);
        ButterKnife.bind(window, this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Scaling runs right after the layout is set, so subclasses that call setContentView in
        // their constructor, such as AgreementDialog, find already-scaled views.
        ScaleHelper.getInstance().scale((ViewGroup) getWindow().getDecorView());
    }
}
