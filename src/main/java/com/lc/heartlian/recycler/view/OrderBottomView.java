/*
 * Binds an OrderSummaryItem to a row holding a message box, three option views (mDistriKdyj,
 * mDistriTcsd, mDistriYyzt) with their price and ztd panels, the item count and total, and an
 * invoice row. render reads paytype to pick the initially selected option, writes the matching
 * freight into fright and, when list has entries, a default take_id, then installs click handlers
 * that change paytype, restyle the options and post the shared filterEvent on EventBus. The item
 * is changed in place, so its message, fright, take_id and paytype carry the user's choices. The
 * listener and dialog classes alongside reach back into this holder's fields to update the invoice
 * label and ztd panel.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.dialog.ChooseZtdDialog;
import com.lc.heartlian.dialog.ConformOrderInvoiceDialog;
import com.lc.heartlian.eventbus.FilterStateEvent;
import com.lc.heartlian.eventbus.InvoiceInfo;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.adapter.GoodsViewHolder;
import com.fenrilio.helper.adapter.ShopCartAdapter;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.util.NumberFormatHelper;

import org.greenrobot.eventbus.EventBus;

public class OrderBottomView extends GoodsViewHolder<OrderSummaryItem> {

    @BindView(R.id.car_order_bottom_message)
    EditText message;
    @BindView(R.id.car_order_bottom_count)
    TextView count;
    @BindView(R.id.car_order_bottom_money)
    TextView total;
    @BindView(R.id.order_bottom_distri)
    View distri;
    @BindView(R.id.distri_kdyj)
    TextView mDistriKdyj;
    @BindView(R.id.distri_tcsd)
    TextView mDistriTcsd;
    @BindView(R.id.distri_yyzt)
    TextView mDistriYyzt;
    @BindView(R.id.distri_yf)
    TextView mDistriYf;
    /**
     * Child 0 of ztd must be a ViewGroup whose first child is the name TextView, and child 1 the
     * address TextView; render and StorePickDialog both write by these indexes.
     */
    @BindView(R.id.distri_yyzt_ztd)
    LinearLayout ztd;
    /**
     * Child 1 must be the TextView that shows the city_freight_price text.
     */
    @BindView(R.id.distri_tcsd_fright)
    RelativeLayout tcsdfright;
    @BindView(R.id.distri_yyzt_zttime)
    LinearLayout zttime;
    /**
     * Assigned on the first tap by StorePickClickListener and reused on later taps while this
     * holder lives.
     */
    public ChooseZtdDialog ztdDialog;
    @BindView(R.id.confirm_distribution_change)
    TextView mConfirmDistributionChange;
    public ConformOrderInvoiceDialog invoiceDialog;
    @BindView(R.id.car_order_bottom_invoice)
    RelativeLayout mRlinvoice;
    /**
     * One event object is reused for every post from this holder, with priceInfo pointing at the
     * item being bound.
     */
    private FilterStateEvent filterEvent = new FilterStateEvent();
    /**
     * Kept so the next render can detach it; otherwise an old watcher would keep copying text into
     * a previously bound item.
     */
    private TextWatcher messageWatcher;

    public OrderBottomView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_bottom;
    }

    @Override
    public boolean isRebindable() {
        return false;
    }

    /**
     * The label is child 1 of mRlinvoice. When isChoose is set, choose_invoice_type "0" shows a
     * fixed label if rise_type is "1", else rise_name plus one suffix; any other type shows
     * rise_name plus a second suffix, and all chosen cases get the ColorViewUtils coloring. When
     * isChoose is false the default text and color s20 come back, undoing an earlier chosen label.
     * The strings compared with equals must be non-null.
     */
    final void updateInvoiceText(InvoiceInfo invoiceInfo) {
        if (invoiceInfo.isChoose) {
            if (invoiceInfo.choose_invoice_type.equals("0")) {
                if (invoiceInfo.rise_type.equals("1")) {
                    ((TextView) mRlinvoice.getChildAt(1)).setText("个人(普通发票)");
                } else {
                    ((TextView) mRlinvoice.getChildAt(1)).setText(invoiceInfo.rise_name + "(普通发票)");
                }
            } else {
                ((TextView) mRlinvoice.getChildAt(1)).setText(invoiceInfo.rise_name + "(增值税专用发票)");
            }
            ColorViewUtils.setTextThemeColor(((TextView) mRlinvoice.getChildAt(1)));
        } else {
            ((TextView) mRlinvoice.getChildAt(1)).setText("开具发票");
            ((TextView) mRlinvoice.getChildAt(1)).setTextColor(context.getResources().getColor(R.color.s20));
        }
    }

    /**
     * Selected: ColorViewUtils text coloring, the outlined background and a stroke coloring;
     * unselected: color s20 on the solid background, with no stroke call.
     */
    private void setOptionStyle(TextView textView, boolean isSelect) {
        if (isSelect) {
            ColorViewUtils.setTextThemeColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
            ColorViewUtils.setTextViewStrokeColor(textView, 1);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.s20));
            textView.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        }
    }

    /**
     * Runs on every bind of this holder, so each view touched by one paytype branch is reset or
     * set again by the others; fright and take_id are written here before the user taps anything.
     */
    @Override
    public void render(Context context, ShopCartAdapter cartAdapter, final OrderSummaryItem orderBottomItem, boolean editMode) {
        // Hide the freight and ztd panels first; the branches below only reveal what the current
        // paytype needs.
        ColorViewUtils.setTextThemeColor(mConfirmDistributionChange);
        mDistriYf.setVisibility(View.GONE);
        tcsdfright.setVisibility(View.GONE);
        zttime.setVisibility(View.GONE);
        ztd.setVisibility(View.GONE);
        //移除上次绑定的监听
        if (null != messageWatcher) message.removeTextChangedListener(messageWatcher);
        // Copies every edit into orderBottomItem.message, so the typed message lives on the item
        // rather than in the recycled EditText.
        messageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                orderBottomItem.message = message.getText().toString();
            }
        };
        message.addTextChangedListener(messageWatcher);
        Log.e("xxxx: ", "orderBottomItem.is_shop" + orderBottomItem.is_shop);
        Log.e("xxxx: ", "orderBottomItem.is_city" + orderBottomItem.is_city);
        Log.e("xxxx: ", "orderBottomItem.is_express" + orderBottomItem.is_express);
        Log.e("xxxx: ", "orderBottomItem.paytype" + orderBottomItem.paytype);
        // paytype "3" starts with mDistriKdyj selected, "1" with mDistriTcsd, and any other value,
        // e.g. "2", with mDistriYyzt when is_shop is set and list is non-empty; the remaining
        // options appear unselected when their is_ flag allows them.
        if (orderBottomItem.paytype.equals("3")) {
            mDistriKdyj.setVisibility(View.VISIBLE);
            mDistriYf.setVisibility(View.VISIBLE);
            // Float.valueOf throws NumberFormatException on a non-numeric price and
            // NullPointerException on null, and the exception leaves render.
            orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price);
            mDistriYf.setText("运费" + "¥" + orderBottomItem.fright + "元");
            setOptionStyle(mDistriKdyj, true);
            // City option offered but not chosen: its price text is prepared while tcsdfright
            // stays hidden until mDistriTcsd is tapped.
            if (orderBottomItem.is_city) {
                float cityFright = Float.valueOf(orderBottomItem.city_freight_price);
                setOptionStyle(mDistriTcsd, false);
                mDistriTcsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.GONE);
                (((TextView) tcsdfright.getChildAt(1))).setText("¥" + cityFright + "元");
            } else {
                mDistriTcsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0) {
                setOptionStyle(mDistriYyzt, false);
                mDistriYyzt.setVisibility(View.VISIBLE);
                // The first list entry becomes the default take_id and fills the ztd panel, though
                // ztd stays hidden in this branch.
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + orderBottomItem.list.get(0).anme);
                ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);
            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
            }
        } else if (orderBottomItem.paytype.equals("1")) {
            setOptionStyle(mDistriTcsd, true);
            mDistriTcsd.setVisibility(View.VISIBLE);
            tcsdfright.setVisibility(View.VISIBLE);
            // fright now follows the city price, e.g. "8" parses to 8.0 and tcsdfright shows
            // ¥8.0元.
            orderBottomItem.fright = Float.valueOf(orderBottomItem.city_freight_price);
            (((TextView) tcsdfright.getChildAt(1))).setText("¥" + orderBottomItem.fright + "元");
            if (orderBottomItem.is_express) {
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                float expressFright = Float.valueOf(orderBottomItem.express_freight_price);
                mDistriYf.setText("运费" + "¥" + expressFright + "元");
                setOptionStyle(mDistriKdyj, false);
            } else {
                mDistriKdyj.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0) {
                setOptionStyle(mDistriYyzt, false);
                mDistriYyzt.setVisibility(View.VISIBLE);
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + orderBottomItem.list.get(0).anme);
                ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);
            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
            }
        } else {
            // Any other paytype, e.g. "2": mDistriYyzt is preselected, ztd shown and fright set to
            // 0 only when is_shop is set and list is non-empty; otherwise fright keeps whatever
            // value it had.
            mDistriTcsd.setVisibility(View.GONE);
            tcsdfright.setVisibility(View.GONE);
            mDistriKdyj.setVisibility(View.GONE);
            mDistriYf.setVisibility(View.GONE);
            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0) {
                setOptionStyle(mDistriYyzt, true);
                mDistriYyzt.setVisibility(View.VISIBLE);
                ztd.setVisibility(View.VISIBLE);
                orderBottomItem.fright = 0f;
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                ((TextView) ((ViewGroup) ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + orderBottomItem.list.get(0).anme);
                ((TextView) ztd.getChildAt(1)).setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);
            } else {
                mDistriYyzt.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_express) {
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                float expressFright = Float.valueOf(orderBottomItem.express_freight_price);
                mDistriYf.setText("运费" + "¥" + expressFright + "元");
                setOptionStyle(mDistriKdyj, false);
            } else {
                mDistriKdyj.setVisibility(View.GONE);
                mDistriYf.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_city) {
                float cityFright = Float.valueOf(orderBottomItem.city_freight_price);
                setOptionStyle(mDistriTcsd, false);
                mDistriTcsd.setVisibility(View.VISIBLE);
                tcsdfright.setVisibility(View.GONE);
                ((TextView) tcsdfright.getChildAt(1)).setText("¥" + cityFright + "元");
            } else {
                mDistriTcsd.setVisibility(View.GONE);
                tcsdfright.setVisibility(View.GONE);
            }
        }
        // The whole option area shows if any of is_shop, is_city or is_express is set; is_shop
        // alone shows it even when list is empty and mDistriYyzt is hidden.
        if (orderBottomItem.is_shop || orderBottomItem.is_city || orderBottomItem.is_express) {
            distri.setVisibility(View.VISIBLE);
        } else {
            distri.setVisibility(View.GONE);
        }
        // Switching to mDistriKdyj only acts when paytype isn't already "3": it restyles the
        // options, shows the freight text, takes fright from express_freight_price and posts
        // filterEvent with this item. Repeated taps post nothing.
        mDistriKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!orderBottomItem.paytype.equals("3")) {
                    orderBottomItem.paytype = "3";
                    setOptionStyle(mDistriKdyj, true);
                    setOptionStyle(mDistriTcsd, false);
                    // mDistriYyzt is left alone when the shop item's payType is "2", keeping the
                    // gray look set below.
                    if (!((DeliveryOrderItem) orderBottomItem.shopItem).payType.equals("2")) {
                        setOptionStyle(mDistriYyzt, false);
                    }
                    mDistriYf.setVisibility(View.VISIBLE);
                    ztd.setVisibility(View.GONE);
                    tcsdfright.setVisibility(View.GONE);
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price);
                    filterEvent.priceInfo = orderBottomItem;
                    EventBus.getDefault().post(filterEvent);
                }
            }
        });
        mDistriTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!orderBottomItem.paytype.equals("1")) {
                    orderBottomItem.paytype = "1";
                    setOptionStyle(mDistriKdyj, false);
                    setOptionStyle(mDistriTcsd, true);
                    if (!((DeliveryOrderItem) orderBottomItem.shopItem).payType.equals("2")) {
                        setOptionStyle(mDistriYyzt, false);
                    }
                    tcsdfright.setVisibility(View.VISIBLE);
                    ztd.setVisibility(View.GONE);
                    mDistriYf.setVisibility(View.GONE);
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.city_freight_price);
                    filterEvent.priceInfo = orderBottomItem;
                    EventBus.getDefault().post(filterEvent);
                }
            }
        });
        // shopItem must be a DeliveryOrderItem or this cast throws ClassCastException. When its
        // payType is "2", mDistriYyzt and mDistriKdyj are grayed with no click handler and
        // mDistriTcsd is forced on.
        if (((DeliveryOrderItem) orderBottomItem.shopItem).payType.equals("2")) {
            mDistriYyzt.setTextColor(context.getResources().getColor(R.color.s20));
            mDistriYyzt.setBackgroundResource(R.drawable.shape_gray_solid_corners3);
            mDistriYyzt.setOnClickListener(null);
            mDistriKdyj.setTextColor(context.getResources().getColor(R.color.s20));
            mDistriKdyj.setBackgroundResource(R.drawable.shape_gray_solid_corners3);
            mDistriKdyj.setOnClickListener(null);
            setOptionStyle(mDistriTcsd, true);
            // performClick runs the handler set above, so it must come after that
            // setOnClickListener; if paytype is already "1" the handler does nothing and no event
            // is posted.
            mDistriTcsd.performClick();
        } else {
            mDistriYyzt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only if neither the shop item's payType nor paytype is "2"; the outer
                    // else already rules out the first, so in practice this checks paytype.
                    // Setting the shop item's payType to "1" keeps the next render out of the
                    // grayed branch.
                    if (!((DeliveryOrderItem) orderBottomItem.shopItem).payType.equals("2") && !orderBottomItem.paytype.equals("2")) {
                        ((DeliveryOrderItem) orderBottomItem.shopItem).payType = "1";
                        orderBottomItem.paytype = "2";
                        setOptionStyle(mDistriKdyj, false);
                        setOptionStyle(mDistriTcsd, false);
                        setOptionStyle(mDistriYyzt, true);
                        mDistriYf.setVisibility(View.GONE);
                        ztd.setVisibility(View.VISIBLE);
                        tcsdfright.setVisibility(View.GONE);
                        // This option carries fright 0 before the event is posted.
                        orderBottomItem.fright = 0f;
                        filterEvent.priceInfo = orderBottomItem;
                        EventBus.getDefault().post(filterEvent);
                    }
                }
            });
        }

        mConfirmDistributionChange.setOnClickListener(new StorePickClickListener(this, context, orderBottomItem));
        // Setting the text fires the watcher attached above, which writes the same text back into
        // message.
        message.setText(orderBottomItem.message);
        count.setText("共" + orderBottomItem.count + "件商品  小计:");
        // A total of 0 or below is displayed as 0.1, e.g. total 0 shows the formatted 0.1; the
        // item's total itself is not changed.
        double totalFee = orderBottomItem.total;
        if (totalFee <= 0) {
            totalFee = 0.1;
        }
        total.setText("¥" + NumberFormatHelper.getInstance().format(totalFee));
        Log.e("load: ", "支付方式改变了" + ((DeliveryOrderItem) orderBottomItem.shopItem).payType);
        ColorViewUtils.setTextThemeColor(total);
        // Refresh the invoice row from the item so a recycled row does not keep the previous
        // item's label.
        updateInvoiceText(orderBottomItem.invoice);
        // A new listener per bind ties the invoice row to the item just bound.
        mRlinvoice.setOnClickListener(new InvoiceClickListener(this, orderBottomItem, context));
    }
}
