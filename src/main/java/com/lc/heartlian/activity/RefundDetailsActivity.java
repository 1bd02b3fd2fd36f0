/*
 * Shows the state of one refund as a stack of section views built from a single detail request,
 * and lets the user dial the seller or customer service. onCreate binds the views, registers with
 * EventBus, reads the service phone from the app settings, and runs the request for the id in the
 * "integral_order_id" extra. The same request object reruns on pull-to-refresh and on each
 * NamedCountEvent. Every success rebuilds the sections and updates sellerPhone. Each call button
 * asks for CALL_PHONE, and on grant PermissionHelper invokes the dial method annotated with that
 * button's request code.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.RefundDetailsGet;
import com.lc.heartlian.deleadapter.AmendApplicationView;
import com.lc.heartlian.deleadapter.RefundDetailAddressView;
import com.lc.heartlian.deleadapter.RefundDetailBottomView;
import com.lc.heartlian.deleadapter.RefundDetailExpressView;
import com.lc.heartlian.deleadapter.RefundDetailExstateView;
import com.lc.heartlian.deleadapter.RefundDetailFailView;
import com.lc.heartlian.deleadapter.RefundDetailMoneyView;
import com.lc.heartlian.deleadapter.RefundDetailTitleView;
import com.lc.heartlian.deleadapter.RevokeAndChangeView;
import com.lc.heartlian.entity.RefundDetailInfo;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * 退款详情
 */
public class RefundDetailsActivity extends BaseActivity {

    /**
     * Filled once in onCreate from the app settings. While it is empty, the customer-service
     * button only shows a toast.
     */
    private String servicePhone = "";
    private RefundDetailInfo detailInfo;
    @BindView(R.id.refund_detail_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.refund_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.refund_detail_lxkf)
    LinearLayout mRefundDetailLxkf;
    @BindView(R.id.refund_detail_bddh)
    LinearLayout mRefundDetailBddh;
    @BindView(R.id.refund_detail_zxpt)
    LinearLayout mRefundDetailZxpt;
    @BindView(R.id.title_name)
    TextView mTitleName;
    /**
     * One request object serves the first load, pull-to-refresh and event-driven reloads, and
     * keeps the order_goods_id set in onCreate.
     */
    public RefundDetailsGet detailsRequest = new RefundDetailsGet(new HttpCallback<RefundDetailInfo>() {
        @Override
        public void onSuccess(String toast, int what, RefundDetailInfo result) throws Exception {
            detailInfo = result;
            // Replaced on each success, so the seller button dials the number from the latest
            // response.
            sellerPhone = detailInfo.phone;
            // The title section goes in first through resetAdapterToTop. Each later section is
            // appended only when its item is non-null, in the order of these checks.
            resetAdapterToTop(new RefundDetailTitleView(context, detailInfo.refundDetailTitleItem));
            if (detailInfo.addressItem != null)
                addAdapter(new RefundDetailAddressView(context, detailInfo.addressItem));
            if (detailInfo.revokeAndChangeItem != null)
                addAdapter(new RevokeAndChangeView(context, detailInfo.revokeAndChangeItem));
            if (detailInfo.moneyItem != null) addAdapter(new RefundDetailMoneyView(context, detailInfo.moneyItem));
            if (detailInfo.expressItem != null) addAdapter(new RefundDetailExpressView(context, detailInfo.expressItem));
            if (detailInfo.exstateItem != null) addAdapter(new RefundDetailExstateView(context, detailInfo.exstateItem));
            if (detailInfo.failItem != null) addAdapter(new RefundDetailFailView(context, detailInfo.failItem));
            if (detailInfo.amendApplicationItem != null)
                addAdapter(new AmendApplicationView(context, detailInfo.amendApplicationItem));
            if (detailInfo.bottomItem != null) addAdapter(new RefundDetailBottomView(context, detailInfo.bottomItem));
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            //停止刷新
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    public String contactText;
    public String sellerPhone;

    /**
     * The bddh button asks for CALL_PHONE under code 104, which leads to callCustomerService, and
     * asks only when a service phone exists. The lxkf button uses code 103, which leads to
     * callSeller, and asks only when a seller phone exists.
     */
    @OnClick({R.id.refund_detail_bddh, R.id.refund_detail_lxkf, R.id.refund_detail_zxpt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_detail_bddh:
                if (!StringUtils.isEmpty(servicePhone)) {
                    PermissionHelper.with(this)
                            .requestCode(104)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "暂无客服电话");
                }
                break;
            case R.id.refund_detail_lxkf:
                if (!StringUtils.isEmpty(sellerPhone)) {
                    PermissionHelper.with(this)
                            .requestCode(103)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "暂无卖家电话");
                }
                break;
            case R.id.refund_detail_zxpt:
                ToastUtilsKt.showShortToast(getApplicationContext(), "功能正在开发中");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.tkxq));
        // Registered before any request runs and matched by the unregister in onDestroy, so events
        // reach this screen only while it exists.
        EventBus.getDefault().register(this);
        servicePhone = BaseApplication.settings.getServicePhone();
        // The recycler view is set up before the first request, whose callback adds the section
        // adapters.
        setupRecyclerView(recyclerview);
        //刷新设置
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                detailsRequest.execute();
            }
        });
        // Set before the first execute, so refresh and event reloads reuse the same id.
        detailsRequest.order_goods_id = getIntent().getStringExtra("integral_order_id");
        detailsRequest.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @PermissionRequest(requestCode = 103)
    public void callSeller() {
        // ACTION_DIAL opens the dialer with the number filled in from the tel: URI, and the user
        // places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + sellerPhone));
        startActivity(intent);
    }

    @PermissionRequest(requestCode = 104)
    public void callCustomerService() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Uses the settings phone read in onCreate, which the click handler checked was non-empty
        // before asking for the permission.
        intent.setData(Uri.parse("tel:" + servicePhone));
        startActivity(intent);
    }

    /**
     * POSTING mode runs this on the thread that posts the event, such as RefundActivity's submit
     * callback, and reloads the details.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent event) {
        detailsRequest.execute(context, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so that PermissionHelper can call callSeller or callCustomerService
        // for codes 103 and 104.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
