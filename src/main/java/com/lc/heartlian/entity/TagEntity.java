/*
 * Holds five String fields, all null by default. It is Serializable so it can be passed whole.
 */
package com.lc.heartlian.entity;

import java.io.Serializable;

public class TagEntity implements Serializable {

    public String tag_id;
    public String goods_id;
    public String name;
    public String content;
    public String tag_bind_goods_id;
}
