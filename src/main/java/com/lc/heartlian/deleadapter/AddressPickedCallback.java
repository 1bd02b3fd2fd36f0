/*
 * Receives the address chosen in AddressActivity. It fills the adapter's shared
 * LotterySetAddressPost with the address id and the row's order id, then executes it with the row
 * item; a null address only shows a toast asking the user to pick an address.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.activity.AddressActivity;
import com.lc.heartlian.entity.Address;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

class AddressPickedCallback implements AddressActivity.OnAddressSelectedListener {

    AddressPickedCallback(AddressPickListener listener) {
        this.listener = listener;
    }

    final AddressPickListener listener;

    @Override
    public void onAddressSelected(Address address) {
        if (address != null) {
            listener.luckDrawView.addressPost.member_address_id = address.member_address_id;
            listener.luckDrawView.addressPost.activity_order_id = listener.item.order_id;
            // The row item goes to execute so the adapter's success callback can move that row's
            // status forward.
            listener.luckDrawView.addressPost.execute(listener.item);
        } else {
            ToastUtilsKt.showShortToast(listener.luckDrawView.activity, "请选择地址");
        }
    }

}
