/*
 * Holds invoice data as public fields on top of BaseItem, with isChoose the only field that is not
 * a String, so codes such as types and status are kept as text. Most fields start as empty strings
 * or as fixed defaults such as "0" or "1", but several start null, so readers cannot treat every
 * field alike.
 */
package com.lc.heartlian.eventbus;

import com.fenrilio.helper.adapter.BaseItem;

public class InvoiceInfo extends BaseItem {
    /**
     * Starts false, as Java gives boolean fields no other default here.
     */
    public boolean isChoose;
    /**
     * Starts as "0", while the other type-like fields such as rise_type and detail_type start as
     * "1".
     */
    public String choose_invoice_type ="0";
    public String invoice_attach_id = "";
    public String suppost_invoice_type  = "1";   //发票支持的类型
    public String invoice_code = ""; //发票代码
    public String invoice_number = ""; //发票号码
    /**
     * Unlike invoice_code and invoice_number, this has no default and stays null until set.
     */
    public String invoice_id; //发票编号
    public String billing_type;

    //	发票抬头
    public String rise_name  = "";
    //	发票抬头类型
    public String rise_type="1";
    //	发票金额
    public String amount = "";
    //	开票时间
    public String create_time= "";
    //	票时间
    public String bill_time= "";
    public String  detail_type = "1";
    //开票状态
    public String status = "1";
    //收件人详细地址
    public String address_details = "";
    //收件人留下的快递单号
    public String  express_number ;
    //发票贴上的快递公司
    public String express_value ;
    //店铺名称
    public String store_name = "";
    //店铺id
    public String store_id = "";
    //同一张发票id
    public String  order_attach_id = "";
    //公司发票  发票类容
    public String invoiceContent ="";
    /**
     * Has no default, so it stays null until set, like consignee_name, is_added_value_tax,
     * order_attach_number and invoice_open_type.
     */
    public String download_links;
    //收件人名字
    public String consignee_name;
    public String person_mobile ="";
    public String person_mail = "";
    public String company  = "";
    public String identification  = "";
    public String invoice_address  = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account  = "";
    public String invoice_attr  = "";
    //是否开增值税
    public String is_added_value_tax;
    public String order_attach_number;
    public String invoice_open_type;
    /**
     * The four address parts default to empty strings, so joining them before they are set gives
     * empty text rather than "null".
     */
    public String address_province = "";
    public String address_city = "";
    public String address_area = "";
    public String address_street = "";
}
