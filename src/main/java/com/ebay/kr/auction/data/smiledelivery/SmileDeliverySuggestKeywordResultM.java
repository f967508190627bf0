/*
 * Holds the suggestion keywords returned for a search term and converts them into ListItem rows
 * for a list adapter. makeSmileDeliverySuggestListViewData tags each SuggestKeywordM with a view
 * type chosen from its Type field. The keyword objects themselves become the rows; no new objects
 * are created.
 */
package com.ebay.kr.auction.data.smiledelivery;

import com.ebay.kr.auction.data.TrackingAreaCodeM;

import app.list.base.ListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class SmileDeliverySuggestKeywordResultM extends ListItem implements Serializable {
    private static final long serialVersionUID = 7143582992880136697L;
    public ArrayList<SuggestKeywordM> KeywordList;
    public String SearchKeyword;

    public class SuggestKeywordM extends ListItem {
        public TrackingAreaCodeM AreaCodeCategory;
        public TrackingAreaCodeM AreaCodeInsert;
        public TrackingAreaCodeM AreaCodeKeyword;
        public String CategoryCode;
        public String ExposeText;
        public String Keyword;
        public String SearchKeyword;
        public String Type;

        /**
         * Sets only the five text fields; the three TrackingAreaCodeM fields are left null.
         */
        public SuggestKeywordM(String searchKeyword, String keyword, String exposeText, String type, String categoryCode) {
            this.SearchKeyword = searchKeyword;
            this.Keyword = keyword;
            this.ExposeText = exposeText;
            this.Type = type;
            this.CategoryCode = categoryCode;
        }
    }

    /**
     * Returns an empty list when KeywordList is null or empty. Otherwise every keyword is added in
     * its original order.
     */
    public ArrayList<ListItem> makeSmileDeliverySuggestListViewData() {
        ArrayList<ListItem> viewList = new ArrayList<>();
        if (this.KeywordList != null && this.KeywordList.size() > 0) {
            Iterator<SuggestKeywordM> it = this.KeywordList.iterator();
            while (it.hasNext()) {
                SuggestKeywordM keyword = it.next();
                // Type "K", in any letter case, gets view type 1; every other value gets view type
                // 0, so ["K", "c", "k"] becomes [1, 0, 1].
                if (keyword.Type.equalsIgnoreCase("K")) {
                    keyword.setViewTypeId(1);
                } else {
                    keyword.setViewTypeId(0);
                }
                viewList.add(keyword);
            }
        }
        return viewList;
    }
}
