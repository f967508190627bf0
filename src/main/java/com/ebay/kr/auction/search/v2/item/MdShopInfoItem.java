/*
 * List row describing a shop entry with its ids, names, image and page URLs, and category fields,
 * where dates, priority and the YN visibility flag are kept as strings.
 */
package com.ebay.kr.auction.search.v2.item;

public class MdShopInfoItem extends ListBaseItem {
    public String mdId;
    public String name;
    public String groupCategoryName;
    public String mainVisibleYN;
    public String locationType;
    public String mdTitleImageURL;
    public int headerSeqno;
    public String startDate;
    public String endDate;
    public String serviceName;
    public String serviceText;
    public String mobileServiceText;
    public String asrtCode;
    public String lCode;
    public String lCategoryName;
    public String priority;
    public String mdURL;
}
