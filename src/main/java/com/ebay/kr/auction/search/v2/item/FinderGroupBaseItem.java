/*
 * Base for finder groups: type, title, description, an expanded flag and a child list; the class
 * is not Serializable, so these fields are not serialized with subclasses.
 */
package com.ebay.kr.auction.search.v2.item;

import java.util.ArrayList;

public class FinderGroupBaseItem {
	public int groupType = -1;
	public String Title = "";
	public String Description = "";
	public boolean isExpanded = false;
	public ArrayList<FinderChildBaseItem> ChildList = new ArrayList<>();
}
