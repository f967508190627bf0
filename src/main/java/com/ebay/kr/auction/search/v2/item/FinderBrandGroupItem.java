/*
 * Serializable finder group for brands; it adds no fields beyond FinderGroupBaseItem.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class FinderBrandGroupItem extends FinderGroupBaseItem implements Serializable {
	private static final long serialVersionUID = -1383407628741311320L;
}
