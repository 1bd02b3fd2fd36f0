/*
 * Item base that adds selection and deletion flags for selectable rows.
 */
package com.fenrilio.helper.adapter;

import java.io.Serializable;

public class SelectableItem extends BaseItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean isSelect;
	public boolean isDelete;
}
