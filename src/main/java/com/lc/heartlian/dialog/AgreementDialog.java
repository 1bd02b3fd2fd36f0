/*
 * Shows a user-agreement dialog with scrollable text, a check box and four clickable texts, and
 * passes each click to an abstract callback that a subclass supplies. The constructor sets the
 * layout, looks up the views and routes every click to onClick, which dispatches by view id.
 * Pressing agree reaches onAgreed only when the box is checked. Otherwise a long toast asks the
 * user to read and accept both documents first.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener {

    private TextView agreementContentText;
    private  CheckBox agreeCheckBox;
    private TextView agreementTv1;
    private TextView agreementTv2;
    private TextView cancelText;
    private TextView  agreeText;
    private TextView appNameText ;
    public AgreementDialog(Context context) {
        super(context);
        // The layout must be set before the findViewById calls below, because they search the
        // dialog's content for these ids.
        setContentView(R.layout.dialog_agreement_layout);
         agreeCheckBox=findViewById(R.id.cb_check);
         appNameText = findViewById(R.id.app_name_tv);
         agreementContentText=findViewById(R.id.agreement_content_tv);
        // ScrollingMovementMethod lets the content TextView scroll its own text inside the dialog.
        agreementContentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        agreementTv1=findViewById(R.id.agreement_tv1);
        agreementTv1=findViewById(R.id.agreement_tv1);
        agreementTv2=findViewById(R.id.agreement_tv2);
        cancelText=findViewById(R.id.agreement_cancel);
        agreeText=findViewById(R.id.agreement_agreement);
        // The greeting reads the app name from resources and wraps it as "欢迎来到" + name + "!".
        appNameText
                .setText("欢迎来到"+context.getResources().getString(R.string.app_name)+"!");
        agreeText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        agreementTv1.setOnClickListener(this);
        agreementTv2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from any view outside these four ids does nothing.
        switch (v.getId()){
            case R.id.agreement_cancel://取消
                onCancel();
                break;
            case R.id.agreement_agreement://同意
                // If the box is unchecked, no callback runs and the dialog stays open, so the
                // subclass decides when to dismiss.
                if (agreeCheckBox.isChecked()) {
                    onAgreed();
                } else {
                    ToastUtilsKt.showLongToast(getContext(), "请认真阅读《用户协议》和《隐私政策》,同意并接受全部条款后开始使用");
                }
                break;
            case R.id.agreement_tv1:
                onTv1Click();
                break;
            case R.id.agreement_tv2:
                onTv2Click();
                break;
        }
    }

    /**
     * 取消按钮
     */
    public abstract void onCancel();

    /**
     * 已勾选时点击同意按钮
     */
    public abstract void onAgreed() ;

    /**
     * agreement_tv1 点击
     */
    public abstract void onTv1Click();

    /**
     * agreement_tv2 点击
     */
    public abstract void onTv2Click();

}
