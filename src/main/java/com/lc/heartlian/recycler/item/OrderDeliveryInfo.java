/*
 * Serializable store and delivery data for one order: store identity, order numbers, express
 * details, price subtotals and coordinates. It does not extend BaseItem.
 */
package com.lc.heartlian.recycler.item;

import java.io.Serializable;

public class OrderDeliveryInfo implements Serializable {
    public String store_id;
    public String store_name;
    public String type;
    public String logo;
    public String number;
    public String phone;
    public String status;
    public String order_attach_id;
    public String order_attach_number;
    public String express_value;
    public String express_number;
    public String subtotal_freight_price;
    public String subtotal_price;
    public String invoice_type;
    public String goods_style;
    public double lng;
    public double lat;
    /**
     * dada defaults to "1"; the other strings start null and lng and lat start at 0.0.
     */
    public String dada = "1";
}
