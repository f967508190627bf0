/*
 * Serializable finder group for an attribute set, adding only the numeric SetID.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class FinderAttributeGroupItem extends FinderGroupBaseItem implements Serializable {
	private static final long serialVersionUID = -8709703734314873779L;
	
	public int SetID;
}
