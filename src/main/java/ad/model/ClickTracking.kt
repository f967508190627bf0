/*
 * Groups five optional UTSTrackingDataV2 payloads for open, close, slide, landing and action
 * events, parsed by Gson and passed around as a Parcelable. Each field is written with
 * writeParcelable, which records the class name or a null marker. This lets null values round-trip
 * without extra flags. The creator reads the fields back in the same order they were written.
 */
package ad.model

import android.os.Parcel
import android.os.Parcelable
import app.tracking2.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName
import markers.ClassTargetMarker

@ClassTargetMarker
data class ClickTracking(
    @SerializedName("open") val open: UTSTrackingDataV2?,
    @SerializedName("close") val close: UTSTrackingDataV2?,
    @SerializedName("slide") val slide: UTSTrackingDataV2?,
    @SerializedName("landing") val landing: UTSTrackingDataV2?,
    @SerializedName("action") val action: UTSTrackingDataV2?
) : Parcelable {

    override fun toString(): String =
        "ClickTrackingVM(open=$open, close=$close, slide=$slide, landing=$landing, action=$action)"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(open, flags)
        writeParcelable(close, flags)
        writeParcelable(slide, flags)
        writeParcelable(landing, flags)
        writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickTracking> = ClickTrackingCreator()
    }

    class ClickTrackingCreator : Parcelable.Creator<ClickTracking> {
        override fun createFromParcel(parcel: Parcel): ClickTracking = with(parcel) {
            // readParcelable uses this class's class loader to resolve the recorded class names.
            // The five reads must stay in the order used by writeToParcel.
            ClickTracking(
                readParcelable(ClickTracking::class.java.classLoader),
                readParcelable(ClickTracking::class.java.classLoader),
                readParcelable(ClickTracking::class.java.classLoader),
                readParcelable(ClickTracking::class.java.classLoader),
                readParcelable(ClickTracking::class.java.classLoader)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ClickTracking>(size)
    }
}
