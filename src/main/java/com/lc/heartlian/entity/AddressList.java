/*
 * Paged wrapper for Address entries, with page counters beside the data list.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressList {

    public int code;
    /**
     * Created up front, so result starts non-null.
     */
    public ResultBean result = new ResultBean();

    public class ResultBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<Address> data = new ArrayList<>();
    }
}
