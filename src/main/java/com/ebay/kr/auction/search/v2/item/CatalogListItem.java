/*
 * Catalog row for a list, adding id, name, matching count and an untyped child list to the shared
 * row fields.
 */
package com.ebay.kr.auction.search.v2.item;

import java.util.ArrayList;

public class CatalogListItem extends ListBaseItem {
    public long CatalogID;
    public String CatalogName;
    public int MatchingCount;
    public ArrayList<Object> CatalogList;
    public boolean IsRequestCatalogList = false;
}
