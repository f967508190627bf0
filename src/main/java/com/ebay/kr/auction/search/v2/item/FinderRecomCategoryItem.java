/*
 * Serializable recommended category entry: a string id, name, level and leaf flag, plus the
 * inherited selection flags.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;

public class FinderRecomCategoryItem extends FinderChildBaseItem implements Serializable {
	private static final long serialVersionUID = -5251922601277953942L;
	
	public String ID;
	public String Name;
	public int Level;
	public boolean IsLeaf;
}
