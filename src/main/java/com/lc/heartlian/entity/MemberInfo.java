/*
 * Member growth and rank data behind getters and setters: MemberInfo wraps a ResultBean, which
 * carries the growth value, the current rank (NowBean), the next rank (NextBean) and the full rank
 * list. The nested classes are static, so each can be instantiated alone. Fields keep Java
 * defaults until set: null for objects and 0 for ints.
 */
package com.lc.heartlian.entity;

import java.util.List;

public class MemberInfo {

    /**
     * A primitive int, so a missing code reads as 0.
     */
    private int code;
    private ResultBean result;
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Returns null until setResult or some other assignment fills it, so callers check before
     * reading nested data.
     */
    public ResultBean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class ResultBean {

        private String avatar;
        /**
         * growth_value is an int, while the rank bounds are Strings. To test growth 350 against
         * min_points "200", the text must first go through Integer.parseInt("200") before 350 >=
         * 200 can be checked. parseInt throws NumberFormatException on null, and also on decimal
         * text such as "200.00".
         */
        private int growth_value;
        private NextBean next;
        private String nickname;
        private NowBean now;
        /**
         * Has no default, so getRank_list can return null, and iterating it needs a null check.
         */
        private List<RankListBean> rank_list;

        public String getAvatar() {
            return avatar;
        }

        public int getGrowth_value() {
            return growth_value;
        }

        public NextBean getNext() {
            return next;
        }

        public String getNickname() {
            return nickname;
        }

        public NowBean getNow() {
            return now;
        }

        /**
         * Returns the live list, so adding or removing through it changes this bean.
         */
        public List<RankListBean> getRank_list() {
            return rank_list;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGrowth_value(int growth_value) {
            this.growth_value = growth_value;
        }

        public void setNext(NextBean next) {
            this.next = next;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNow(NowBean now) {
            this.now = now;
        }

        public void setRank_list(List<RankListBean> rank_list) {
            this.rank_list = rank_list;
        }

        /**
         * Next rank: it has min_points but no max_points, plus a next_iv String that NowBean
         * lacks.
         */
        public static class NextBean {

            private String mark;
            private String min_points;
            private String rank_name;
            private String next_iv;

            public String getMark() {
                return mark;
            }

            public String getMin_points() {
                return min_points;
            }

            public String getRank_name() {
                return rank_name;
            }

            public String getNext_iv() {
                return next_iv;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setMin_points(String min_points) {
                this.min_points = min_points;
            }

            public void setRank_name(String rank_name) {
                this.rank_name = rank_name;
            }

            public void setNext_iv(String next_iv) {
                this.next_iv = next_iv;
            }
        }

        public static class NowBean {

            private String mark;
            private String min_points;
            private String max_points;
            private String rank_name;
            /**
             * An int here but a String in RankListBean. Matching the current rank against the list
             * needs one side converted, for example
             * String.valueOf(now.getMember_rank_id()).equals(item.getMember_rank_id()).
             */
            private int member_rank_id;

            public String getMark() {
                return mark;
            }

            public String getMin_points() {
                return min_points;
            }

            public String getMax_points() {
                return max_points;
            }

            public String getRank_name() {
                return rank_name;
            }

            public int getMember_rank_id() {
                return member_rank_id;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setMin_points(String min_points) {
                this.min_points = min_points;
            }

            public void setMax_points(String max_points) {
                this.max_points = max_points;
            }

            public void setRank_name(String rank_name) {
                this.rank_name = rank_name;
            }

            public void setMember_rank_id(int member_rank_id) {
                this.member_rank_id = member_rank_id;
            }
        }

        /**
         * One entry per rank, with both bounds held as text; the list keeps whatever order it was
         * given, and nothing here sorts it.
         */
        public static class RankListBean {

            private String file2;
            private String mark;
            private String min_points;
            private String max_points;
            private String rank_name;
            private String member_rank_id;

            public String getFile2() {
                return file2;
            }

            public String getMark() {
                return mark;
            }

            public String getMin_points() {
                return min_points;
            }

            public String getMax_points() {
                return max_points;
            }

            public String getRank_name() {
                return rank_name;
            }

            public String getMember_rank_id() {
                return member_rank_id;
            }

            /**
             * Like every setter here, it assigns directly and accepts null.
             */
            public void setFile2(String file2) {
                this.file2 = file2;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setMin_points(String min_points) {
                this.min_points = min_points;
            }

            public void setMax_points(String max_points) {
                this.max_points = max_points;
            }

            public void setRank_name(String rank_name) {
                this.rank_name = rank_name;
            }

            public void setMember_rank_id(String member_rank_id) {
                this.member_rank_id = member_rank_id;
            }
        }
    }
}
