/*
 * Gson model for one category record: three codes, a display name, a CSS class name and three
 * image URLs, each read from a capitalized JSON key.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so a missing key leaves null; Serializable
 * permits Java serialization.
 */
data class CyteroCategoryInfo2 (
    @SerializedName("CategoryCode")
    var categoryCode: String? = null,

    @SerializedName("CssClassName")
    var cssClassName: String? = null,

    @SerializedName("CategoryWLASCode")
    var categoryWLASCode: String? = null,

    @SerializedName("CategoryName")
    var categoryName: String? = null,

    @SerializedName("ImageUrl")
    var imageUrl: String? = null,

    @SerializedName("ImageUrlOn")
    var imageUrlOn: String? = null,

    @SerializedName("ImageUrlOff")
    var imageUrlOff: String? = null,
): Serializable
