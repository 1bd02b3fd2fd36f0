/*
 * Shop header item that owns its goods list and its summary item, both filled in by those items'
 * constructors.
 */
package com.fenrilio.helper.adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopItem extends SelectableItem implements Serializable
{
	private static final long serialVersionUID = 1L;
	public List<GoodsItem> goods=new ArrayList<GoodsItem>();
	public ShopBottomItem bottomItem;
}
