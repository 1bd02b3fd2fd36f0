/*
 * Holds one CategoryListItem2 reference that starts null and is assigned directly.
 */
package com.lc.heartlian.eventbus;

import com.lc.heartlian.recycler.item.CategoryListItem2;

public class ProductWrapperEvent {
    public CategoryListItem2 product ;

}
