/*
 * Shows the delivery address section of an order confirmation as one row in a vlayout
 * DelegateAdapter. onBindViewHolder reads the shared ExchangePost.Info and shows either the
 * filled-in address block or the empty prompt. A tap on the row opens AddressActivity. The picked
 * address is written back into that same Info object, and notifyDataSetChanged rebinds the row, so
 * the caller holding the Info also sees the new address.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.AddressActivity;
import com.lc.heartlian.conn.ExchangePost;
import com.lc.heartlian.entity.Address;

public class OrderConfirmAddressAdapter extends DelegateAdapter.Adapter<OrderConfirmAddressAdapter.ViewHolder> {
    public Context context;

    /**
     * Shared with the caller and changed in place when an address is picked; a null value leaves
     * the row unbound.
     */
    public ExchangePost.Info info;

    private LinearLayoutHelper layoutHelper;

    public OrderConfirmAddressAdapter(Context context, ExchangePost.Info info) {
        this.context = context;
        this.info = info;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(OrderConfirmAddressAdapter.ViewHolder holder, int position) {
        // With info null, neither block's visibility nor the click listener is set, so the row
        // stays as inflated.
        if (info != null) {
            if (info.address != null) {
                holder.mAddressHas.setVisibility(View.VISIBLE);
                holder.mAddressNo.setVisibility(View.GONE);
                holder.mAddressName.setText("收货人: " + info.address.name);
                holder.mAddressPhone.setText(info.address.phone);
                // The parts are joined with no separator: province P, city C, area A, street S and
                // address 12 give 收货地址: PCAS12. A null part shows as the text null.
                holder.mAddressAddress.setText("收货地址: " + info.address.province + info.address.city + info.address.area + info.address.street + info.address.address);
            } else {
                holder.mAddressHas.setVisibility(View.GONE);
                holder.mAddressNo.setVisibility(View.VISIBLE);
            }

            holder.mAddressRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs after the user picks, so info is read at that moment, not
                    // at bind time.
                    AddressActivity.start(context,false, new AddressActivity.OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(Address address) {
                            info.address = address;
                            // Rebinding switches the row from the empty prompt to the address
                            // block now that address is set.
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }

    }

    @Override
    public OrderConfirmAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderConfirmAddressAdapter.ViewHolder(com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_address, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not an address exists.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.address_name)
        TextView mAddressName;
        @BindView(R.id.address_phone)
        TextView mAddressPhone;
        @BindView(R.id.address_address)
        TextView mAddressAddress;
        @BindView(R.id.address_rl)
        RelativeLayout mAddressRl;
        @BindView(R.id.address_no)
        LinearLayout mAddressNo;
        @BindView(R.id.address_has)
        LinearLayout mAddressHas;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
