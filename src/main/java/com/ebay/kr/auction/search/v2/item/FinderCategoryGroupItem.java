/*
 * Serializable finder group for categories; it adds no fields beyond FinderGroupBaseItem.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class FinderCategoryGroupItem extends FinderGroupBaseItem implements Serializable {
	private static final long serialVersionUID = -3873726159860215408L;
}
