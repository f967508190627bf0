/*
 * Gson model pairing a category code and name, both null by default.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("CategoryCode")
    val categoryCode: String? = null,
    @SerializedName("CategoryName")
    val categoryName: String? = null,
)
