/*
 * PdpBaseItem row for a short review: seller item, date, names, comment, two feedback type codes,
 * an option and a last-item flag.
 */
package com.ebay.kr.auction.search.v2.item;

public class NormalFeedbackItem extends PdpBaseItem {
    public String sellerItemNo;
    public String fbDate;
    public String sellerName;
    public String buyerID;
    public String comment;
    public String itemFbType;
    public String sellerFbType;
    public String itemOption;
    public boolean isLastItem;
}
