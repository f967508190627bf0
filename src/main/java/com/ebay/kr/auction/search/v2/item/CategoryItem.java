package com.ebay.kr.auction.search.v2.item;

/**
 * One category of a result's category filter: its code, name, depth, item count, whether it is a
 * recommended one (isRecomm 1) and whether it has no sub-categories.
 */
public class CategoryItem {
    public String code;
    public String name;
    public int level;
    public int count;
    public int isRecomm;
    public boolean isLeaf;
}
