/*
 * The listing section of the department-store result, holding corner deals and large categories;
 * the result class reads both lists when it builds its view rows.
 */
package com.ebay.kr.auction.data.department;

import app.list.base.ListItem;


import java.io.Serializable;
import java.util.List;

public class DepartmentStoreListingDataM extends ListItem implements Serializable {
    private static final long serialVersionUID = 3505315609334044883L;
    
    public List<DepartmentStoreDealDataM> CornerDeals;
    public List<DepartmentStoreCategory> LargeCategories;
    
    public DepartmentStoreListingDataM() {
    }
}
