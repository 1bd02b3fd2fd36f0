/*
 * A bottom bar of up to five text buttons for a bargain order. The constructor inflates the layout
 * and binds the buttons, setType picks which buttons are visible, and onClick forwards each tap to
 * the OrderFunctionCallBack registered through setOnOrderFunctionCallBack. The callback must be
 * set before the first tap, because onClick calls it without checking.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

/**
 * 砍价底部按钮
 */

public class CutBottomBar extends LinearLayout {
    @BindView(R.id.cut_bar_pay)
    TextView mPay;
    @BindView(R.id.cut_bar_cutdes)
    TextView mCutdes;
    @BindView(R.id.cut_bar_ddxq)
    TextView mDdxq;
    @BindView(R.id.cut_bar_jxkj)
    TextView mJxkj;
    @BindView(R.id.cut_bar_ckyf)
    TextView mCkyf;


    public CutBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, since binding looks the button ids up in
        // the tree inflated here into this view.
        LayoutInflater.from(context).inflate(R.layout.view_order_function_bar, this);
        ButterKnife.bind(this);
        ColorViewUtils.setTextThemeColor(mPay);
        ColorViewUtils.setTextViewStrokeColor(mPay, 1);
    }

    /**
     * Each bound id maps to exactly one callback method; an id outside the five falls through to
     * the default and does nothing.
     */
    @OnClick({R.id.cut_bar_pay, R.id.cut_bar_cutdes, R.id.cut_bar_ddxq, R.id.cut_bar_jxkj, R.id.cut_bar_ckyf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cut_bar_pay:
                callBack.onPayClick();
                break;
            case R.id.cut_bar_cutdes:
                callBack.onCutDesClick();
                break;
            case R.id.cut_bar_ddxq:
                callBack.onDdxqClick();
                break;
            case R.id.cut_bar_jxkj:
                callBack.onJxkjClick();
                break;
            case R.id.cut_bar_ckyf:
                callBack.onCkyfClick();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the listener; it stays null until setOnOrderFunctionCallBack runs.
     */
    private OrderFunctionCallBack callBack;

    public interface OrderFunctionCallBack {
        void onPayClick();

        void onJxkjClick();

        void onCutDesClick();

        void onCkyfClick();

        void onDdxqClick();
    }

    public void setOnOrderFunctionCallBack(OrderFunctionCallBack back) {
        this.callBack = back;
    }


    /**
     * 按类型显示对应的按钮
     *
     * @param type
     */
    public void setType(String type) {
        // All five buttons are hidden first so that a later call fully replaces the earlier set;
        // for example, type "2" after "1" leaves only cutdes and ddxq shown.
        mPay.setVisibility(GONE);
        mCutdes.setVisibility(GONE);
        mDdxq.setVisibility(GONE);
        mJxkj.setVisibility(GONE);
        mCkyf.setVisibility(GONE);
        // Any other value keeps every button hidden and leaves the bar's own visibility unchanged;
        // a null type throws NullPointerException from the String switch.
        switch (type) {
            case "1":
                setVisibility(VISIBLE);
                mPay.setVisibility(VISIBLE);
                mJxkj.setVisibility(VISIBLE);
                break;
            case "2":
                setVisibility(VISIBLE);
                mCutdes.setVisibility(VISIBLE);
                mDdxq.setVisibility(VISIBLE);
                break;
            case "3":
                setVisibility(VISIBLE);
                mCkyf.setVisibility(VISIBLE);
                break;
        }
    }


}
