/*
 * Serializable finder child that bundles a list of recommended categories; the list starts empty
 * rather than null.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;
import java.util.ArrayList;

public class FinderRecomCategoryChildItem extends FinderChildBaseItem implements Serializable {
	private static final long serialVersionUID = -2521876896474638861L;
	
	public ArrayList<FinderRecomCategoryItem> RecommendCategory = new ArrayList<>();
}
