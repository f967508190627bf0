/*
 * Mutable wrapper around a list of RightRecentItems, with a getter, a setter and a toString that
 * prints the list.
 */
package com.ebay.kr.auction.gnb.ui.navi.data;

import java.util.ArrayList;

public class RightRecentClassModel {
    public ArrayList<RightRecentItems> items;

    public ArrayList<RightRecentItems> getitems() {
        return this.items;
    }

    public void setitems(ArrayList<RightRecentItems> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RightRecentClassModel [items=").append(this.items).append("]");
        return sb.toString();
    }
}
