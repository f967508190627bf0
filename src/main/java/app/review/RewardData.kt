/*
 * Point reward amounts with their messages, all nullable.
 */
package app.review

import com.google.gson.annotations.SerializedName

/**
 * The additional-message key is capitalized, unlike the other keys, and is the only var property.
 */
data class RewardData(
        @SerializedName("basicPoint")
        val basicPoint: Int?,
        @SerializedName("basicPointMessage")
        val basicMessage: String?,
        @SerializedName("additionalPoint")
        val additionalPoint: Int?,
        @SerializedName("AdditionalPointMessage")
        var additionalPointMessage: String?
)
