/*
 * Serializable invoice-type response; Gson fills result from the key "result", and that ResultBean
 * holds one int flag.
 */
package com.lc.heartlian.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoceTypeInfo implements Serializable {

    public int code;
    @SerializedName("result")
    public ResultBean result;
    public String message;

    public class ResultBean implements Serializable {

        public int is_added_value_tax;

    }
}
