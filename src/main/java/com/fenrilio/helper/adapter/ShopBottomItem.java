/*
 * Shop summary row holding totals and a count; the constructor registers it as its shop's
 * bottomItem, so shopItem must be non-null.
 */
package com.fenrilio.helper.adapter;

import java.io.Serializable;

public class ShopBottomItem extends SelectableItem implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public float total;
	public float integral_total;
	public int count;
	public boolean isTotal=true;
	public ShopItem shopItem;
	public ShopBottomItem(ShopItem shopItem)
	{
		this.shopItem=shopItem;
		this.shopItem.bottomItem=this;
	}
}
