// Stands in for FastBle's BleException: a failure code and description.
package com.clj.fastble.exception;

import java.io.Serializable;

public abstract class BleException implements Serializable {
    public static final int ERROR_CODE_OTHER = 102;
    private int code;
    private String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
