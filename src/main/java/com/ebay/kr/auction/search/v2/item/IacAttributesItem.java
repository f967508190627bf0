/*
 * Attribute set with an id, a name and an element list that starts empty.
 */
package com.ebay.kr.auction.search.v2.item;

import java.util.ArrayList;

public class IacAttributesItem {
	public int SetID;
	public String SetName;
	public ArrayList<IacAttributesElementsItem> elements = new ArrayList<>();
}
