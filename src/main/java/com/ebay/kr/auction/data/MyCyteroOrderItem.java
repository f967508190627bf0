/*
 * Holds one order's brand, item, date, usage and receiver details with its coupons. The coupon
 * list starts empty rather than null, so it can be iterated without a null check.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCyteroOrderItem implements Serializable {
    private static final long serialVersionUID = 774390632622855199L;
    public String BrandName;
    public String BrandImagePath;
    public String ItemNo;
    public String OrderNo;
    public String ItemImagePath;
    public String ItemName;
    public String OrderDate;
    public String UseMethod;
    public String ReceiverName;
    public String ReceiverCP;
    public ArrayList<MyCyteroCouponItem> CyteroDetailDataList = new ArrayList<>();
}
