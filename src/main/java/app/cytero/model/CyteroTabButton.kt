/*
 * Gson model for two tabs, each with a button title, a tab title and a URL, read from capitalized
 * JSON keys.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so absent keys leave null and callers must
 * check before use; Serializable permits Java serialization.
 */
data class CyteroTabButton (
    @SerializedName("FirstTabButtonTitle")
    var firstTabButtonTitle: String? = null,

    @SerializedName("FirstTabTitle")
    var firstTabTitle: String? = null,

    @SerializedName("FirstTabUrl")
    var firstTabUrl: String? = null,

    @SerializedName("SecondTabButtonTitle")
    var secondTabButtonTitle: String? = null,

    @SerializedName("SecondTabTitle")
    var secondTabTitle: String? = null,

    @SerializedName("SecondTabUrl")
    var secondTabUrl: String? = null,
): Serializable
