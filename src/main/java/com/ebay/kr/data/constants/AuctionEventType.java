/*
 * Event keys, each a string equal to its own constant name, for home, menu, item-detail and
 * favorite-shop events, plus one mutable integer index.
 */
package com.ebay.kr.data.constants;

public class AuctionEventType {
    /**
     * Keys are compared as plain strings, so no two constants may share a value, or their events
     * could not be told apart.
     */
    public final static String API_HOMEMAIN_TOTAL_GET_DATA = "API_HOMEMAIN_TOTAL_GET_DATA";
    public final static String API_HOMEMAINBANNER_GET_DATA = "API_HOMEMAINBANNER_GET_DATA";
    public final static String API_HAMBUGER_INFO_GET_DATA = "API_HAMBUGER_INFO_GET_DATA";
    public final static String OLDVIP_ISSMILECLUB_MEMBER_DATA = "OLDVIP_ISSMILECLUB_MEMBER_DATA";
    public final static String OLDVIP_ISSMILECLUB_MEMBER_DATA_CART = "OLDVIP_ISSMILECLUB_MEMBER_DATA_CART";
    public final static String OLDVIP_ISAVALIABLEREGISTERSMILECLUB_DATA = "OLDVIP_ISAVALIABLEREGISTERSMILECLUB_DATA";
    public final static String OLDVIP_FIRST_FEEDBACK_INFO = "OLDVIP_FIRST_FEEDBACK_INFO";
    public final static String OLDVIP_SECOND_FEEDBACK_INFO = "OLDVIP_SECOND_FEEDBACK_INFO";
    public final static String OLDVIP_ITEMDETAIL_GET_DATA = "OLDVIP_ITEMDETAIL_GET_DATA";
    public final static String OLDVIP_RETURN_EXCHANGE_INFO = "OLDVIP_RETURN_EXCHANGE_INFO";
    public final static String OLDVIP_SMILEPAY_GET_DATA = "OLDVIP_SMILEPAY_GET_DATA";
    public final static String FAVORITE_SHOP_ADDED = "FAVORITE_SHOP_ADDED";
    public final static String FAVORITE_SHOP_DELETED = "FAVORITE_SHOP_DELETED";
    /**
     * This is the only non-String member and is static but not final, so any code can change it at
     * run time.
     */
    public  static int EVENTBUS_INDEX = 111234;

}
