/*
 * Shared base for search list models, giving each a ListItem identity plus two name fields filled
 * from JSON by Gson.
 */
package com.ebay.kr.auction.search.v3.data

import app.list.base.ListItem
import com.google.gson.annotations.SerializedName

open class BaseModel : ListItem() {
    @SerializedName("designName")
    var designName: String? = null

    @SerializedName("modelName")
    var modelName: String? = null
        private set
}
