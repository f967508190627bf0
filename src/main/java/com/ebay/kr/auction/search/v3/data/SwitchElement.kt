/*
 * Immutable data class for a switch holding a description, an isSelected flag that defaults to
 * false, and a toggle element; equality and copy cover all three.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

data class SwitchElement(
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("isSelected")
    val isSelected: Boolean = false,

    @SerializedName("toggle")
    val toggle: UxElement? = null
)
