/*
 * Response wrapper with an int code and a ResultBean that holds the in_state and state_msg
 * strings. There are no setters, so values come from reflective parsing, and getResult returns
 * null when the result key is absent.
 */
package com.lc.heartlian.entity;

public class MyStateModel {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String in_state;
        private String state_msg;

        public String getIn_state() {
            return in_state;
        }

        public String getState_msg() {
            return state_msg;
        }
    }
}
