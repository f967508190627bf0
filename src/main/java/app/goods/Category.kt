/*
 * Gson-mapped category node that can nest child categories; its image URL and subcategory list
 * default to null.
 */
package app.goods

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("categoryCode") val categoryCode: String,
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("categoryImageUrl") val categoryImageUrl: String? = null,
    @SerializedName("subCategory") val subCategory: List<Category>? = null
)
