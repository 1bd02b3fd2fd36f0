/*
 * Carries either an int type or a ClassifyType value chosen from six constants; each constructor
 * sets only one of them, so the other keeps its default, 0 for type or null for filter.
 */
package com.lc.heartlian.eventbus;

public class GoodsFilterEvent {
    public enum ClassifyType{
        AllCLASSFY,
        NEARSHOP,
        PAIXU,
        SHAIXUAN,
        GOODTYPECHOOSE,
        XIAOHUI,
    }
    public ClassifyType filter;
    public int type;
    public GoodsFilterEvent(int type) {
        this.type = type;
    }

    public GoodsFilterEvent(ClassifyType filter) {
        this.filter = filter;
    }
}
