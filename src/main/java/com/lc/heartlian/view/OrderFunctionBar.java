/*
 * Shows the action buttons for one order and passes their clicks to a callback supplied by the
 * caller. The caller registers an OrderFunctionCallBack first, then calls updateStatus with the
 * order's status strings. updateStatus hides every button, shows the ones that fit the status
 * pair, and then hides the inner row when none of its children are visible. Clicks reach onClick
 * through the ButterKnife binding. Cancel, delete, confirm receipt and take delivery open a
 * confirmation dialog and reach the callback only when the user affirms.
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
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;

public class OrderFunctionBar extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.tcsdorder_bar_qrsh)
    TextView mTcsdorderBarQrsh;
    @BindView(R.id.tcsdorder_bar_ckwl)
    TextView mTcsdorderBarCkwl;
    @BindView(R.id.tcsdorder_bar_pay)
    TextView mTcsdorderBarPay;
    @BindView(R.id.tcsdorder_bar_pj)
    TextView mTcsdorderBarPj;
    @BindView(R.id.tcsdorder_bar_qxdd)
    TextView mTcsdorderBarQxdd;
    @BindView(R.id.tcsdorder_bar_scdd)
    TextView mTcsdorderBarScdd;
    @BindView(R.id.tcsdorder_bar_take_delivery)
    TextView takeDelivery;
    /**
     * Invoice-view button; unlike the others, its final visibility is set only by is_invoice after
     * the status switch.
     */
    @BindView(R.id.tcsdorder_bar_ckfp)
    TextView ckfp;
    @BindView(R.id.tcsdorder_bar_sqfp)
    TextView sqfp;
    @BindView(R.id.tcsdorder_bar_navigation)
    TextView tvNavigation;
    /**
     * Row whose visibility updateStatus recalculates from its children at the end of every update.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    public OrderFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.tcsd_view_order_function_bar, this);
        // Must follow the inflate: the binding looks up each button by id inside this view and
        // fails if the layout has not been added yet; it also attaches each button's click
        // listener.
        ButterKnife.bind(this);

        // Four buttons get the theme text color and a theme-colored outline 1 dp wide, converted
        // to pixels for this device's density.
        ColorViewUtils.setTextThemeColor(mTcsdorderBarQrsh);
        ColorViewUtils.setTextViewStrokeColor(mTcsdorderBarQrsh, AndroidUtils.dip2px(context, 1.0F));
        ColorViewUtils.setTextThemeColor(mTcsdorderBarPj);
        ColorViewUtils.setTextViewStrokeColor(mTcsdorderBarPj, AndroidUtils.dip2px(context, 1.0F));
        ColorViewUtils.setTextThemeColor(mTcsdorderBarPay);
        ColorViewUtils.setTextViewStrokeColor(mTcsdorderBarPay, AndroidUtils.dip2px(context, 1.0F));
        ColorViewUtils.setTextThemeColor(takeDelivery);
        ColorViewUtils.setTextViewStrokeColor(takeDelivery, AndroidUtils.dip2px(context, 1.0F));

    }

    //根据订单状态、子状态、物流和发票标志显示对应按钮
    //默认隐藏 全部
    public void updateStatus(String status, String subStatus, String isShowLogistics, String is_invoice) {
        // Resetting first makes each call independent of the previous status; without it, buttons
        // from an earlier status would stay shown. ckfp and ll_root are not reset here because
        // both are recalculated after the switch.
        mTcsdorderBarQrsh.setVisibility(GONE);
        mTcsdorderBarCkwl.setVisibility(GONE);
        mTcsdorderBarPay.setVisibility(GONE);
        mTcsdorderBarPj.setVisibility(GONE);
        mTcsdorderBarQxdd.setVisibility(GONE);
        mTcsdorderBarScdd.setVisibility(GONE);
        takeDelivery.setVisibility(GONE);
        tvNavigation.setVisibility(GONE);
        sqfp.setVisibility(GONE);

        // The bar itself starts hidden, and each case that should show it turns it back on. A null
        // status makes the string switch throw NullPointerException, as does a null subStatus when
        // status is "2", "3" or "4".
        setVisibility(GONE);

        switch (status) {
            case "0":
                setVisibility(VISIBLE);
                mTcsdorderBarPay.setVisibility(VISIBLE);
                mTcsdorderBarQxdd.setVisibility(VISIBLE);

                break;
            case "1":
                setVisibility(VISIBLE);
                break;
            case "2":
                setVisibility(VISIBLE);
                // With status "2", subStatus "1" shows confirm-receipt plus logistics only when
                // isShowLogistics is "1". "3" shows both unconditionally and "2" shows only
                // take-delivery. Any other subStatus leaves the bar visible with every reset
                // button hidden.
                switch (subStatus) {
                    case "1":
                        mTcsdorderBarCkwl.setVisibility(isShowLogistics.equals("1") ? VISIBLE : GONE);
                        mTcsdorderBarQrsh.setVisibility(VISIBLE);
                        break;

                    case "2":

                        takeDelivery.setVisibility(VISIBLE);

                        break;

                    case "3":
                        mTcsdorderBarCkwl.setVisibility(VISIBLE);
                        mTcsdorderBarQrsh.setVisibility(VISIBLE);

                        break;
                }

                break;


            case "3":

                // All three known subStatus values show comment and delete. They differ only in
                // logistics, which is gated by isShowLogistics for "1", hidden for "2" and always
                // shown for "3". The bar is shown after the inner switch, so it is visible even
                // for an unmatched subStatus.
                switch (subStatus) {
                    case "1":
                        mTcsdorderBarPj.setVisibility(VISIBLE);
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        mTcsdorderBarCkwl.setVisibility(isShowLogistics.equals("1") ? VISIBLE : GONE);

                        break;
                    case "2":
                        mTcsdorderBarPj.setVisibility(VISIBLE);
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        break;
                    case "3":
                        mTcsdorderBarPj.setVisibility(VISIBLE);
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        mTcsdorderBarCkwl.setVisibility(VISIBLE);
                        break;

                }
                setVisibility(VISIBLE);

                break;
            case "4":
                // Each listed subStatus shows only the delete button, and the bar is shown
                // whatever the subStatus.
                switch (subStatus) {
                    case "1":
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        break;

                    case "2":
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        break;
                    case "3":
                        mTcsdorderBarScdd.setVisibility(VISIBLE);
                        break;
                    case "4":
                        mTcsdorderBarScdd.setVisibility(VISIBLE);

                        break;
                }
                setVisibility(VISIBLE);

                break;
            case "6":
                setVisibility(VISIBLE);
                mTcsdorderBarScdd.setVisibility(VISIBLE);

                break;
            // Unlike "6", this case does not turn the bar back on, so the bar keeps the GONE set
            // before the switch while the delete button is marked visible.
            case "6.1":

                mTcsdorderBarScdd.setVisibility(VISIBLE);
                break;
            case "7":

                setVisibility(GONE);
                break;
            // Among the buttons, only logistics is shown; the ckfp setting here is overwritten by
            // the invoice check after the switch.
            case "9":
                mTcsdorderBarPj.setVisibility(GONE);
                mTcsdorderBarScdd.setVisibility(GONE);
                ckfp.setVisibility(GONE);
                mTcsdorderBarQrsh.setVisibility(GONE);
                mTcsdorderBarCkwl.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                break;
            case "8":
                setVisibility(VISIBLE);
                mTcsdorderBarScdd.setVisibility(VISIBLE);

                break;
            case "-1":
                setVisibility(VISIBLE);
                mTcsdorderBarScdd.setVisibility(VISIBLE);

                break;
            // Status codes not listed, such as "5", leave the bar hidden.
            default:
                setVisibility(GONE);
                break;
        }

        // Runs after the switch for every status, so the invoice button depends only on is_invoice
        // being "1"; a null is_invoice throws NullPointerException here.
        ckfp.setVisibility(is_invoice.equals("1") ? VISIBLE : GONE);
        // Shows ll_root if any child is visible and hides it otherwise. For children [GONE,
        // VISIBLE], the first pass sets it GONE, then the second sets it VISIBLE and stops. With
        // no children the loop does not run and ll_root keeps its previous visibility.
        for (int i = 0; i < ll_root.getChildCount(); i++) {
            if (ll_root.getChildAt(i).getVisibility() == View.VISIBLE) {
                ll_root.setVisibility(View.VISIBLE);
                break;
            } else{
                ll_root.setVisibility(View.GONE);
            }
        }
    }


    @Override
    @OnClick({R.id.tcsdorder_bar_qrsh, R.id.tcsdorder_bar_ckwl, R.id.tcsdorder_bar_pay, R.id.tcsdorder_bar_pj, R.id.tcsdorder_bar_qxdd, R.id.tcsdorder_bar_scdd, R.id.tcsdorder_bar_ckfp, R.id.tcsdorder_bar_take_delivery, R.id.tcsdorder_bar_sqfp, R.id.tcsdorder_bar_navigation})
    public void onClick(View view) {
        // Dispatches by view id and every branch reads callBack, so setOnOrderFunctionCallBack
        // must be called before any button is clicked, or the click throws NullPointerException.
        // Cancel, delete, confirm receipt and take delivery ask for confirmation first; the other
        // buttons call the callback at once.
        switch (view.getId()) {
            case R.id.tcsdorder_bar_navigation:
                callBack.navigate();
                break;
            //申请开票
            case R.id.tcsdorder_bar_sqfp:
                callBack.requestInvoice();
                break;

            //取消订单
            case R.id.tcsdorder_bar_qxdd:
                new TwoButtonAffirmDialog(getContext(), "确认取消订单？") {
                    @Override
                    public void onAffirm() {
                        callBack.onCancel();
                    }
                }.show();
                break;
            //删除订单
            case R.id.tcsdorder_bar_scdd:
                new TwoButtonAffirmDialog(getContext(), "确认删除订单？") {
                    @Override
                    public void onAffirm() {
                        callBack.deleteOrder();
                    }
                }.show();
                break;
            //支付
            case R.id.tcsdorder_bar_pay:
                callBack.pay();
                break;
            //评价
            case R.id.tcsdorder_bar_pj:
                callBack.comment();
                break;
            //查看物流
            case R.id.tcsdorder_bar_ckwl:
                callBack.viewLogistics();
                break;
            //确认收货
            case R.id.tcsdorder_bar_qrsh:
                new TwoButtonAffirmDialog(getContext(), "确认已收到货？") {
                    @Override
                    public void onAffirm() {
                        callBack.confirmReceipt();
                    }
                }.show();
                break;
            case R.id.tcsdorder_bar_take_delivery:
                new TwoButtonAffirmDialog(getContext(), "是否确认提货？") {
                    @Override
                    public void onAffirm() {
                        callBack.confirmTakeDelivery();
                    }
                }.show();
                break;


            case R.id.tcsdorder_bar_ckfp:
                callBack.viewInvoice();
                //查看发票的
                break;


        }
    }


    /**
     * Receiver of every button action; it stays null until set, and each setter call replaces the
     * previous receiver.
     */
    private OrderFunctionCallBack callBack;

    public void setOnOrderFunctionCallBack(OrderFunctionCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by whatever hosts the bar; onClick calls the methods that match its buttons.
     */
    public interface OrderFunctionCallBack {
        void pay();//支付
        void viewDetail();//查看详情
        void requestRefund();//申请售后
        void contactSeller();//联系卖家
        void requestInvoice();//申请开票
        void confirmReceipt();//确认收货
        void comment();//评价
        void viewLogistics();//查看物流
        void deleteOrder();//删除订单
        //取消订单
        void onCancel();
        void viewInvoice();

        void confirmTakeDelivery();
        void navigate();

    }


}
