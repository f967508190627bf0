/*
 * Models a banner entry that Gson parses from JSON and that Android passes between components as a
 * Parcelable. The two url helpers take a url from adTracking and add an impId query parameter.
 * They create the impression id on first use and keep it, so later calls reuse the same id. The
 * hand-written writeToParcel and BannerItemCreator must handle the fields in exactly the same
 * order. Each nullable nested object is preceded by a 0 or 1 int flag.
 */
package ad.model

import android.os.Parcel
import android.os.Parcelable
import arch.state.BaseDataItem
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.parcelize.parcelableCreator
import markers.ClassTargetMarker

@ClassTargetMarker
data class BannerItem(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("altText") val altText: String?,
    @SerializedName("landingUrl") val landingUrl: String?,
    @SerializedName("landingTitleName") val landingTitleName: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("backgroundImageUrl") val backgroundImageUrl: String?,
    @SerializedName("tracking") val tracking: Tracking?,
    @SerializedName("adTracking") val adTracking: AdTrackingVM?,
    @SerializedName("isAd") val isAd: Boolean = false,
    @SerializedName("impressionId") var impressionId: String? = null
) : BaseDataItem<BannerItem>(), Parcelable {

    fun getActionUrlWithImpId() = appendImpressionId(adTracking?.clickEvent)

    /**
     * Builds from adTracking's viewImpression url rather than from landingUrl.
     */
    fun getLandingUrlWithImpId() = appendImpressionId(adTracking?.viewImpression)

    /**
     * Returns null for a null or empty url. For example, "c" becomes "c?impId=abc" and "c?a=1"
     * becomes "c?a=1&impId=abc".
     */
    fun appendImpressionId(url: String?): String? {
        return if (url.isNullOrEmpty()) {
            null
        } else {
            val buffer = StringBuilder(url)
            // Once impressionId is set it is kept, so the click url and the view url built
            // afterwards carry the same id.
            if (impressionId == null) {
                generateImpressionId()
            }

            // The if/else is an expression whose value is the StringBuilder returned by either
            // append, so the following appends chain onto that builder.
            if (url.contains("?")) {
                buffer.append("&")
            } else {
                buffer.append("?")
            }.append("impId=")
                .append(impressionId)

            buffer.toString()
        }
    }

    // Only an ad with a view impression url gets an impression id
    fun generateImpressionId() {
        if (adTracking?.viewImpression.isNullOrEmpty()) {
            return
        }
        // A random UUID with its dashes removed leaves 32 hex characters.
        impressionId = UUID.randomUUID().toString()
            .replace("-", "")
    }

    override fun toString(): String =
        "BannerVM(imageUrl=$imageUrl, altText=$altText, landingUrl=$landingUrl, " +
            "landingTitleName=$landingTitleName, backgroundColor=$backgroundColor, " +
            "backgroundImageUrl=$backgroundImageUrl, tracking=$tracking, adTracking=$adTracking, " +
            "isAd=$isAd, impressionId=$impressionId)"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(imageUrl)
        writeString(altText)
        writeString(landingUrl)
        writeString(landingTitleName)
        writeString(backgroundColor)
        writeString(backgroundImageUrl)
        // The int flag tells the creator whether a nested object follows, and the creator reads it
        // at the same position.
        if (tracking == null) {
            writeInt(0)
        } else {
            writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
        if (adTracking == null) {
            writeInt(0)
        } else {
            writeInt(1)
            adTracking.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
        writeInt(if (isAd) 1 else 0)
        writeString(impressionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerItem> = BannerItemCreator()
    }

    class BannerItemCreator : Parcelable.Creator<BannerItem> {
        override fun createFromParcel(parcel: Parcel): BannerItem = with(parcel) {
            // Arguments are read in constructor order, which matches the write order. Nested
            // objects were written directly with writeToParcel and no class name, so their own
            // creators read them back.
            BannerItem(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else parcelableCreator<Tracking>().createFromParcel(parcel),
                if (readInt() == 0) null else parcelableCreator<AdTrackingVM>().createFromParcel(parcel),
                readInt() != 0,
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BannerItem>(size)
    }
}
