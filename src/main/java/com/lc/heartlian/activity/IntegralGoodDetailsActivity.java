/*
 * Shows one integral goods item and lets a logged-in user redeem it. init loads the item through
 * goodPost using the integral_order_id intent extra; the response fills the list and stores the
 * item's integral cost in integralPoints. Tapping the redeem view fetches the wallet through
 * walletPost and compares the wallet's pay_points with integralPoints. It then either opens the
 * exchange screen or shows a dialog that leads to the task screen. The comparison needs
 * integralPoints, so a tap does nothing until the item has loaded.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.IntegralGoodPost;
import com.lc.heartlian.conn.MyMywalletAsyPost;
import com.lc.heartlian.deleadapter.IntegralGoodView;
import com.lc.heartlian.dialog.DoubleTitleAffirmDialog;
import com.lc.heartlian.entity.IntegralGoodInfo;
import com.lc.heartlian.entity.MyMywalletModle;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class IntegralGoodDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_gooddetails_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_gooddetails_dh)
    TextView mIntegralGooddetailsDh;
    public IntegralGoodView goodView;
    /**
     * Integral cost of the loaded item as a string; it stays null until goodPost succeeds with
     * code 0.
     */
    public String integralPoints;

    public void init() {
        ButterKnife.bind(this);
        setTitleText(context.getResources().getString(R.string.dhsp));
        setupRecyclerView(recyclerview);
        // Load more has no data source here, so that handler only ends both indicators; pull to
        // refresh reloads the item.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                goodPost.execute(context,false,0);
            }
        });

        // The id must be set before the first execute, and later refreshes reuse it from goodPost.
        goodPost.integral_id = getIntent().getStringExtra("integral_order_id");
        goodPost.execute(context, true);
        ColorViewUtils.setBackgroundThemeColor(mIntegralGooddetailsDh);
    }

    /**
     * Built as a field initializer, so it already exists when onCreate calls init.
     */
    private IntegralGoodPost goodPost = new IntegralGoodPost(new HttpCallback<IntegralGoodInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo integralGoodInfo) throws Exception {
            if (integralGoodInfo.code == 0) {
                // Sets the info's url to a fixed page address with the item id appended as a query
                // parameter.
                integralGoodInfo.url = "https://app.points-mall.example/v2.0/html/integral_view?integral_id=" + goodPost.integral_id;
                integralPoints = integralGoodInfo.integral;
                resetAdapterToTop(new IntegralGoodView(context, integralGoodInfo));
            }
        }
    });

    private MyMywalletAsyPost walletPost = new MyMywalletAsyPost(new HttpCallback<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle myMywalletItem) throws Exception {
            // Example: pay_points "120" and integral "100" compare as 120.0 >= 100.0 and open
            // ExchangeActivity with the same integral_order_id; pay_points "80" shows the dialog
            // instead. Any other code, or an item that has not loaded yet, leaves the tap without
            // effect.
            if (myMywalletItem.code == 0 && integralPoints != null) {
                if (Float.valueOf(myMywalletItem.data.pay_points) >= Float.valueOf(integralPoints)) {
                    startActivity(new Intent(IntegralGoodDetailsActivity.this, ExchangeActivity.class).putExtra("integral_order_id", getIntent().getStringExtra("integral_order_id")));
                } else {
                    new DoubleTitleAffirmDialog(IntegralGoodDetailsActivity.this, getString(R.string.ts), getString(R.string.integral_msg), getString(R.string.ensure)) {

                        @Override
                        public void onConfirm() {
                            IntegralGoodDetailsActivity.this.context.startActivity(new Intent(IntegralGoodDetailsActivity.this.context, IntegralTaskActivity.class));
                        }
                    }.show();
                }
            }
        }
    });

    @OnClick(R.id.integral_gooddetails_dh)
    public void onClick() {
        if (BaseActivity.checkLogin(IntegralGoodDetailsActivity.this)) {
            // The stored token is applied before the request so the wallet call runs under the
            // current login.
            walletPost.refreshToken(SharedPrefsUtils.INSTANCE.getToken(this));
            walletPost.execute(true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before init, since ButterKnife.bind looks the views up in it.
        setContentView(R.layout.activity_integral_gooddetails);
        init();
    }
}
