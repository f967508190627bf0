package util;

import com.ebay.kr.auction.data.AuctionCategoryInfoT;

import java.util.ArrayList;

/**
 * A category list kept for a screen of the older generation (the category manager's menu and best
 * lists); cleared when the category file changes.
 */
public class CategoryData {

    private final ArrayList<AuctionCategoryInfoT> items = new ArrayList<AuctionCategoryInfoT>();

    public ArrayList<AuctionCategoryInfoT> getItems() {
        return items;
    }
}
