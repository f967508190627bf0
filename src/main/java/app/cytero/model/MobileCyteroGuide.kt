/*
 * Holds one guide title with its strings; an absent List key leaves list null.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MobileCyteroGuide(
    @SerializedName("Title")
    var title: String? = null,

    @SerializedName("List")
    var list: List<String>? = null
) : Serializable
