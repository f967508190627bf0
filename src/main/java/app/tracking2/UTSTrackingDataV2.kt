/*
 * Holds three nullable tracking strings. Gson fills them from several accepted key spellings, and
 * Android parcels them as three strings in a fixed order. The CREATOR companion rebuilds an
 * instance by reading the strings back in the same order that writeToParcel writes them.
 */
package app.tracking2

import android.os.Parcel
import android.os.Parcelable
import tracking.SuggestLink
import com.google.gson.annotations.SerializedName
import markers.ClassTargetMarker

@ClassTargetMarker
data class UTSTrackingDataV2(
    @SerializedName(value = "AreaCode", alternate = ["areaCode", "areacode"])
    override val areaCode: String? = null,
    @SerializedName(value = "Origin", alternate = ["origin", "data"])
    override val origin: String? = null,
    @SerializedName(value = "Extra", alternate = ["extra"])
    override val extra: String? = null
) : Parcelable, SuggestLink {
    companion object CREATOR : Parcelable.Creator<UTSTrackingDataV2> {
        /**
         * Reads must follow writeToParcel's order of areaCode, origin, extra; a mismatch would
         * silently swap field values.
         */
        override fun createFromParcel(parcel: Parcel): UTSTrackingDataV2 {
            return UTSTrackingDataV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UTSTrackingDataV2?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(origin)
        parcel.writeString(extra)
    }
}
