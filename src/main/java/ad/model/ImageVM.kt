/*
 * Gson-mapped image reference: a URL plus alternative text, both nullable.
 */
package ad.model

import com.google.gson.annotations.SerializedName

data class ImageVM(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("altText")
    val altText: String?
)
