/*
 * Serializable finder group for seller entries; it adds no fields of its own.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class FinderPpGroupItem extends FinderGroupBaseItem implements Serializable {
	private static final long serialVersionUID = -2986093683745836968L;
}
