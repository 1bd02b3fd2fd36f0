package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ExpressTrackItem extends BaseItem
{
    /**
     * title	string	Y	标题
     * describe	string	Y	描述
     * file	string	Y	图片地址
     * jump_state	string	Y	跳转方式 0：图片不可点击
     * express_number	string	Y	查询物流单号
     * express_value	string	N	物流单号对应的快递公司
     * current_time	string	Y	当前时间
     * date_time	string	Y	行程时间
     * end_time	string	Y	结束时间0表示不显示border线或者circle
     */

    public String attach_id;
    public String title;
    public String describe;
    public String file;
    public String jump_state;
    public String express_number;
    public String express_value;

    public String current_time;
    public String date_time;
    /**
     * end_time is text, so the "0" case is compared as a string.
     */
    public String end_time;
}
