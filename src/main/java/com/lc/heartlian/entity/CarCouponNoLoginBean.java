/*
 * Holds a code and a flat, unpaged list of CouponListItem.CouponEntry values that starts empty.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.CouponListItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean {

    public int code;
    public List<CouponListItem.CouponEntry> result = new ArrayList<>();
}
