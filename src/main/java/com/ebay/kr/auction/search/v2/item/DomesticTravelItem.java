/*
 * List row for one travel product: number, name, price, image, mobile page URL, seller nickname,
 * and adult and favorite flags.
 */
package com.ebay.kr.auction.search.v2.item;

public class DomesticTravelItem extends ListBaseItem {
    public String itemNo;
    public String itemName;
    public String itemPrice;
    public String itemImageUrl;
    public String mobileVipUrl;
    public String sellerNickName;
    public boolean isAdult;
    public boolean isFavoriteItem;
}
