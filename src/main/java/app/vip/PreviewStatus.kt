/*
 * Parses a preview status from JSON and derives the URL to open from its status code.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

data class PreviewStatus(
    @SerializedName("StatusCode")
    val statusCode: Int = 0,
    @SerializedName("ItemDescriptionViewUrl")
    val descriptionUrl: String? = null,
    @SerializedName("ItemPreviewUrl")
    val previewUrl: String? = null,
    @SerializedName("ExpandTracking")
    val tracking: UtsTrackingData?,
){
    /**
     * Code 1 gives descriptionUrl and code 2 gives previewUrl; any other code, including 0 and 3,
     * gives null.
     */
    val targetUrl: String? get() = when(statusCode){
        PreviewImageType.Origin.value -> descriptionUrl
        PreviewImageType.Preview.value -> previewUrl
        else -> null
    }
}
