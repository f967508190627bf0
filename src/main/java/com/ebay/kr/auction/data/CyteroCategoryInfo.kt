/*
 * Gson model for one category entry, mapping PascalCase JSON keys to a code, CSS class name,
 * display name and three image URLs.
 */
package com.ebay.kr.auction.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these by reflection, so a missing JSON key is not caught by the non-null types.
 */
data class CyteroCategoryInfo(
    @SerializedName("CategoryCode")
    val categoryCode: String,
    @SerializedName("CssClassName")
    val cssClassName: String,
    @SerializedName("CategoryWLASCode")
    val categoryWLASCode: String,
    @SerializedName("CategoryName")
    val categoryName: String,
    @SerializedName("ImageUrl")
    val imageUrl: String,
    @SerializedName("ImageUrlOn")
    val imageUrlOn: String,
    @SerializedName("ImageUrlOff")
    val imageUrlOff: String,
)
