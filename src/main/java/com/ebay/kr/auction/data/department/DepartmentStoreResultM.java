/*
 * A top-level department-store result that turns its banners, gateway info and listing data into
 * an ordered list of rows for a list view. Each row carries a view type id from 1 to 6, which
 * selects the layout used to draw it. Sections whose data is null or empty are skipped, and a
 * closing row of type 6 is always appended.
 */
package com.ebay.kr.auction.data.department;

import app.list.base.ListItem;

import com.ebay.kr.auction.data.GatewayInfoM;
import com.ebay.kr.auction.data.MobileMainBanner;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartmentStoreResultM extends ListItem implements Serializable {
    private static final long serialVersionUID = -8322378112595703454L;
    
    public List<MobileMainBanner> BannerList;
    public DepartmentStoreListingDataM DepartmentListingData;
    public GatewayInfoM GatewayInfo;
    
    public DepartmentStoreResultM() {
    }
    
    /**
     * Builds rows in a fixed order: banners (1), gateway (2), categories (3), each deal (4),
     * categories again (5), then the end row (6). For example, two banners, no gateway, three
     * categories and two deals with Item set give six rows: 1, 3, 4, 4, 5, 6.
     */
    public ArrayList<ListItem> makeDepartmentStoreListViewData() {
        ArrayList<ListItem> result = new ArrayList<>();
        ListItem addData;

        if (BannerList != null && BannerList.size() > 0) {
            addData = new ListItem();
            addData.setViewTypeId(1);
            addData.setWrapItems(BannerList);
            result.add(addData);
        }
        if (GatewayInfo != null) {
            // The gateway object itself becomes the row, so its view type id is set on it in place
            // rather than on a new wrapper.
            GatewayInfo.setViewTypeId(2);
            result.add(GatewayInfo);
        }
        if (DepartmentListingData != null) {
            if (DepartmentListingData.LargeCategories != null && DepartmentListingData.LargeCategories.size() > 0) {
                addData = new ListItem();
                addData.setViewTypeId(3);
                addData.setWrapItems(DepartmentListingData.LargeCategories);
                result.add(addData);
            }
            if (DepartmentListingData.CornerDeals != null && DepartmentListingData.CornerDeals.size() > 0) {
                // Deals that are null or have a null Item are dropped, so the number of type 4
                // rows can be smaller than the list size.
                for (DepartmentStoreDealDataM item : DepartmentListingData.CornerDeals) {
                    if (item != null && item.Item != null) {
                        item.setViewTypeId(4);
                        result.add(item);
                    }
                }
            }
            // The same category list is wrapped a second time under view type 5, placed after the
            // deals.
            if (DepartmentListingData.LargeCategories != null && DepartmentListingData.LargeCategories.size() > 0) {
                addData = new ListItem();
                addData.setViewTypeId(5);
                addData.setWrapItems(DepartmentListingData.LargeCategories);
                result.add(addData);
            }
        }
        // Added even when every other section is empty, so the result never has zero rows.
        addData = new ListItem();
        addData.setViewTypeId(6);
        result.add(addData);
        
        return result;
    }
}
