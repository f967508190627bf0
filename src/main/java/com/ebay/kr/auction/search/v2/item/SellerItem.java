/*
 * PdpBaseItem row for one seller offer: item number, seller, review count, rate, price and
 * shipping texts, pay count, and flags.
 */
package com.ebay.kr.auction.search.v2.item;

public class SellerItem extends PdpBaseItem {
    public String itemNo;
    public String sellerName;
    public String feedBackCount;
    public String satisfactionRate;
    public String priceDetail;
    public String price;
    public String shippingFee;
    public String payCount;
    /**
     * -1 means unset for itemSellFormat and for isC2C.
     */
    public int itemSellFormat = -1;
    public boolean isLowestItem;
    public boolean isLastItem;
    public boolean isAdult;
    public int isC2C = -1;
}
