/*
 * Holds a hashed cguid and a login flag; missing JSON keys keep null and false.
 */
package com.ebay.kr.auction.data

import com.google.gson.annotations.SerializedName

data class CguidData(
    @SerializedName("hashCguid") val hashCguid: String? = null,
    @SerializedName("isLogin") val isLogin: Boolean = false,
)
