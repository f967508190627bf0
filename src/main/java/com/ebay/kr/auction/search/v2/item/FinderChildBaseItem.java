/*
 * Shared flags for finder children; the class is not Serializable, so its fields are not written
 * when a subclass is serialized.
 */
package com.ebay.kr.auction.search.v2.item;

public class FinderChildBaseItem {
	
	/**
	 * -1 means no child type has been set.
	 */
	public int childType = -1;
	public boolean IsSelected = false;
	public boolean IsDisabled = false;
	public boolean isExpanded = false;
}
