/*
 * Shows a QR code image passed in by the caller. onCreate sets the layout and then calls
 * initViews, which binds the views, sets the title, turns off both pull-to-refresh and load-more,
 * and loads the image given by the "qr" extra.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.glide.ImageLoader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ScanningCodeActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.scanning_code_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.scanning_code_iv)
    ImageView pic;
    public void initViews() {
        // Binding has to come after setContentView in onCreate, or the required view ids are not
        // found.
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.mdmsm));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // Refresh and load-more are both disabled above. If onLoadMore still runs, it only closes
        // both indicators, and onRefresh does nothing.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
            }
        });
        // A missing "qr" extra yields null, which is handed to the loader unchanged.
        String qrCode = getIntent().getStringExtra("qr");
        ImageLoader.getInstance().load(context, qrCode, pic);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_code);
        initViews();
    }
}
