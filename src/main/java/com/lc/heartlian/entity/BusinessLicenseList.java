/*
 * Holds code, message and a DataBean with one business_license string and a list of further
 * licences, each with a path and a name.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String business_license;
        public List<OtherLicenceBean> other_licence = new ArrayList<>();

        public class OtherLicenceBean {

            public String path;
            public String name;
        }
    }
}
