/*
 * Gson-mapped flags and a category code for an item; the false defaults apply when the object is
 * built through the Kotlin constructor.
 */
package ad.model

import com.google.gson.annotations.SerializedName

data class AdditionalInfoVM(
    @SerializedName("isFavorite")
    var isFavorite: Boolean? = false,
    @SerializedName("displayCategoryCode")
    val displayCategoryCode: String?,
    @SerializedName("isAd")
    var isAd: Boolean? = false
)
