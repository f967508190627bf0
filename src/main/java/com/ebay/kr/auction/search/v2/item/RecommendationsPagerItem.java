/*
 * PdpBaseItem row holding a title, a RecommendationsItem list that is null until set, and an open
 * flag.
 */
package com.ebay.kr.auction.search.v2.item;

import java.util.ArrayList;

public class RecommendationsPagerItem extends PdpBaseItem {
    public String title;
    public ArrayList<RecommendationsItem> itemArray;
    public boolean isOpen;
}
