/*
 * Handles the reply to a receipt confirmation. It shows the server message on every reply, and on
 * code 0 it marks the item received and refreshes the list.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.entity.Info;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

class ConfirmReceivePostCallback extends HttpCallback<Info> {
    final ConfirmReceiveDialog dialog;

    ConfirmReceivePostCallback(ConfirmReceiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String toast, int type, Info info) throws Exception {
        ToastUtilsKt.showShortToast(dialog.listener.adapter.activity, info.message);
        if (info.code == 0) {
            // Status "2" makes onBindViewHolder hide qrsh and show scdd for this row.
            dialog.listener.item.status = "2";
            dialog.listener.adapter.notifyDataSetChanged();
        }
    }
}
