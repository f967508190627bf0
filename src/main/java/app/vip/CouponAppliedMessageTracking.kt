/*
 * Carries open and close tracking data for a coupon-applied message so Android can pass it in a
 * Parcel. writeToParcel and CREATOR must keep the same field order, open then close.
 */
package app.vip

import android.os.Parcel
import android.os.Parcelable
import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName
import markers.ClassTargetMarker

@ClassTargetMarker
data class CouponAppliedMessageTracking(
    @SerializedName("Open")
    val open: UtsTrackingData?,
    @SerializedName("Close")
    val close: UtsTrackingData?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Either value may be null; each is written in turn with the caller's flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(open, flags)
        parcel.writeParcelable(close, flags)
    }

    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<CouponAppliedMessageTracking> {
        /**
         * Reads back in the order written, using this class's class loader to rebuild each
         * UtsTrackingData.
         */
        override fun createFromParcel(source: Parcel) = CouponAppliedMessageTracking(
            open = source.readParcelable<UtsTrackingData>(
                CouponAppliedMessageTracking::class.java.classLoader
            ),
            close = source.readParcelable<UtsTrackingData>(
                CouponAppliedMessageTracking::class.java.classLoader
            )
        )

        override fun newArray(size: Int) = arrayOfNulls<CouponAppliedMessageTracking>(size)
    }
}
