/*
 * Gson-mapped keyword section holding a description, a prefixDes string, a private type string and
 * KeywordEntry items. Each entry is a ListItem with a keyword element and a guidanceProperty
 * string. The class is open and extends BaseModel, so KeywordSectionSub inherits every field.
 */
package com.ebay.kr.auction.search.v3.data

import app.list.base.ListItem
import com.google.gson.annotations.SerializedName

open class KeywordSection : BaseModel() {
    /**
     * Adds the keyword and guidanceProperty fields on top of ListItem.
     */
    class KeywordEntry : ListItem() {
        @SerializedName("keyword")
        val keyword: UxElement? = null

        @SerializedName("guidanceProperty")
        val guidanceProperty: String? = null
    }

    @SerializedName("description")
    val description: String? = null

    /**
     * Null, not empty, when the keywordList key is absent.
     */
    @SerializedName("keywordList")
    val keywordList: List<KeywordEntry>? = null

    @SerializedName("prefixDes")
    val prefixDes: String? = null

    @SerializedName("type")
    private val type: String? = null
}
