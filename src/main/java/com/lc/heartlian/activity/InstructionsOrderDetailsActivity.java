/*
 * Shows one order's detail sections and lets the user delete the order or dial a phone number.
 * initViews reads the order id from the launching intent and loads it once, with pull to refresh
 * and load more both disabled. The reply puts a title section first, then money and express
 * sections only when present. Dialing the shop or the platform goes from a bus event to a
 * CALL_PHONE request, then to the method whose @PermissionRequest code matches. A delete posts
 * NamedCountEvent so the order list screen reloads.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.DeleteOrderGet;
import com.lc.heartlian.conn.OrderUnderDetailsPost;
import com.lc.heartlian.deleadapter.InstructionsOrderMoneyView;
import com.lc.heartlian.deleadapter.InstructionsOrderTitleView;
import com.lc.heartlian.deleadapter.OrderOfflineExpressView;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.UnderOrderInfo;
import com.lc.heartlian.eventbus.LogoutEvent;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class InstructionsOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.instruction_details_scdd)
    TextView scdd;

    /**
     * Shop phone saved by the UnderOrderInfo event, for callShopPhone to read once the permission
     * result arrives.
     */
    private String phoneNumber;

    private OrderUnderDetailsPost detailsPost = new OrderUnderDetailsPost(new HttpCallback<UnderOrderInfo>() {
        @Override
        public void onEnd(String message, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String message, int type, UnderOrderInfo info) throws Exception {
            if (info.code==0) {
                // The title section is placed first through resetAdapterToTop. The money and
                // express sections are appended after it only when the reply carries them.
                resetAdapterToTop(new InstructionsOrderTitleView(context));
                if (info.moneyItem != null) {
                    addAdapter(new InstructionsOrderMoneyView(context, info.moneyItem, info));
                }

                if (info.orderExpressItem != null) {
                    addAdapter(new OrderOfflineExpressView(context, info.orderExpressItem));
                }
            }

        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_order_details);
        initViews();
    }
    public void initViews() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.ysdd));
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // Read under the key "integral_order_id"; if the extra is missing, the id is null.
        detailsPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        detailsPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards each permission result to PermissionHelper so the codes 101 and 102 requested
        // here are handled there.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UnderOrderInfo info) {
        phoneNumber = info.orderShopItem.phone;
        // An empty shop phone shows a toast instead of asking for CALL_PHONE.
        if (!StringUtils.isEmpty(phoneNumber)){
            // Request code 101 pairs with callShopPhone below.
            PermissionHelper.with(this)
                    .requestCode(101)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .request();
        }else {
            ToastUtilsKt.showShortToast(getApplicationContext(),"该店铺未设置联系电话");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LogoutEvent logoutEvent) {
        // Same flow for the platform's service phone from the app settings, using code 102, which
        // pairs with callPlatformPhone.
        if (!StringUtils.isEmpty(BaseApplication.settings.getServicePhone())){
            PermissionHelper.with(this)
                    .requestCode(102)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .request();
        }else {
            ToastUtilsKt.showShortToast(getApplicationContext(),"暂无平台电话");
        }
    }

    @PermissionRequest(requestCode = 101)
    public void callShopPhone(){
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }
    @PermissionRequest(requestCode = 102)
    public void callPlatformPhone(){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Reads the service phone again at dial time instead of keeping a saved copy.
        Uri data = Uri.parse("tel:" + BaseApplication.settings.getServicePhone());
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick(R.id.instruction_details_scdd)
    public void onClick() {
        new TwoButtonAffirmDialog(context,"确认删除订单？"){
            @Override
            public void onAffirm() {
                // Deletes the same id the details were loaded with.
                deletePost.order_attach_id = detailsPost.order_attach_id;
                deletePost.execute();
            }
        }.show();

    }

    public DeleteOrderGet deletePost = new DeleteOrderGet(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String message, int type, Object data, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(),info.message);
            // Only a code 0 reply closes the screen, while the toast shows the server message
            // either way.
            if (info.code==0) {
                finish();
            }
            // Posted after every reply that reaches onSuccess, even one whose code is not 0.
            // InstructionsOrderActivity reloads page 1 when it receives this event.
            EventBus.getDefault().post(new NamedCountEvent());
        }
    });

}
