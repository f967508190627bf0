/*
 * Response holding the Sections list decoded from the JSON key Sections.
 */
package app.content.model

import com.google.gson.annotations.SerializedName

data class RenewalClaimResponse(
    @SerializedName("Sections")
    val sections: List<Section>
)
