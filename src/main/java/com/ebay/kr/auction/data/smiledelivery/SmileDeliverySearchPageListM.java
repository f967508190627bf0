/*
 * Turns stored popular and recent keyword data into one flat list of ListItem rows, each tagged
 * with a view type id that tells the list adapter which layout to use.
 * makeSmileDeliverySearchPageListViewData chooses the rows from the data and the caller's
 * auto-save flag. The inner SmileDeliveryAutoSaveM rows carry only that flag and their view type.
 */
package com.ebay.kr.auction.data.smiledelivery;

import app.list.base.ListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class SmileDeliverySearchPageListM extends ListItem implements Serializable {
    private static final long serialVersionUID = 6207131420439451979L;
    public ArrayList<SmileDeliveryPopularKeywordResultM.PopularKeywordItem> PopularKeywordList = new ArrayList();
    public ArrayList<SmileDeliveryRecentKeywordM> RecentKeywordList = new ArrayList<>();

    /**
     * Non-static inner class, so instances need an enclosing list object;
     * getSmileDeliveryAutoSaveM supplies it.
     */
    public class SmileDeliveryAutoSaveM extends ListItem {
        public boolean IsAutoSave;

        public SmileDeliveryAutoSaveM(boolean isAutoSave, int viewTypeId) {
            this.IsAutoSave = isAutoSave;
            setViewTypeId(viewTypeId);
        }
    }

    public SmileDeliveryAutoSaveM getSmileDeliveryAutoSaveM(boolean isAutoSave, int viewTypeId) {
        return new SmileDeliveryAutoSaveM(isAutoSave, viewTypeId);
    }


    /**
     * Row order is fixed: an optional popular-keyword row (type 0) first, then the auto-save rows.
     * For example, with 3 popular keywords, auto-save on and 2 recent keywords, the result is
     * [type 0, type 1, type 2, type 2]; with auto-save off it is [type 0, type 3].
     */
    public ArrayList<ListItem> makeSmileDeliverySearchPageListViewData(boolean isAutoSave) {
        ArrayList<ListItem> viewList = new ArrayList<>();
        if (this.PopularKeywordList != null && this.PopularKeywordList.size() > 0) {
            // The whole popular list becomes a single entry: view type 0 and the list go to the
            // inherited wrap, and its result is added.
            viewList.add(wrap(0, this.PopularKeywordList));
        }
        if (isAutoSave) {
            viewList.add(getSmileDeliveryAutoSaveM(isAutoSave, 1));
            // A null or empty recent list still yields a type 3 row, so the section is never left
            // blank.
            if (this.RecentKeywordList == null || this.RecentKeywordList.size() <= 0) {
                viewList.add(getSmileDeliveryAutoSaveM(isAutoSave, 3));
            } else {
                Iterator<SmileDeliveryRecentKeywordM> it = this.RecentKeywordList.iterator();
                while (it.hasNext()) {
                    SmileDeliveryRecentKeywordM recentKeyword = it.next();
                    // Null entries are skipped; the remaining keyword objects are changed in place
                    // to view type 2 and added in their stored order.
                    if (recentKeyword != null) {
                        recentKeyword.setViewTypeId(2);
                        viewList.add(recentKeyword);
                    }
                }
            }
        } else {
            viewList.add(getSmileDeliveryAutoSaveM(isAutoSave, 3));
        }
        return viewList;
    }
}
