/*
 * Carries a URL and a body string, mapped from JSON by Gson and passed between Android components
 * as a Parcelable. The parcel constructor and writeToParcel must keep the same field order.
 */
package ad.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import markers.ClassTargetMarker

@ClassTargetMarker
data class ImpressionPostVM(
    @SerializedName("url")
    val url: String?,
    @SerializedName("body")
    val body: String?
) :  Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImpressionPostVM> {
        override fun createFromParcel(parcel: Parcel): ImpressionPostVM {
            return ImpressionPostVM(parcel)
        }

        override fun newArray(size: Int): Array<ImpressionPostVM?> {
            return arrayOfNulls(size)
        }
    }
}
