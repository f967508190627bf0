/*
 * Gson-mapped certification details: a title, an image URL, safety text lines and title-content
 * entries, each defaulting to null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class CertDetail(
    @SerializedName("CertTitle")
    val title: String? = null,
    @SerializedName("CertImageUrl")
    val imageUrl: String? = null,
    @SerializedName("SafetyCertText")
    val safetyTexts: List<String>? = null,
    @SerializedName("CertDetail")
    val detail: List<TitleContent>? = null,
)
