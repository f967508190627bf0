/*
 * Gson model for a tab response, nesting banners, an ArrayList of category entries, item info and
 * a guide list under PascalCase JSON keys.
 */
package com.ebay.kr.auction.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CyteroTabEntity(
    @SerializedName("BannerCollection")
    val bannerCollection: CyteRoBannerList,
    @SerializedName("CategoryList")
    val categoryList: ArrayList<CyteroCategoryInfo>,
    @SerializedName("CyteRoInfo")
    val cyteRoInfo: CyteroItemInfoT,
    @SerializedName("CyteroGuideList")
    val cyteroGuideList: MobileCyteroGuideListT
)
