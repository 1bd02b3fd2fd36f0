/*
 * Shows the user's saved addresses in a pull-to-refresh list that loads page by page through one
 * reused AddressListPost. Each request passes 0 to replace the list with a fresh adapter or 1 to
 * append the next page, and onSuccess uses that value to choose. The refresh, load-more and
 * AddressSelectEvent paths all reset or advance the request's page field before calling execute.
 * start() keeps the caller's listener in a static field, and onDestroy clears it. initView must
 * run after setContentView so that ButterKnife can find the views.
 */
package com.lc.heartlian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.AddressListPost;
import com.lc.heartlian.deleadapter.AddressAdapter;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.AddressList;
import com.lc.heartlian.eventbus.AddressSelectEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_rec)
    RecyclerView mAddressRec;
    @BindView(R.id.address_add)
    TextView mAddressAdd;
    @BindView(R.id.address_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 是否是从订单来
     */
    private boolean fromOrder;
    /**
     * Static, so it is shared by every instance: each call to start() replaces it, and destroying
     * any instance sets it back to null.
     */
    public static OnAddressSelectedListener selectListener;

    public interface OnAddressSelectedListener {
        void onAddressSelected(Address address);
    }

    /**
     * The listener goes into the static field rather than the Intent; only the boolean travels as
     * the "fromOrder" extra.
     */
    public static void start(Context context, boolean confirmOrder, OnAddressSelectedListener listener) {
        selectListener = listener;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("fromOrder", confirmOrder));
    }

    public AddressAdapter adapter;
    public AddressList addressList;

    /**
     * One request object serves every load. The int given to execute comes back as type in
     * onSuccess: 0 replaces the list and 1 appends to it.
     */
    public AddressListPost addressListPost = new AddressListPost(new HttpCallback<AddressList>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are finished whatever the outcome, so neither the header nor the
            // footer spinner is left running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, AddressList addressList) throws Exception {
            // Only responses with code 0 change the list; any other code leaves what is shown
            // untouched.
            if (addressList.code == 0) {
                AddressActivity.this.addressList = addressList;
                // More pages exist while total exceeds the count fetched so far: with total 25 and
                // per_page 10, page 2 gives 25 > 20 (enabled), and page 3 gives 25 > 30
                // (disabled).
                smartRefreshLayout.setEnableLoadMore(addressList.result.total > addressList.result.current_page * addressList.result.per_page);
                // With no addresses at all, pull-to-refresh is switched off.
                smartRefreshLayout.setEnableRefresh(addressList.result.total != 0);
                if (type == 0) {
                    // A replace builds a new adapter that carries fromOrder and hands it to
                    // resetAdapterToTop, then refreshes the outer delegateAdapter.
                    resetAdapterToTop(adapter = new AddressAdapter(AddressActivity.this, addressList.result.data, fromOrder));
                    delegateAdapter.notifyDataSetChanged();
                    // An empty first page shows the no-address placeholder through AsyViewLayout,
                    // keyed to AddressListPost.class.
                    if (addressList.result.data.size() == 0) {
                        AsyViewLayout.EmptyInfo emptyInfo = new AsyViewLayout.EmptyInfo();
                        emptyInfo.comeType = "1";
                        emptyInfo.list.add(R.mipmap.no_address);
                        emptyInfo.list.add(R.string.no_address);
                        AsyViewLayout.showEmpty(context, AddressListPost.class, emptyInfo);
                    }
                } else {
                    // Appending relies on a type-0 load having created the adapter first; the
                    // first request in initView is type 0.
                    adapter.addresses.addAll(addressList.result.data);
                    adapter.notifyDataSetChanged();
                }

            }
        }
    });

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.address));
        EventBus.getDefault().register(this);
        ColorViewUtils.setGradientThemeColor(mAddressAdd);
        setupRecyclerView(mAddressRec);
        // fromOrder is read before the first request below, so the first adapter gets the right
        // flag.
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                addressListPost.page = 1;
                addressListPost.execute(AddressActivity.this, 0);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The next page is only requested after a response exists and more items remain,
                // using current_page + 1. Otherwise the indicators are finished so the footer does
                // not hang.
                if (addressList != null && addressList.result.total > addressList.result.current_page * addressList.result.per_page) {
                    addressListPost.page = addressList.result.current_page + 1;
                    addressListPost.execute(AddressActivity.this, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        addressListPost.page = 1;
        addressListPost.execute(this, 0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        initView();
    }


    @OnClick(R.id.address_add)
    public void onClick() {
        // The add screen gets the same fromOrder flag this list was opened with.
        startActivity(new Intent(this, AddAddressActivity.class).putExtra("fromOrder", fromOrder));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.selectListener = null;
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AddressSelectEvent event) {
        // Only index 0 reloads the list, from page 1 as a replace; other index values are ignored.
        if (event.index == 0) {
            addressListPost.page = 1;
            addressListPost.execute(this, false, 0);
        }
    }
}
