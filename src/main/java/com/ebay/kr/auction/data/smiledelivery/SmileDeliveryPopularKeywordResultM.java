/*
 * A serializable list item holding popular search keywords, each with an integer id, the keyword
 * text and a tracking area code.
 */
package com.ebay.kr.auction.data.smiledelivery;

import app.list.base.ListItem;

import com.ebay.kr.auction.data.TrackingAreaCodeM;

import java.io.Serializable;
import java.util.ArrayList;

public class SmileDeliveryPopularKeywordResultM extends ListItem implements Serializable{
    private static final long serialVersionUID = 897419665661487837L;

    public ArrayList<PopularKeywordItem> KeywordList;

    /**
     * A non-static inner class, so each keyword object holds a reference to its enclosing result.
     */
    public class PopularKeywordItem {
        public TrackingAreaCodeM AreaCode;
        public int ID;
        public String Keyword;

        public PopularKeywordItem() {
        }
    }
    
    public SmileDeliveryPopularKeywordResultM() {
    }
}
