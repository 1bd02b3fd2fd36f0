/*
 * Shipment detail: a code and a message plus product, courier and status items and a BaseItem list
 * of tracking entries.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.ExpressCompanyItem;
import com.lc.heartlian.recycler.item.ProductItem;
import com.lc.heartlian.recycler.item.StateItem;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailInfo {
    public int code;
    public String message;

    public ProductItem logisticsGoodItem;    //产品明细
    public ExpressCompanyItem courierItem;   //快递公司信息
    public StateItem logisticsStatusItem;   //物流状态信息
    public List<BaseItem> list = new ArrayList<>(); //物流信息
    /**
     * Starts at 0, so an unset status reads the same as an explicit 0.
     */
    public int status = 0;
}
