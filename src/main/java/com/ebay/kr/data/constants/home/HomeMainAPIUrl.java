/*
 * Holds one relative endpoint path, written without a leading slash.
 */
package com.ebay.kr.data.constants.home;

public class HomeMainAPIUrl {

    public static final String GetHomeMainTotalListV2 = "HomeMain/GetHomeMainTotalListV2";

}
