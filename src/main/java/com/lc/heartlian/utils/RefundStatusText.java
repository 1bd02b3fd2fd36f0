/*
 * Maps codes to display labels: an int rating from 0 to 4, and a refund or return status code
 * string. Unknown values give an empty string.
 */
package com.lc.heartlian.utils;

public class RefundStatusText {

    /**
     * 0 gets the worst label and 4 the best. Negative values and values above 4 give "".
     */
    public static String getStatusText(int star) {
        switch (star) {
            case 0:
                return "非常差";
            case 1:
                return "差";
            case 2:
                return "一般";
            case 3:
                return "好";
            case 4:
                return "非常好";
            default:
                return "";
        }
    }

    public static String getStatusText(String status) {
        // Switching on a null string throws NullPointerException. 5.1 and 5.2 share a label, as do
        // 5.5 and 5.7.
        switch (status) {
            case "4.2":
                return "退款成功";
            case "4.3":
                return "退货成功";
            case "5.1":
            case "5.2":
                return "申请退款中";
            case "5.3":
                return "同意退货,请填写物流单号";
            case "5.4":
                return "退货中";
            case "5.5":
            case "5.7":
                return "退款失败";
            case "5.6":
                return "退货失败";
            default:
                return "";
        }
    }
}
