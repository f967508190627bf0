/*
 * Turns a best-items result into list rows: a title cell with view type 1, followed by each item
 * with view type 2. The title cell is always created, even when Title is null or there are no
 * items, so the row list is never empty. isEmptyItem lets callers check for the no-items case on
 * its own.
 */
package com.ebay.kr.auction.data.smiledelivery;

import app.list.base.ListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmileDeliveryBestResultM extends ListItem implements Serializable{
    private static final long serialVersionUID = 2753427835492021733L;
    
    public List<SmileDeliveryItemM> Items;
    public String Title;
    public SmileDeliveryHeaderInfoM HeaderInfo;
    
    public SmileDeliveryBestResultM() {
    }

    /**
     * Creates a new title cell on every call rather than caching one.
     */
    public SmileDeliveryBestTitleCellM getTitle() {
        return new SmileDeliveryBestTitleCellM(Title);
    }

    public boolean isEmptyItem() {
        return Items == null || Items.size() <= 0;
    }

    public ArrayList<ListItem> makeSmileDeliveryBestListViewData() {
        ArrayList<ListItem> result = new ArrayList<>();
        result.add(getTitle());
        if (Items != null && Items.size() > 0) {
            for (SmileDeliveryItemM item : Items) {
                // Each item object is tagged in place and added directly, so the rows share these
                // objects with Items.
                item.setViewTypeId(2);
                result.add(item);
            }
        }
        return result;
    }

    public static class SmileDeliveryBestTitleCellM extends ListItem {
        public String SmileDeliveryBestTitle;

        public SmileDeliveryBestTitleCellM(String title) {
            this.SmileDeliveryBestTitle = title;
            setViewTypeId(1);
        }
    }
}
