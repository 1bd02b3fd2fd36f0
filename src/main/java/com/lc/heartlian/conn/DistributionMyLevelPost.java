/*
 * Requests a distributor's level page and builds three parts of Info from data: a level strip in
 * myLevelMyItem, progress bars toward the next level in list, and the rules of every level in
 * rulelist. The strip shows at most four levels, windowed around the user's level. Each level
 * except the highest is followed by a DistributorLevelItem. The bars are built only from the level
 * entry whose distribution_level_id matches the user's. TOAST takes the message, and a non-zero
 * code returns an Info with only message and code set.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.DistributorLevelItem;
import com.lc.heartlian.recycler.item.DistributionLevelItem;
import com.lc.heartlian.recycler.item.LevelItem;
import com.lc.heartlian.recycler.item.NumberRangeItem;
import com.lc.heartlian.recycler.item.RuleItem;
import com.lc.heartlian.recycler.item.TitleItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath(value = "distribution_level/my_level")
public class DistributionMyLevelPost extends BaseAsyPostForm<DistributionMyLevelPost.Info> {

    public String distribution_id = "";//分销id

    public DistributionMyLevelPost(HttpCallback<DistributionMyLevelPost.Info> callback) {
        super(callback);
    }

    @Override
    protected DistributionMyLevelPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        DistributionMyLevelPost.Info info = new DistributionMyLevelPost.Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if(info.code == 0){
            JSONObject result = t.optJSONObject("data");
            if(result != null){
                // myLevelMyItem is created only when data is present, and otherwise stays null.
                info.myLevelMyItem = new DistributionLevelItem();
                info.myLevelMyItem.pic = result.optString("avatar");
                info.myLevelMyItem.name = result.optString("nickname");
                info.myLevelMyItem.level_id = result.optString("distribution_level_id");
                JSONArray levellist = result.optJSONArray("level");
                if(levellist != null){
                    // startindex and endindex bound the half-open range of levels shown. With four
                    // or fewer levels the whole list is shown.
                    int startindex = 0,endindex = 0;
                    if (levellist.length()<5)
                    {
                        endindex = levellist.length();
                    }
                    // 最多显示四个等级，窗口从当前等级开始
                    for (int i = 0; i < levellist.length(); i++) {
                        JSONObject item = levellist.optJSONObject(i);
                        if(info.myLevelMyItem.level_id.equals(item.optString("distribution_level_id"))){
                            // id is the 1-based position of the user's level. If several entries
                            // share that id, the last match wins.
                            info.myLevelMyItem.id = i+1;
                            if(levellist.length()>4){
                                // Near the top, the window is pinned to the last four levels. With
                                // 6 levels and the user at index 4, 6-4=2 is below 4, so indexes 2
                                // to 5 are shown. At index 1, 6-1=5, so indexes 1 to 4 are shown.
                                if((levellist.length()-i)<4){
                                    endindex = levellist.length();
                                    startindex = levellist.length()-4;
                                }else {
                                    startindex = i;
                                    endindex = i+4;
                                }
                            }
                        }
                    }
                    // With five or more levels and no match, both bounds stay 0, so no level items
                    // are added.
                    for (int i = startindex; i < endindex; i++) {
                        JSONObject item = levellist.optJSONObject(i);

                        LevelItem myLevelItem  = new LevelItem();
                        myLevelItem.name = item.optString("level_title");
                        // currentLevel is the 1-based level number and position is the 1-based
                        // slot in the window. E.g. window start 2 and i=3 give currentLevel 4 and
                        // position 2.
                        myLevelItem.currentLevel = i+1;
                        myLevelItem.position = i-startindex+1;
                        // isLast marks the window's final slot, which need not be the highest
                        // level.
                        if(i == (endindex-1)){
                            myLevelItem.isLast = true;
                        }else {
                            myLevelItem.isLast = false;
                        }
                        myLevelItem.myLevel = info.myLevelMyItem.id;
                        info.myLevelMyItem.list.add(myLevelItem);
                        // The highest level gets no connector after it. Every other level shown,
                        // including the window's last slot, is followed by a DistributorLevelItem.
                        if(i == (levellist.length()-1)){
                            continue;
                        }
                        DistributorLevelItem distributorLevelItem = new DistributorLevelItem();
                        distributorLevelItem.currentLevel = i+1;
                        distributorLevelItem.myLevel = info.myLevelMyItem.id;
                        info.myLevelMyItem.list.add(distributorLevelItem);
                    }
                }
            }
            // The level list is scanned again for the user's level. The length check also skips an
            // empty data object.
            if(result!=null&&result.length()>0){
                JSONArray levellist = result.optJSONArray("level");
                for (int i = 0; levellist != null && i < levellist.length(); i++) {
                    if(result.optString("distribution_level_id").equals(levellist.optJSONObject(i).optString("distribution_level_id"))){
                        // The title is created only on a match, so it stays null when the user's
                        // level is absent from the list.
                        info.myLevelTitleItem = new TitleItem("代言统计");
                        JSONObject item = levellist.optJSONObject(i);

                        // The brokerage bar needs a non-zero upgrade_total_brokerage, and a
                        // missing key counts as 0. The other four bars need only a non-empty
                        // threshold key.
                        if(item.optDouble("upgrade_total_brokerage", 0)!=0){
                            NumberRangeItem numberRangeItem = new NumberRangeItem();
                            numberRangeItem.name = "佣金总金额";
                            numberRangeItem.startNumber = "0";
                            numberRangeItem.current = result.optString("cycle_up_brokerage");
                            // The highest level has no next threshold, so its bar ends at ∞ with
                            // pb 0. Otherwise the end is this level's upgrade threshold.
                            if(levellist.length()==1||i == (levellist.length()-1)){
                                numberRangeItem.pb = 0;
                                numberRangeItem.endNumber = "∞";
                            }else {
                                numberRangeItem.endNumber = item.optString("upgrade_total_brokerage");
                            }
                            info.list.add(numberRangeItem);
                        }
                        if(!item.optString("upgrade_total_order_num").isEmpty()){
                            // title2 says whether all conditions or any one is needed:
                            // upgrade_relation "1" means all, anything else means any. The
                            // brokerage bar does not set it, so this method leaves title2
                            // untouched when only that bar appears.
                            info.myLevelTitleItem.title2 = item.optString("upgrade_relation").equals("1")?"(全部满足才可晋级)":"(满足其一即可晋级)";
                            NumberRangeItem numberRangeItem = new NumberRangeItem();
                            numberRangeItem.name = "订单笔数";
                            numberRangeItem.startNumber = "0";
                            if(levellist.length()==1||i == (levellist.length()-1)){
                                numberRangeItem.pb = 0;
                                numberRangeItem.endNumber = "∞";
                            }else {
                                numberRangeItem.endNumber = item.optString("upgrade_total_order_num");
                            }
                            // current is read from the data object rather than the level entry,
                            // here cycle_up_order_num.
                            numberRangeItem.current = result.optString("cycle_up_order_num");
                            info.list.add(numberRangeItem);
                        }
                        if(!item.optString("upgrade_total_order_sum").isEmpty()){
                            info.myLevelTitleItem.title2 = item.optString("upgrade_relation").equals("1")?"(全部满足才可晋级)":"(满足其一即可晋级)";
                            NumberRangeItem numberRangeItem = new NumberRangeItem();
                            numberRangeItem.name = "订单总金额";
                            numberRangeItem.startNumber = "0";
                            if(levellist.length()==1||i == (levellist.length()-1)){
                                numberRangeItem.pb = 0;
                                numberRangeItem.endNumber = "∞";
                            }else {
                                numberRangeItem.endNumber = item.optString("upgrade_total_order_sum");
                            }
                            // The order-sum bar is compared against cycle_up_order_sum.
                            numberRangeItem.current = result.optString("cycle_up_order_sum");
                            info.list.add(numberRangeItem);
                        }
                        if(!item.optString("upgrade_direct_next_num").isEmpty()){
                            info.myLevelTitleItem.title2 = item.optString("upgrade_relation").equals("1")?"(全部满足才可晋级)":"(满足其一即可晋级)";
                            NumberRangeItem numberRangeItem = new NumberRangeItem();
                            numberRangeItem.name = "直属下级分销商数量";
                            numberRangeItem.startNumber = "0";
                            if(levellist.length()==1||i == (levellist.length()-1)){
                                numberRangeItem.pb = 0;
                                numberRangeItem.endNumber = "∞";
                            }else {
                                numberRangeItem.endNumber = item.optString("upgrade_direct_next_num");
                            }
                            // Direct subordinates are compared against cycle_up_referrer_num.
                            numberRangeItem.current = result.optString("cycle_up_referrer_num");
                            info.list.add(numberRangeItem);
                        }
                        if(!item.optString("upgrade_next_num").isEmpty()){
                            info.myLevelTitleItem.title2 = item.optString("upgrade_relation").equals("1")?"(全部满足才可晋级)":"(满足其一即可晋级)";
                            NumberRangeItem numberRangeItem = new NumberRangeItem();
                            numberRangeItem.name = "下级分销商数量";
                            numberRangeItem.startNumber = "0";
                            if(levellist.length()==1||i == (levellist.length()-1)){
                                numberRangeItem.pb = 0;
                                numberRangeItem.endNumber = "∞";
                            }else {
                                numberRangeItem.endNumber = item.optString("upgrade_next_num");
                            }
                            // All subordinates are compared against cycle_up_relation_num.
                            numberRangeItem.current = result.optString("cycle_up_relation_num");
                            info.list.add(numberRangeItem);
                        }
                    }
                }
            }
            // Rules are listed for every level in array order, independent of the window and of
            // any match.
            if(result != null) {
                JSONArray levellist = result.optJSONArray("level");
                for (int i = 0; levellist != null && i < levellist.length(); i++) {
                    JSONObject item = levellist.optJSONObject(i);
                    RuleItem ruleItem = new RuleItem();
                    // The rule icon is taken from mark_alias.
                    ruleItem.pic = item.optString("mark_alias");
                    ruleItem.title = item.optString("level_title");
                    ruleItem.uprule = item.optString("upgrade_rule");
                    ruleItem.downrule = item.optString("down_rule");
                    info.rulelist.add(ruleItem);
                }
            }

        }
        return info;
    }


    public class Info{
        public String message;
        public int code;
        public int total;
        public int per_page;
        public int current_page;
        public DistributionLevelItem myLevelMyItem;
        public TitleItem myLevelTitleItem;
        public List<NumberRangeItem> list = new ArrayList<>();
        public List<RuleItem> rulelist = new ArrayList<>();
    }

}
