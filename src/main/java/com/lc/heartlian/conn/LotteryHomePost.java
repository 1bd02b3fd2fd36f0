/*
 * Turns the home lottery response into an Info holding the activity settings, a prize list and a
 * winner list. The parser fills Info from the data object, then builds one Prize per lottery_prize
 * entry and copies the activity-wide fields (cost, compensation, copy text, draw type, activity
 * id) into each. It inserts a blank Prize and reads winners from lottery_record. Prize also keeps
 * drawing state (colour, icon, rect, isChoose) and a hit test that callers use on a square area.
 */
package com.lc.heartlian.conn;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.lc.heartlian.recycler.item.LotteryWinnerItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 首页开奖列表
 */
@ApiPath("lottery_activity/activity_goods_list")
public class LotteryHomePost extends BaseAsyPost<LotteryHomePost.Info> {

    public LotteryHomePost(HttpCallback<LotteryHomePost.Info> callback) {
        super(callback);
    }

    /**
     * Returns null when code is not 0 or data is missing. Otherwise it returns a filled Info whose
     * two lists may be empty but are never null, since Info creates them up front.
     */
    @Override
    protected LotteryHomePost.Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        info.message = t.optString("message");
        // TOAST gets the server message before the code is checked, so it holds the message even
        // when this method returns null.
        TOAST = info.message;
        JSONObject result = t.optJSONObject("data");
        int code = t.optInt("code");
        if (code == 0 && result != null) {
            info.update_time = result.optString("update_time");
            info.activity_id = result.optString("activity_id");
            info.title = result.optString("title");
            info.is_open = result.optString("is_open");
            info.integral = result.optString("integral");
            info.is_compensation = result.optString("is_compensation");
            info.compensation_integral = result.optString("compensation_integral");
            info.copy_writer = result.optString("copy_writer");
            info.pay_points = result.optString("pay_points");
            // draw_type is read from the top-level response object, not from data, unlike the
            // other activity fields above.
            info.draw_type = t.optString("draw_type");
            JSONArray array = result.optJSONArray("lottery_prize");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    Prize prize = new Prize();
                    // Only the first prize starts selected, so with three prizes isChoose is true,
                    // false, false.
                    prize.isChoose = i == 0;
                    prize.prize_id = object.optString("prize_id");
                    prize.prize_title = object.optString("prize_title");
                    prize.file = object.optString("file");
                    prize.is_open = object.optString("is_open");
                    // Each prize carries its own copy of the activity-level values, so a caller
                    // holding a single Prize can read cost and compensation without the enclosing
                    // Info.
                    prize.integral = info.integral;
                    prize.is_compensation = info.is_compensation;
                    prize.compensation_integral = info.compensation_integral;
                    prize.pay_points = info.pay_points;
                    prize.copy_writer = info.copy_writer;
                    prize.draw_type = info.draw_type;
                    prize.activity_id = info.activity_id;
                    info.lottery_prize.add(prize);
                }
                // The blank prize has no prize_id, title or file and is never selected; it only
                // carries the shared activity values.
                Prize blankPrize = new Prize();
                blankPrize.integral = info.integral;
                blankPrize.is_compensation = info.is_compensation;
                blankPrize.compensation_integral = info.compensation_integral;
                blankPrize.pay_points = info.pay_points;
                blankPrize.copy_writer = info.copy_writer;
                blankPrize.draw_type = info.draw_type;
                blankPrize.activity_id = info.activity_id;
                // The insert at index 4 needs at least four prizes already in the list. With eight
                // prizes the list grows to nine and the blank becomes the fifth entry, with the
                // original prizes 5 to 8 shifted one place right.
                info.lottery_prize.add(4, blankPrize);
            }
            // Winner records are read from the top-level response, not from data.
            JSONArray recordArray = t.optJSONArray("lottery_record");
            if (recordArray != null) {
                for (int i = 0; i < recordArray.length(); i++) {
                    JSONObject object = recordArray.optJSONObject(i);
                    LotteryWinnerItem lotteryWinnerItem = new LotteryWinnerItem();
                    lotteryWinnerItem.member_id = object.optString("member_id");
                    lotteryWinnerItem.prize_title = object.optString("prize_title");
                    lotteryWinnerItem.lottery_time = object.optString("lottery_time");
                    JSONObject member = object.optJSONObject("member");
                    // A record without a member object is skipped entirely, so lottery_record can
                    // be shorter than the server array.
                    if (member != null) {
                        lotteryWinnerItem.nickname = member.optString("nickname");
                        lotteryWinnerItem.phone = member.optString("phone");
                        info.lottery_record.add(lotteryWinnerItem);
                    }
                }
            }
        } else {
            info = null;
        }
        return info;
    }

    /**
     * Non-static inner class, so creating one outside the parser needs an enclosing
     * LotteryHomePost instance.
     */
    public class Info extends BaseItem {
        public List<Prize> lottery_prize = new ArrayList<>();
        public List<LotteryWinnerItem> lottery_record = new ArrayList<>();
        public String message;
        public String activity_id;
        public String title; // 活动名称
        public String update_time; // 下次更新时间
        public String is_open; // 报名截止后是否可以开奖展示（0-不可以 1-可以）
        public String integral; // 每次消耗积分数
        public String is_compensation; // 未中将是否补偿（1-是 0 -否）
        public String compensation_integral; // 未中将补偿积分
        public String copy_writer; // 文案
        public String draw_type;
        public String pay_points; // 开通会员赠送积分
    }

    /**
     * One cell of the prize board. The server fields are filled by the parser, and the drawing
     * fields (BgColor, Icon, rect) are left for the caller to set.
     */
    public class Prize extends BaseItem {
        public int BgColor; // 背景颜色
        private String name; // 奖券名称
        private int id; // 奖券id
        public Bitmap Icon; // 奖券图标
        public Rect rect;
        public boolean isChoose; // 当前点到这个不点
        public String prize_id; // 奖品id
        public String prize_title; // 奖品名称
        public String file; // 图标
        public String is_open; // 是否中
        public String integral; // 每次消耗积分数
        public String is_compensation; // 未中将是否补偿（1-是 0 -否）
        public String compensation_integral; // 未中将补偿积分
        public String copy_writer; // 文案
        public String draw_type;
        public String pay_points; // 开通会员赠送积分
        public String activity_id;

        public Bitmap getIcon() {
            return Icon;
        }

        public void setIcon(Bitmap icon) {
            Icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Rect getRect() {
            return rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }

        public boolean isClick(Point point) {
            return false;
        }


        /**
         * True only when the point lies strictly inside the middle third of a square of side
         * offset on both axes, using integer division. For offset 300 both x and y must be between
         * 100 and 200 exclusive. For offset 10 the bounds are 3 and 6.
         */
        public boolean isClick(Point point, int offset) {
            return (point.x > offset / 3 & point.x < offset / 3 * 2)
                    & (point.y > offset / 3 & point.y < offset / 3 * 2);
        }
    }
}
