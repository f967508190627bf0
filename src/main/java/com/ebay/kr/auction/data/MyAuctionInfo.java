/*
 * Maps the JSON CartCount value onto CountCartItem through Gson's SerializedName.
 */
package com.ebay.kr.auction.data;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class MyAuctionInfo {
    @SerializedName(value = "CartCount")
    @Nullable
    public int CountCartItem;  //Cart 수
}
