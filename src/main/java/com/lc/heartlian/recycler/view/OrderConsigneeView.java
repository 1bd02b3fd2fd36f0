/*
 * Binds an Address to a row: shows the receiver name, phone and full address when both name and
 * phone are filled, otherwise the mAddressNo layout, and collapses the ll container when the
 * address's payType is "2". Tapping the row opens AddressActivity, and the chosen Address is
 * broadcast on EventBus inside a new FilterStateEvent.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.AddressActivity;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.eventbus.FilterStateEvent;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class OrderConsigneeView extends BaseViewHolder<Address> {
    @BindView(R.id.address_name)
    TextView mAddressName;
    @BindView(R.id.address_phone)
    TextView mAddressPhone;
    @BindView(R.id.address_address)
    TextView mAddressAddress;
    @BindView(R.id.address_has)
    LinearLayout mAddressHas;
    @BindView(R.id.address_no)
    LinearLayout mAddressNo;
    @BindView(R.id.address_rl)
    RelativeLayout mAddressRl;
    @BindView(R.id.ll)
    LinearLayout ll;

    public OrderConsigneeView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void onBind(final int position, final Address item) {
        // Both name and phone must be non-empty; an address with a name but an empty phone shows
        // mAddressNo.
        if (!StringUtils.isEmpty(item.name) && !StringUtils.isEmpty(item.phone)) {
            mAddressHas.setVisibility(View.VISIBLE);
            mAddressNo.setVisibility(View.GONE);
            mAddressName.setText("收货人: " + item.name);
            mAddressPhone.setText(item.phone);
            // The parts are joined with no separator, e.g. province "P", city "C", area "A",
            // street "S" and address "D" show as "PCASD".
            mAddressAddress.setText("收货地址: " + item.province + item.city + item.area + item.street + item.address);
        } else {
            mAddressHas.setVisibility(View.GONE);
            mAddressNo.setVisibility(View.VISIBLE);
        }
        // payType must be non-null here. Height 0 hides ll while keeping it in the layout; any
        // other payType restores wrap_content height.
        if (item.payType.equals("2")) {
            ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    0));
        } else {
            ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mAddressRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressActivity.start(context, true, new AddressActivity.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(Address value) {
                        // A fresh event is built per selection with only addressInfo set, whereas
                        // OrderBottomView reuses one event and fills priceInfo.
                        FilterStateEvent filterEvent = new FilterStateEvent();
                        filterEvent.addressInfo = value;
                        EventBus.getDefault().post(filterEvent);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.orderconfirm_address;
    }
}
