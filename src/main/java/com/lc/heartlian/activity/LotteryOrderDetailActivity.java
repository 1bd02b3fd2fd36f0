/*
 * Shows one lottery prize order. initViews reads the order id from the launching intent, and
 * orderDetailPost fetches the order; its response fills the status header, the shipping block, the
 * prize row and the action bar according to the status code. The action bar's callbacks lead to
 * picking an address, confirming receipt or opening the logistics screen. Setting an address and
 * confirming receipt each go through their own request. When the server returns code 0, each
 * fetches the details again and posts a NamedCountEvent. The order id kept on orderDetailPost is
 * the key the other two requests copy before they execute, so it must be set before any of them
 * runs.
 */
package com.lc.heartlian.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.LotteryConfirmTakePost;
import com.lc.heartlian.conn.LotteryOrderDetailPost;
import com.lc.heartlian.conn.LotterySetAddressPost;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.LotteryOrderBean;
import com.lc.heartlian.eventbus.AddressSelectEvent;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.LotteryFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LotteryOrderDetailActivity extends BaseActivity {
    /**
     * Its onSuccess rebuilds the whole screen from the response, so running this request again
     * after any change is how the page refreshes. A response with a non-zero code leaves the views
     * as they were.
     */
    public LotteryOrderDetailPost orderDetailPost = new LotteryOrderDetailPost(new HttpCallback<LotteryOrderBean>() {
        @Override
        public void onSuccess(String toast, int what, LotteryOrderBean orderBean) throws Exception {
            super.onSuccess(toast, what, orderBean);
            if (orderBean.getCode() == 0) {
                String status = orderBean.getData().getStatus();
                // The status string picks the header text and icon. A value outside "0" to "3"
                // matches no case and leaves the header and address block unchanged, while the
                // prize row below is still filled.
                switch (status) {
                    // Status "0" means no address has been set yet: the location line becomes a
                    // prompt that opens the address picker, and the address line is hidden.
                    case "0":
                        tvStatus.setText("待领取");
                        ivStatus.setImageResource(R.mipmap.ddxq_dfh_yfk);
                        tvTel.setVisibility(View.GONE);
                        tvLocation.setText("填写收货地址");
                        tvAddress.setVisibility(View.GONE);
                        // The margins are reset to zero on fresh MATCH_PARENT by WRAP_CONTENT
                        // params, which replace whatever params the layout gave the address block.
                        LinearLayout.LayoutParams dzllParams =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        dzllParams.setMargins(0, 0, 0, 0);
                        llDz.setLayoutParams(dzllParams);
                        // The listener is attached only here and no other branch clears it, so it
                        // stays on the view after a reload changes the status.
                        tvLocation.setOnClickListener(LotteryOrderDetailActivity.this::onAddressClick);
                        break;
                    // Status "1" shows the recipient name and phone. The address is joined from
                    // province, city, area, street and detail with no separators; for example,
                    // province "A" and city "B" give text starting "地址:AB".
                    case "1":
                        tvStatus.setText("待发货");
                        ivStatus.setImageResource(R.mipmap.ddxq_dfh_yfk);
                        tvTel.setVisibility(View.GONE);
                        tvLocation.setText(orderBean.getData().getName() + "   " + orderBean.getData().getPhone());
                        // The address line is made visible again here because status "0" hides it.
                        tvAddress.setVisibility(View.VISIBLE);
                        tvAddress.setText(new StringBuffer("地址:").append(orderBean.getData().getProvince())
                                .append(orderBean.getData().getCity())
                                .append(orderBean.getData().getArea())
                                .append(orderBean.getData().getStreet())
                                .append(orderBean.getData().getAddress()).toString());
                        LinearLayout.LayoutParams dzllParams2 =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        dzllParams2.setMargins(0, 0, 0, 0);
                        llDz.setLayoutParams(dzllParams2);
                        break;
                    // Statuses "2" and "3" fill the same text as "1". Neither sets the address
                    // line visible nor resets the block's params, so both keep whatever visibility
                    // and params the views already have.
                    case "2":
                        tvStatus.setText("已发货");
                        ivStatus.setImageResource(R.mipmap.ddxq_psz);
                        tvTel.setVisibility(View.GONE);
                        tvLocation.setText(orderBean.getData().getName() + "   " + orderBean.getData().getPhone());
                        tvAddress.setText(new StringBuffer("地址:").append(orderBean.getData().getProvince())
                                .append(orderBean.getData().getCity())
                                .append(orderBean.getData().getArea())
                                .append(orderBean.getData().getStreet())
                                .append(orderBean.getData().getAddress()).toString());
                        break;
                    case "3":
                        tvStatus.setText("已收货");
                        ivStatus.setImageResource(R.mipmap.ddxq_jycg);
                        tvTel.setVisibility(View.GONE);
                        tvLocation.setText(orderBean.getData().getName() + "   " + orderBean.getData().getPhone());
                        tvAddress.setText(new StringBuffer("地址:").append(orderBean.getData().getProvince())
                                .append(orderBean.getData().getCity())
                                .append(orderBean.getData().getArea())
                                .append(orderBean.getData().getStreet())
                                .append(orderBean.getData().getAddress()).toString());
                        break;

                }

                // The prize image, title, attributes, quantity, order number and draw time are
                // filled for every status. The quantity is prefixed with x, so 2 shows as "x2".
                ImageLoader.getInstance().load(orderBean.getData().getFile(), ivGood);
                tvTitle.setText(orderBean.getData().getPrize_title());
                tvAttr.setText(orderBean.getData().getAttr());
                tvNum.setText("x" + orderBean.getData().getQuantity());
                tvOrderNo.setText("订单编号:" + orderBean.getData().getOrder_number());
                tvTime.setText("抽奖时间:" + orderBean.getData().getCreate_time());
                // The lambda captures this response's orderBean, so the copy button copies the
                // order number from the most recent load.
                tvCopy.setOnClickListener(v -> {
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cm.setText(orderBean.getData().getOrder_number());
                    ToastUtilsKt.showShortToast(getApplicationContext(), "复制成功");
                });

                // The bar decides from the status which actions to offer. A new callback is set on
                // every load, so the logistics action reads the express fields of the latest
                // response.
                functionBar.setStatus(status).setCallBack(new LotteryFunctionBar.FunctionBarListener() {
                    @Override
                    public void onSetAddress() {
                        openAddressPicker();
                    }

                    @Override
                    public void onConfirmReceive() {
                        // Receipt is confirmed only after the user accepts the dialog. onAffirm
                        // copies the current order id into confirmTakePost before executing it.
                        TwoButtonAffirmDialog dialog = new TwoButtonAffirmDialog(LotteryOrderDetailActivity.this, "确认已收到货？") {
                            @Override
                            public void onAffirm() {
                                confirmTakePost.order_id = orderDetailPost.order_id;
                                confirmTakePost.execute();
                            }
                        };
                        dialog.show();
                    }

                    @Override
                    public void onViewLogistics() {
                        // The logistics screen receives this response's express fields, the order
                        // id under the key integral_order_id, and a status extra of "draw".
                        startActivity(new Intent(LotteryOrderDetailActivity.this, LogisticsDetailsActivity.class)
                                .putExtra("express_value", orderBean.getData().getExpress_value())
                                .putExtra("express_number", orderBean.getData().getExpress_number())
                                .putExtra("integral_order_id", orderDetailPost.order_id)
                                .putExtra("status","draw"));
                    }
                });
            }
        }
    });

    /**
     * Submits the chosen address for this order. The server message is always shown as a toast; on
     * code 0 the details are reloaded and a NamedCountEvent is posted on the default bus.
     */
    private LotterySetAddressPost setAddressPost = new LotterySetAddressPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object data, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                orderDetailPost.execute();
                EventBus.getDefault().post(new NamedCountEvent());
            }
        }
    });


    /**
     * Handles success the same way as setAddressPost: it toasts the message, and on code 0 it
     * reloads the details so the bar reflects the new status, then posts a NamedCountEvent.
     */
    private LotteryConfirmTakePost confirmTakePost = new LotteryConfirmTakePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object data, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                orderDetailPost.execute();
                EventBus.getDefault().post(new NamedCountEvent());
            }
        }
    });


    /**
     * Method-reference target for the location line's click listener in status "0"; the view
     * argument is ignored.
     */
    private void onAddressClick(View view) {
        openAddressPicker();
    }


    /**
     * Opens AddressActivity with true as its second argument and hands the returned address to
     * submitAddress.
     */
    private void openAddressPicker() {
        AddressActivity.start(this, true, address -> {
            submitAddress(address);
        });
    }

    /**
     * A null address only shows a prompt toast. Otherwise the address id and the current order id
     * are copied into setAddressPost before it executes.
     */
    private void submitAddress(Address address) {
        if (address != null) {
            setAddressPost.member_address_id = address.member_address_id;
            setAddressPost.activity_order_id = orderDetailPost.order_id;
            setAddressPost.execute();
        } else {
            ToastUtilsKt.showShortToast(getApplicationContext(), "请选择地址");
        }
    }


    /**
     * The fields below are filled by LotteryOrderDetailActivity_ViewBinding when ButterKnife.bind
     * runs in initViews, so none of them may be used before that call.
     */
    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.integral_order_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.integral_order_detail_orderbar)
    LotteryFunctionBar functionBar;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.iv_status)
    ImageView ivStatus;


    @BindView(R.id.tv_tel)
    TextView tvTel;

    @BindView(R.id.ll_psxx)
    LinearLayout llPsxx;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.ll_dz)
    LinearLayout llDz;

    @BindView(R.id.iv_good)
    ImageView ivGood;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_attr)
    TextView tvAttr;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;

    @BindView(R.id.tv_copy)
    TextView tvCopy;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;

    /**
     * Must run after setContentView, because ButterKnife.bind looks the views up in the inflated
     * layout. It disables load-more and wires pull-to-refresh, then starts the first load for the
     * order id from the extra integral_order_id.
     */
    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.ddxq));
        ColorViewUtils.setBackgroundThemeColor(rl_bg);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more is disabled above, so this handler only closes both indicators.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Runs the detail request again with the activity context and false, then closes
                // the refresh indicator at once instead of waiting for the response.
                orderDetailPost.execute(context, false);
                smartRefreshLayout.finishRefresh();
            }
        });
        // A missing extra leaves order_id null, and every request on this screen copies this
        // value.
        orderDetailPost.order_id = getIntent().getStringExtra("integral_order_id");
        orderDetailPost.execute();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_order_details);
        // Registration happens before initViews so that AddressSelectEvent posts reach this screen
        // for its whole life. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * A second route to setting an address: the address carried by an AddressSelectEvent is
     * submitted for this order directly. The default posting thread mode runs this on whatever
     * thread posted the event.
     */
    @Subscribe
    public void onEvent(AddressSelectEvent event) {
        setAddressPost.member_address_id = event.address.member_address_id;
        setAddressPost.activity_order_id = orderDetailPost.order_id;
        setAddressPost.execute();
    }

}
