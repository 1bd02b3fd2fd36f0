/*
 * Loads an order's logistics and builds a LogisticsDetailInfo. It holds an optional goods summary,
 * a status item, and an ordered list of address and tracking rows. message, code and TOAST are
 * always set. Goods and tracking data are read only when the reply has a result object and code is
 * 0, and tracking rows are built only when result.status is 200.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.LogisticsDetailInfo;
import com.lc.heartlian.recycler.item.DailyStatusItem;
import com.lc.heartlian.recycler.item.ProductItem;
import com.lc.heartlian.recycler.item.DayStatsItem;
import com.lc.heartlian.recycler.item.StateItem;
import com.lc.heartlian.recycler.item.AddressItem;
import com.lc.heartlian.recycler.item.ExpressCompanyItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("express/view")
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo> {

    public ExpressPost(HttpCallback<LogisticsDetailInfo> httpCallback) {
        super(httpCallback);
    }

    /**
     * order_id and type default to the empty string. The express number and value start as null.
     */
    public String order_id = "";

    public String type = "";

    public String express_number;
    public String express_value;

    @Override
    protected LogisticsDetailInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        LogisticsDetailInfo logisticsDetailInfo = new LogisticsDetailInfo();

        logisticsDetailInfo.message = t.optString("message");
        TOAST = logisticsDetailInfo.message;
        logisticsDetailInfo.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            if (logisticsDetailInfo.code == 0) {

                // goods_view is read from the top level of the reply, not from result.
                JSONObject goodsView = t.optJSONObject("goods_view");

                if (goodsView != null) {

                    ProductItem logisticsGoodItem = new ProductItem();
                    logisticsGoodItem.title = goodsView.optString("goods_name");
                    logisticsGoodItem.thumb = goodsView.optString("file");

                    // The price text depends on single_price. "0" gives "¥" plus price. Any other
                    // value gives the points amount and "积分", followed by "+ ¥" and price unless
                    // price is "0.00". For single_price "100" and price "5.00" the text is "100积分+
                    // ¥5.00". For price "0.00" it is "100积分".
                    if (goodsView.optString("single_price").equals("0")) {
                        logisticsGoodItem.price = "¥" + goodsView.optString("price");
                    } else
                        logisticsGoodItem.price = goodsView.optString("single_price") + "积分" + (goodsView.optString("price").equals("0.00") ? "" : ("+ ¥" + goodsView.optString("price")));

                    logisticsDetailInfo.logisticsGoodItem = logisticsGoodItem;
                }
                logisticsDetailInfo.status = result.optInt("status");
                // Any status other than 200 leaves the status item and the tracking list
                // untouched.
                if (logisticsDetailInfo.status == 200) {
                    StateItem logisticsStatusItem = new StateItem();

                    // state is compared as a string. "3" also forces the first tracking entry to
                    // show as signed.
                    logisticsStatusItem.state = result.optString("state");
                    logisticsDetailInfo.logisticsStatusItem = logisticsStatusItem;
                    if (logisticsStatusItem.state.equals("3")) {
                        ExpressCompanyItem expressCompanyItem = new ExpressCompanyItem();
                        expressCompanyItem.company = result.optString("com");
                        expressCompanyItem.number = result.optString("nu");

                    }
                    JSONArray jsonArray = result.optJSONArray("data");
                    // An AddressItem built from the top-level address always heads the list before
                    // any tracking row, but only when the data array has entries.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        AddressItem addressItem = new AddressItem();
                        addressItem.address = t.optString("address");
                        logisticsDetailInfo.list.add(addressItem);

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject item = jsonArray.optJSONObject(i);
                            String status = item.optString("context");

                            // Each time must be a date and a time separated by a space, with the
                            // date at least 5 and the time at least 5 characters long, or indexing
                            // and substring throw. For "YYYY-MM-DD hh:mm:ss", day becomes "MM-DD"
                            // and time becomes "hh:mm".
                            String[] timeParts = item.optString("time").split(" ");
                            // The first entry is added only when its context contains "已签收" or
                            // state is "3". It is then added as a DayStatsItem with status1 set to
                            // that literal, status2 set to the full context, and stats set to "1".
                            // Otherwise the first entry is dropped.
                            if (i == 0) {
                                if (status.contains("已签收") || logisticsStatusItem.state.equals("3")) {
                                    DayStatsItem dayStatsItem = new DayStatsItem();
                                    dayStatsItem.day = timeParts[0].substring(5, timeParts[0].length());
                                    dayStatsItem.time = timeParts[1].substring(0, 5);
                                    dayStatsItem.status1 = "已签收";
                                    dayStatsItem.status2 = status;
                                    dayStatsItem.stats = "1";
                                    logisticsDetailInfo.list.add(dayStatsItem);
                                }
                            } else if (i == jsonArray.length() - 1) {
                                DailyStatusItem dailyStatusItem = new DailyStatusItem();
                                dailyStatusItem.day = timeParts[0].substring(5, timeParts[0].length());
                                dailyStatusItem.time = timeParts[1].substring(0, 5);
                                dailyStatusItem.state = status;
                                logisticsDetailInfo.list.add(dailyStatusItem);
                            } else {
                                // Middle entries become plain DayStatsItems that carry the context
                                // as status1, with status2 and stats not set.
                                DayStatsItem dayStatsItem = new DayStatsItem();
                                dayStatsItem.status1 = status;
                                dayStatsItem.day = timeParts[0].substring(5, timeParts[0].length());
                                dayStatsItem.time = timeParts[1].substring(0, 5);

                                logisticsDetailInfo.list.add(dayStatsItem);
                            }
                        }
                    }
                }
            }
        }
        return logisticsDetailInfo;
    }
}
