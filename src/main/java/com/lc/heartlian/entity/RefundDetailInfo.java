/*
 * Collects a refund's details as public fields: code, message, phone, the int is_get_goods and
 * several prepared recycler item objects. The field names differ from their item type names, so
 * look up uses by field name. None of these fields is initialised, so each is null until assigned.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.ContactItem;
import com.lc.heartlian.recycler.item.OrderAttachItem;
import com.lc.heartlian.recycler.item.OrderGoodsItem;
import com.lc.heartlian.recycler.item.PaymentItem;
import com.lc.heartlian.recycler.item.ReasonItem;
import com.lc.heartlian.recycler.item.RefundGoodsItem;
import com.lc.heartlian.recycler.item.RefundItem2;
import com.lc.heartlian.recycler.item.RefundRecordItem;
import com.lc.heartlian.recycler.item.ReturnAddressItem;

public class RefundDetailInfo {

    public int code;
    public String message;
    public String phone;

    public int is_get_goods;
    public RefundRecordItem refundDetailTitleItem;
    public RefundGoodsItem expressItem;
    public OrderGoodsItem amendApplicationItem;
    public RefundItem2 bottomItem;
    public PaymentItem moneyItem;
    public ReturnAddressItem exstateItem;
    public ContactItem addressItem;
    public OrderAttachItem revokeAndChangeItem;
    public ReasonItem failItem;
}
