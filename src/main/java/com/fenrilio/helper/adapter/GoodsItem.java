/*
 * Goods row carrying points, price and quantity; the constructor adds it to its shop's goods list,
 * and a null shop is caught.
 */
package com.fenrilio.helper.adapter;

import java.io.Serializable;

public class GoodsItem extends SelectableItem implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int integral;
	public float price;
	public int number;
	public ShopItem shopItem;
	
	public GoodsItem(ShopItem shopItem) {
		super();
		try {
			this.shopItem=shopItem;this.shopItem.goods.add(this);
		}catch(Exception e){
		}
	}
}
