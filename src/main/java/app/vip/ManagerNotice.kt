/*
 * Gson model for a manager notice; the "contents" key fills contents, which stays null when the
 * key is absent.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class ManagerNotice(
    @SerializedName("contents")
    val contents: String? = null
)
