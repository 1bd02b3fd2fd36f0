/*
 * Requests one page of a distributor's earnings details and flattens it into display items. When
 * come is "0" on page 1, parser first inserts an OrderSummaryItem2 with the record total and
 * total_price. Each month in data then becomes a MonthlyIncomeItem header followed by one
 * BrokerageRecordItem per entry in its list. A non-zero code makes parser return null instead of
 * an Info.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.BrokerageRecordItem;
import com.lc.heartlian.recycler.item.MonthlyIncomeItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem2;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath(value = "distribution_my/earnings_details")
public class DistributionFansEarnPost extends BaseAsyPostForm<DistributionFansEarnPost.Info> {

    // 用户id
    public String distribution_id = "0";
    // 多少年月份
    public String date = "0";
    // 状态
    public String type = "0";
    // 页码
    public int page = 1;
    // 来着哪里
    public String come;

    public DistributionFansEarnPost(HttpCallback<DistributionFansEarnPost.Info> callback) {
        super(callback);
    }

    @Override
    protected DistributionFansEarnPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        DistributionFansEarnPost.Info info = new DistributionFansEarnPost.Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if(info.code == 0){
            JSONObject result = t.optJSONObject("data");
            if(result != null){
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                // come has no default and equals is called on it, so it must be set before the
                // response is parsed. Only page 1 carries the summary row.
                if(come.equals("0")&&page == 1){
                    OrderSummaryItem2 orderSummaryItem2 = new OrderSummaryItem2();
                    // The record count is turned into text, e.g. total 37 gives "37".
                    orderSummaryItem2.order_all = info.total+"" ;
                    orderSummaryItem2.money = result.optString("total_price");
                    info.list.add(orderSummaryItem2);
                }
                JSONArray array = result.optJSONArray("data");
                if(array != null){
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        MonthlyIncomeItem monthlyIncomeItem = new MonthlyIncomeItem();
                        // The header takes come and type from this request, not from the response.
                        monthlyIncomeItem.come = come;
                        monthlyIncomeItem.month = item.optString("date");
                        monthlyIncomeItem.money = item.optString("subtotal_price");
                        monthlyIncomeItem.type = type;
                        JSONArray subArray = item.optJSONArray("list");
                        // A header is added only when its month has at least one entry, so empty
                        // months leave nothing. E.g. months with 2, 0 and 1 entries give header, 2
                        // records, header, 1 record.
                        if(subArray!=null&&subArray.length()>0){
                            info.list.add(monthlyIncomeItem);
                            for (int j = 0; j < subArray.length(); j++) {
                                JSONObject subItem = subArray.optJSONObject(j);
                                BrokerageRecordItem brokerageRecordItem = new BrokerageRecordItem();
                                brokerageRecordItem.type = subItem.optString("status");
                                // Every record gets the requested distribution_id, while its type
                                // comes from the entry's status field.
                                brokerageRecordItem.distribution_id = distribution_id;
                                brokerageRecordItem.money = subItem.optString("brokerage");
                                brokerageRecordItem.goods_name = subItem.optString("goods_name");
                                brokerageRecordItem.file = subItem.optString("file");
                                brokerageRecordItem.underOrder_time = subItem.optString("underOrder_time");
                                brokerageRecordItem.avatar = subItem.optString("avatar");
                                brokerageRecordItem.nickname = subItem.optString("nickname");
                                brokerageRecordItem.price = subItem.optString("price");
                                info.list.add(brokerageRecordItem);
                            }
                        }
                    }
                }
            }
        }else {
            // TOAST has already been set above, so the message is kept even though no Info is
            // returned.
            return null;
        }
        return info;
    }


    public class Info{
        public String message;
        public int code;
        public int total;
        public int per_page;
        public int current_page;
        public List<BaseItem> list = new ArrayList<>();
    }

}
