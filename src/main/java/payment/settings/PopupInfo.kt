/*
 * Gson model holding the popup's content as an optional list of text lines.
 */
package payment.settings

import com.google.gson.annotations.SerializedName

data class PopupInfo(
    @SerializedName("content")
    val content: List<String>? = null
)
