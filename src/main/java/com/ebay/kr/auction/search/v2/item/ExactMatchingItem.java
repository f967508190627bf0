/*
 * Holds one offer for a matched catalog: item number, price texts, shipping, seller and a button
 * label.
 */
package com.ebay.kr.auction.search.v2.item;

public class ExactMatchingItem {
    public String ItemNo;
    public String ItemPrice;
    public String ItemPriceDetail;
    public String ShippingFee;
    public String SellerNickName;
    public String LowestPriceButtonText;
}
