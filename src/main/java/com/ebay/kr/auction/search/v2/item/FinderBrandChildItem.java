/*
 * Serializable finder child for one brand: brand code, the two name fields NameKO and NameEN, and
 * an int IsAttr.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class FinderBrandChildItem extends FinderChildBaseItem implements Serializable {
	private static final long serialVersionUID = 2496415137663274196L;
	
	public String BrandCode;
	public String NameKO;
	public String NameEN;
	public int IsAttr;
}
