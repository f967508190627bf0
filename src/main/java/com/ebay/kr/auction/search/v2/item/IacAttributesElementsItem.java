/*
 * One attribute element: a numeric id, a name, a value and a disabled flag.
 */
package com.ebay.kr.auction.search.v2.item;

public class IacAttributesElementsItem {
	public int ID;
	public String Name;
	public String Value;
	public boolean IsDisabled;
}
