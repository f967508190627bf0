/*
 * Gson-mapped badge used as a title by LinkListSection and ItemListSection and wrapped by
 * ModelWrapper. It holds colour lists, a tier name, a tag URL, several UxElement parts, and
 * tooltip and ad texts. Every field is nullable and stays null when its key is absent.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class TierBadge {
    /**
     * Read from bgColors; backgroundColors below comes from a separate key and holds its own list.
     */
    @SerializedName("bgColors")
    val bgColors: List<String>? = null

    @SerializedName("tierName")
    val tierName: String? = null

    @SerializedName("tagUrl")
    val tagUrl: String? = null

    @SerializedName("title")
    val title: UxElement? = null

    @SerializedName("tooltip")
    val tooltip: String? = null

    /**
     * Private, unlike tooltip, so it has no getter outside the class.
     */
    @SerializedName("tooltipTitle")
    private val tooltipTitle: String? = null

    @SerializedName("register")
    val register: UxElement? = null

    @SerializedName("description")
    val description: UxElement? = null

    @SerializedName("name")
    val name: UxElement? = null

    @SerializedName("defaultDescription")
    val defaultDescription: String? = null

    @SerializedName("backgroundColors")
    val backgroundColors: List<String>? = null

    @SerializedName("adNotice")
    val adNotice: String? = null

    @SerializedName("adDisclaimerText")
    val adDisclaimerText: String? = null
}
