/*
 * Gson maps a certification detail list and a notice text here; absent fields stay null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class CertInfo(
    @SerializedName("ItemCertDetailList")
    val certDetails: List<CertDetail>? = null,
    @SerializedName("ItemCertInfoNotice")
    val infoNotice: String? = null
)
