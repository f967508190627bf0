/*
 * Holds one page of coupon orders with paging, filter and sort settings. Defaults are page 0 with
 * 60 rows per page, and ExpireIn7DaysCount starts at -1 until a value is set.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCyteroListEntity implements Serializable {
    private static final long serialVersionUID = -3337547318591432048L;
    public int TotalRowCount = 0;
    public int PageSize = 60;
    public int PageIndex = 0;
    public int UseType = 0;
    public int GiftType = 0;
    public int SortType = 0;    // 0 : 구매일기준, 1 : 상품별
    public int ExpireIn7DaysCount = -1;
    public ArrayList<MyCyteroOrderItem> CyteroOrderDataList = new ArrayList<>();
}
