/*
 * Right-aligned row of three outlined pill buttons whose visibility follows an order status code,
 * with taps forwarded to a FunctionBarListener. setStatus chooses which buttons show and hides the
 * whole bar when none apply. onClick tells the buttons apart by reference.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrilio.helper.scale.ScaleHelper;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;

public class LotteryFunctionBar extends LinearLayout implements View.OnClickListener {
    public interface FunctionBarListener {
        void onSetAddress();

        void onConfirmReceive();

        void onViewLogistics();
    }

    private final TextView addressView;
    private final TextView logisticsView;
    private final TextView receiveView;
    private FunctionBarListener callBack;

    public LotteryFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Buttons are packed at the end of the row and centred vertically.
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        addressView = addButton(context, "填写收货地址");
        logisticsView = addButton(context, "查看物流");
        receiveView = addButton(context, "确认收货");
    }

    /**
     * Builds one button with scaled text size, padding and corner radius, theme-coloured text and
     * a 1 dp stroke, plus a right margin. Each button is appended in call order, so the
     * constructor fixes the left-to-right order.
     */
    private TextView addButton(Context context, String text) {
        ScaleHelper scale = ScaleHelper.getInstance();
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.scale(26));
        button.setPadding(scale.scale(24), scale.scale(10), scale.scale(24), scale.scale(10));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(scale.scale(30));
        button.setBackground(background);
        ColorViewUtils.setTextThemeColor(button);
        ColorViewUtils.setTextViewStrokeColor(button, AndroidUtils.dip2px(context, 1.0F));
        button.setOnClickListener(this);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, scale.scale(24), 0);
        addView(button, params);
        return button;
    }

    public LotteryFunctionBar setStatus(String status) {
        // Status "0" shows only the address button. "2" shows the logistics and receive buttons.
        // "3" shows only logistics. Any other value shows no button and hides the bar. A null
        // status throws, because equals is called on it.
        boolean noAddress = status.equals("0");
        boolean shipped = status.equals("2");
        boolean logistics = shipped || status.equals("3");
        addressView.setVisibility(noAddress ? VISIBLE : GONE);
        logisticsView.setVisibility(logistics ? VISIBLE : GONE);
        receiveView.setVisibility(shipped ? VISIBLE : GONE);
        setVisibility(noAddress || logistics ? VISIBLE : GONE);
        // Returns this so calls can be chained.
        return this;
    }

    public void setCallBack(FunctionBarListener callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        if (v == addressView) {
            callBack.onSetAddress();
        } else if (v == logisticsView) {
            callBack.onViewLogistics();
        } else {
            callBack.onConfirmReceive();
        }
    }
}
