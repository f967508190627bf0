package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class LinkListSection : SearchBaseModelE() {
    class LinkItem {
        @SerializedName("title")
        val title: TextValue? = null

        @SerializedName("link")
        val link: TextValue? = null

        @SerializedName("description")
        val description: TextValue? = null
    }

    /**
     * The section title is a TierBadge, unlike each LinkItem's TextValue title.
     */
    @SerializedName("title")
    val title: TierBadge? = null

    @SerializedName("linkList")
    val linkList: List<LinkItem>? = null
}
