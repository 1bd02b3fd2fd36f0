/*
 * Record for one exchange goods entry; only sale_number has a default, "0", and impletionList
 * starts empty.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {
    public String integral_id, integral_name, file, price, integral, integral_order_id, status,
        sale_number = "0", attr, express_name, express_number, express_value;

    public List<String> impletionList = new ArrayList<>();

}
