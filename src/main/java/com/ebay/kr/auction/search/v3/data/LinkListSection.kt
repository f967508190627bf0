/*
 * Gson-mapped link list section extending SearchBaseModelE, holding a TierBadge title and LinkItem
 * entries. Each entry has title, link and description elements, and RankedItem wraps one entry
 * with its rank.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class LinkListSection : SearchBaseModelE() {
    class LinkItem {
        @SerializedName("title")
        val title: UxElement? = null

        @SerializedName("link")
        val link: UxElement? = null

        @SerializedName("description")
        val description: UxElement? = null
    }

    /**
     * The section title is a TierBadge, unlike each LinkItem's UxElement title.
     */
    @SerializedName("title")
    val title: TierBadge? = null

    /**
     * Null, not empty, when the linkList key is absent.
     */
    @SerializedName("linkList")
    val linkList: List<LinkItem>? = null
}
