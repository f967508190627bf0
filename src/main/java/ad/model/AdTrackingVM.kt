/*
 * Holds ad tracking values that Gson maps by their serialized names. Parcelize generates the
 * Parcelable code from the constructor properties, so an instance can be put into a Bundle or
 * Intent.
 */
package ad.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import markers.ClassTargetMarker

@kotlinx.parcelize.Parcelize
@ClassTargetMarker
data class AdTrackingVM(
    @SerializedName("clickEvent")
    val clickEvent: String?,
    @SerializedName("impression")
    private val impression: String?,
    @SerializedName("impressionPost")
    val impressionPost: ImpressionPostVM?,
    @SerializedName("viewImpression")
    val viewImpression: String?
) : Parcelable
