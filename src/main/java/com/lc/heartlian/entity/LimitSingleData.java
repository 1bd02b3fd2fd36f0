/*
 * Pairs one TimeData interval with its LimitGoods list; count_down is a long, while the other
 * interval fields are Strings.
 */
package com.lc.heartlian.entity;

import java.util.List;

public class LimitSingleData {

    public TimeData time;
    public List<LimitGoods> list;

    public class TimeData {

        public String limit_interval_id;
        public String interval_name;
        public String end_time;
        public long count_down;
    }
}
