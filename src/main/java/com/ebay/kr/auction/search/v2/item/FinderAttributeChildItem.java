/*
 * Serializable finder child for one attribute choice, adding a numeric id, a name and a value to
 * the shared selection flags.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class FinderAttributeChildItem extends FinderChildBaseItem implements Serializable {
	private static final long serialVersionUID = -6861262766761675858L;
	
	public int ID;
	public String Name;
	public String Value;
}
