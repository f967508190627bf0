/*
 * Holds the list or gallery view switch: the name of the selected type, a title, and one tappable
 * UxElement for each view type.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * View Type (List, Gallery)
 */
class ViewTypeOptions : BaseViewData() {
    /**
     * Kept as the raw string from JSON and not converted to any enum here.
     */
    @SerializedName("selectedViewType")
    var selectedViewType: String? = null // (List, Gallery)
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("viewTypeGallery")
    val viewTypeGallery: UxElement? = null

    @SerializedName("viewTypeList")
    val viewTypeList: UxElement? = null
}
