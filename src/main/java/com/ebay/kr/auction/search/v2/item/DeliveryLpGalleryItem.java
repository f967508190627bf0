package com.ebay.kr.auction.search.v2.item;

/**
 * Pairs two delivery items into one list entry; either may be null.
 */
public class DeliveryLpGalleryItem extends ListBaseItem
{
    /** 첫번째 아이템 **/
    public DeliveryLpItem firstItem;

    /** 두번째 아이템 **/
    public DeliveryLpItem secondItem;
}
