package com.lc.heartlian.entity;

import java.io.Serializable;

public class MyCarItem implements Serializable{
    /**
     * Fixed at 1, so adding fields keeps older serialized forms readable.
     */
    private static final long serialVersionUID = 1;

    public boolean isDelete;
    public boolean isSelect;
}
