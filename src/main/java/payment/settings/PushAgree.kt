/*
 * Gson model of one push-agreement entry: its type code, agreeYn as a string, and an optional
 * change flag.
 */
package payment.settings

import com.google.gson.annotations.SerializedName

data class PushAgree(
    @SerializedName("type") val type: AgreeType,
    @SerializedName("agreeYn") val agreeYn: String?,
    @SerializedName("isChangeAgreement") val isChangeAgreement: Boolean? = null
) {
    /**
     * Each constant maps to the JSON string equal to its own name.
     */
    enum class AgreeType {
        @SerializedName("PP")
        PP,

        @SerializedName("AP")
        AP,

        @SerializedName("AS")
        AS,

        @SerializedName("AM")
        AM
    }
}
