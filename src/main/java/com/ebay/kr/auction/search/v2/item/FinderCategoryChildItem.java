/*
 * Serializable finder category node that can nest: each node holds a code, name, count and level
 * plus its own Childs list, forming a tree.
 */
package com.ebay.kr.auction.search.v2.item;

import java.io.Serializable;
import java.util.ArrayList;

public class FinderCategoryChildItem extends FinderChildBaseItem implements Serializable {
	private static final long serialVersionUID = -1302894430006075037L;
	
	public String Code;
	public String Name;
	public int Count;
	public ArrayList<FinderCategoryChildItem> Childs = new ArrayList<>();
	public int Level;
	public int isRecomm;
	/**
	 * -1 means no position has been assigned yet, for both parentIndex and index.
	 */
	public int parentIndex = -1;
	public int index = -1;
}
