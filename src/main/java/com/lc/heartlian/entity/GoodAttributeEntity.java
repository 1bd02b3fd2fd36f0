/*
 * Serializable attribute group with attr_id, attr_name and a list of Attribute values, each a
 * LineItem with three id and value strings.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.view.line.LineItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {

    public String attr_id, attr_name;
    public List<Attribute> list = new ArrayList<>();

    public static class Attribute extends LineItem implements Serializable {
        public String attr_id, attr_value, goods_attr_id;
    }


}
