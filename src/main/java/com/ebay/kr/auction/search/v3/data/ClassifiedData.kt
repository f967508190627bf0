/*
 * Gson model for classified search data: a title and the tabs read from the classifiedItemList
 * key, plus an animation flag that only this class can set.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class ClassifiedData : BaseModel() {
    @SerializedName("title")
    var title: TitleInfo? = null

    @SerializedName("classifiedItemList")
    var tabs: List<EpinRelatedSection>? = null

    /**
     * Starts false; startAnimation sets it and nothing here clears it, so it stays true once set.
     */
    var isShowAnimation = false
        private set

    fun startAnimation() {
        isShowAnimation = true
    }
}
