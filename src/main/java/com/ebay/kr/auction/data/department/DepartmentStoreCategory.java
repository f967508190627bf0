/*
 * One department-store category entry usable as a list item: code, display name, landing URL, a
 * selected flag and two tracking area codes, one for the top area and one for the bottom area.
 */
package com.ebay.kr.auction.data.department;

import app.list.base.ListItem;

import com.ebay.kr.auction.data.AuctionServiceTrackingM;

import java.io.Serializable;

public class DepartmentStoreCategory extends ListItem implements Serializable {
    private static final long serialVersionUID = 7642468990174203455L;
    
    public AuctionServiceTrackingM AreaCode;
    public AuctionServiceTrackingM BottomAreaCode;
    public String CategoryCode;
    public String CategoryName;
    /**
     * A primitive, so it defaults to false when the source data leaves it out.
     */
    public boolean IsSelected;
    public String LandingUrl;
    
    public DepartmentStoreCategory() {
    }
}
