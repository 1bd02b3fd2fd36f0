/*
 * Adds a paged BankCardItem result to BaseModle's code and message; result and data start null.
 */
package com.lc.heartlian.entity;

import java.util.List;

public class BankCardResult extends BaseModle {

    public BankCardData result ;

    public class BankCardData {
        public int current_page ;
        public List<BankCardItem> data ;
        public int last_page ;
        public int per_page ;
        public int total  ;
    }
}
