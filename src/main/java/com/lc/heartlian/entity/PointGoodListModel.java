/*
 * Holds a response code, a message and a double integral_ratio at the top level. ResultBean
 * carries the paging counters and a list of DataBean entries, each with a file string, an int
 * integral, an id, a name and a String price. Every class uses private fields behind getters and
 * setters. Both nested types are static, so each can be created on its own.
 */
package com.lc.heartlian.entity;

import java.util.List;

public class PointGoodListModel {

    private int code;
    /**
     * Kept as a double while DataBean.integral is an int. Nothing in this file combines the two.
     */
    private double integral_ratio;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public double getIntegral_ratio() {
        return integral_ratio;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIntegral_ratio(double integral_ratio) {
        this.integral_ratio = integral_ratio;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * current_page is a String while last_page, per_page and total are ints. A check such as
         * current page < last_page needs Integer.parseInt first, which throws
         * NumberFormatException on an empty or non-numeric value.
         */
        private String current_page;
        private int last_page;
        private int per_page;
        private int total;
        /**
         * Has no default, so getData() returns null until setData is called. Callers that iterate
         * it must check for null first.
         */
        private List<DataBean> data;

        public String getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class DataBean {

            private String file;
            private int integral;
            private int integral_id;
            private String integral_name;
            /**
             * price is a String and integral is an int. Neither is validated or converted here.
             */
            private String price;

            public String getFile() {
                return file;
            }

            public int getIntegral() {
                return integral;
            }

            public int getIntegral_id() {
                return integral_id;
            }

            public String getIntegral_name() {
                return integral_name;
            }

            public String getPrice() {
                return price;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public void setIntegral_id(int integral_id) {
                this.integral_id = integral_id;
            }

            public void setIntegral_name(String integral_name) {
                this.integral_name = integral_name;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
