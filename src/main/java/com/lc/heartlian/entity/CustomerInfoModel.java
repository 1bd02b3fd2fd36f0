/*
 * Adds a result that holds one phone string to BaseModle's code and message.
 */
package com.lc.heartlian.entity;

public class CustomerInfoModel extends BaseModle {

    public CustomerData result;

    public class CustomerData {

        public String phone;
    }
}
