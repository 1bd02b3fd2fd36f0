/*
 * Holds a response code, a message and a list of entries, each with an id and a title. Access goes
 * through private fields with plain getters and setters.
 */
package com.lc.heartlian.entity;

import java.util.List;

public class PointClassfyModel {

    private int code;
    private String message;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * This is a static nested class, so entries can be built without a PointClassfyModel. isSelect
     * defaults to false. It is read through isSelect() and written through setSelect(), the
     * bean-style pair for a boolean property named select.
     */
    public static class ResultBean {

        private String integral_classify_id;
        private String title;
        private boolean isSelect;

        public String getIntegral_classify_id() {
            return integral_classify_id;
        }

        public String getTitle() {
            return title;
        }
        public boolean isSelect(){
            return isSelect;
        }
        public void setIntegral_classify_id(String integral_classify_id) {
            this.integral_classify_id = integral_classify_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSelect(boolean isSelect){
            this.isSelect = isSelect;
        }

    }
}
