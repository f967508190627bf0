/*
 * Gson-mapped filter option whose isSelected flag can be changed after parsing.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

open class FilterOption {
    @SerializedName("name")
    val name: UxElement? = null

    @SerializedName("tag")
    val tag: UxElement? = null

    @SerializedName("filterItemCode")
    private val filterItemCode: String = ""

    @SerializedName("isSelected")
    var isSelected: Boolean = false

    /**
     * Joins the name text and image URL; Kotlin prints a null part as null, so text Red with no
     * image gives Rednull.
     */
    val label: String
        get() = "${name?.text}${name?.imageUrl}"
}
