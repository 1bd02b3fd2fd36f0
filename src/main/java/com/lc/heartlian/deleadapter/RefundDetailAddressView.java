/*
 * Single-row vlayout sub-adapter that shows one contact's name, phone and address. The constructor
 * stores the activity and the ContactItem and creates a linear layout helper, which the host
 * DelegateAdapter requests through onCreateLayoutHelper. onCreateViewHolder inflates the address
 * layout, and onBindViewHolder copies the three fields into it. The item is fixed at construction,
 * so showing another contact needs a new adapter.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ContactItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class RefundDetailAddressView extends DelegateAdapter.Adapter<RefundDetailAddressView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    private ContactItem item;

    public RefundDetailAddressView(Activity activity, ContactItem item) {
        this.activity = activity;
        // One helper is created per adapter and the same one is returned on every call, so its
        // layout settings stay with this instance.
        layoutHelper = new LinearLayoutHelper();

        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The recipient label is followed by the contact's name, taken from the item.
        holder.name.setText("收货人: " + item.name);
        holder.phone.setText(item.phone);
        holder.address.setText(item.address);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The activity's inflater is used with attachToRoot false, which leaves adding the view to
        // the RecyclerView.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_address, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the item holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refund_detail_address_name)
        TextView name;
        @BindView(R.id.refund_detail_address_phone)
        TextView phone;
        @BindView(R.id.refund_detail_address_address)
        TextView address;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
