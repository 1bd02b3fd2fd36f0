/*
 * Base of every adapter row: holds a payload, a grid span, a run position and a first-bind flag.
 */
package com.fenrilio.helper.adapter;

import java.io.Serializable;

public abstract class BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
	/** customized data field**/
	public Object object;
	public int span=1;
	public int position = -1;
	boolean bound = false;
}
