/*
 * Holds two item endpoint paths, both under one prefix and without a leading slash.
 */
package com.ebay.kr.data.constants.item;

public class ItemAPIUrl {

    public static final String GetItemDetailInfo = "ItemV2/GetItemDetailInfo";

    public static final String GetItemReturnExchangeInfo = "ItemV2/GetItemReturnExchangeInfo";

}
