/*
 * Serializable record of one chosen filter: a kind code in type, a title and code, and the group
 * and child positions it was picked from.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class DetailFilterSelectedItem implements Serializable {
	private static final long serialVersionUID = -8489567320879150384L;

	/**
	 * Kind codes for type run from 0 through 8, one per filter kind.
	 */
	public static int TYPE_SMART = 0;
	public static int TYPE_FREE = 1;
	public static int TYPE_ALLKILL = 2;
	public static int TYPE_CATEGORY = 3;
	public static int TYPE_BRAND = 4;
	public static int TYPE_MALL = 5;
	public static int TYPE_ATTRIBUTE = 6;
	public static int TYPE_PRICE = 7;
	public static int TYPE_TEXT = 8;

	/**
	 * -1 marks "not set"; groupPosition and childPosition use the same sentinel.
	 */
	public int type = -1;
	public String title;
	public String code;
	public int groupPosition = -1;
	public int childPosition = -1;
}
