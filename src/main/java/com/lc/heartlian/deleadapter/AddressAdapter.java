/*
 * Shows saved addresses as rows in a vlayout list and handles three actions on a row. Tapping the
 * edit icon opens EditAddressActivity with the Address and the fromOrder flag. Tapping the row
 * hands the Address to AddressActivity.selectListener and closes AddressActivity. Long-pressing
 * opens a confirmation dialog whose confirm fills the shared deleteAddressPost with that address's
 * id and runs it. A successful delete only shows the server message and posts an
 * AddressSelectEvent; the addresses list is not changed here.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.AddressActivity;
import com.lc.heartlian.activity.EditAddressActivity;
import com.lc.heartlian.conn.DeleteAddressPost;
import com.lc.heartlian.dialog.DoubleTitleAffirmDialog;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.AddressSelectEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PhoneUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * Replaced by the constructor argument, so caller and adapter hold the same list, which
     * getItemCount and onBindViewHolder read directly.
     */
    public List<Address> addresses = new ArrayList<>();
    public boolean fromOrder = false;

    public AddressAdapter(Context context, List<Address> addresses,boolean fromOrder) {
        this.context = context;
        this.addresses = addresses;
        layoutHelper = new DefaultLayoutHelper();
        this.fromOrder = fromOrder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Address address = addresses.get(position);
        holder.mAddressItemName.setText(address.name);
        holder.mAddressItemPhone.setText(PhoneUtils.maskPhone(address.phone));
            // The default badge shows only when is_default is exactly "1"; otherwise GONE, so a
            // recycled row drops a badge it showed before.
            holder.mAddressItemMoren.setVisibility(address.is_default.equals("1")? View.VISIBLE:View.GONE);
        ColorViewUtils.setGradientThemeColor(holder.mAddressItemMoren);
        // Parts are separated by two spaces, e.g. province A, city B, area C, street D and detail
        // E display as "A  B  C  D  E".
        holder.mAddressItemAddress.setText(address.province+"  "+address.city+"  "+address.area+"  "+address.street+"  "+address.address);
        holder.mAddressItemChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, EditAddressActivity.class)
                        .putExtra("address", address)
                        .putExtra("fromOrder",fromOrder)
                );
            }
        });

        //点击列表item的监听，选择地址
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selectListener registered, a tap does nothing; with one, the address is
                // delivered before AddressActivity is finished.
                if (null != AddressActivity.selectListener) {
                    AddressActivity.selectListener.onAddressSelected(address);
                    ActivityTracker.finishActivity(AddressActivity.class);
                }
            }
        });

        //长按删除地址
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                confirmDelete(position);
                // Returning true consumes the long press so no click follows.
                return true;
            }
        });
    }

    //删除地址二次确认弹框
    private void confirmDelete(final int position){
        // Only onConfirm sends a request, so dismissing the dialog deletes nothing; the id is read
        // from addresses at confirm time using the position captured at bind time.
        new DoubleTitleAffirmDialog(context,context.getString(R.string.ts), context.getString(R.string.delete_address_tip),context.getString(R.string.sure)) {
            @Override
            public void onConfirm() {
                // The single deleteAddressPost serves every delete, so member_address_id has to be
                // set right before execute.
                deleteAddressPost.member_address_id = addresses.get(position).member_address_id;
                deleteAddressPost.execute(context,true);
            }
        }.show();
    }

    /**
     * 删除地址接口
     */
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whatever the result; only code 0 posts the
            // AddressSelectEvent, with type 0 and an empty Address, on the default EventBus.
            ToastUtilsKt.showShortToast(context, info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressSelectEvent(0, new Address()));
            }
        }
    });


    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.address_item, parent, false)));
    }

    /**
     * Its itemView field hides RecyclerView's own itemView, so holder.itemView in this adapter is
     * the address_item_itemview layout, bound in the constructor before any onBindViewHolder call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_item_name)
        TextView mAddressItemName;
        @BindView(R.id.address_item_phone)
        TextView mAddressItemPhone;
        @BindView(R.id.address_item_moren)
        TextView mAddressItemMoren;
        @BindView(R.id.address_item_address)
        TextView mAddressItemAddress;
        @BindView(R.id.address_item_itemview)
        LinearLayout itemView;
        @BindView(R.id.address_item_change)
        ImageView mAddressItemChange;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
