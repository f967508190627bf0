/*
 * Serializable list entry of the AllKillListBaseM type carrying only a title string.
 */
package com.ebay.kr.auction.data.allkill;

import java.io.Serializable;

public class AllKillItemTitleM extends AllKillListBaseM implements Serializable {
	private static final long serialVersionUID = 5471297267323785866L;
	
	public String ItemTitle;
}
