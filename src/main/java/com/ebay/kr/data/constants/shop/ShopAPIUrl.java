/*
 * Holds paired add and delete endpoint paths for favorite shops; both start with a slash.
 */
package com.ebay.kr.data.constants.shop;

public class ShopAPIUrl {

    public static final String AddFavoriteShopBySellerID = "/Shop/AddFavoriteShopBySellerID";
    public static final String DeleteFavoriteShopBySellerID = "/Shop/DeleteFavoriteShopBySellerID";

}
