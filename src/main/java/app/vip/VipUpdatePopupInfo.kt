/*
 * Gson maps each capitalized JSON key onto a Kotlin property through @SerializedName, with the
 * nested VipPopupInfo carrying the popup's images, text, type flags and button settings.
 */
package app.vip

import com.ebay.kr.auction.data.UpdatePopupData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson uses it, which means a key missing from the JSON leaves seq at 0 and the other fields null.
 * The private fields are still filled by reflection but can't be read from outside the class.
 */
data class VipUpdatePopupInfo(
    @SerializedName("Seq") private val seq: Int? = 0,
    @SerializedName("StartDate") private val startDate: String? = null,
    @SerializedName("EndDate") private val endDate: String? = null,
    @SerializedName("PopupInfo") val popupInfo: VipPopupInfo? = null,
    @SerializedName("Title") val title: String? = null
) {

    /**
     * Both button fields reuse UpdatePopupData's ButtonInfo type, so their JSON must match that
     * class's layout.
     */
    data class VipPopupInfo(
        @SerializedName("MaxVersion") private val maxVersion: String? = null,
        @SerializedName("MinVersion") private val minVersion: String? = null,
        @SerializedName("BackImageAlt") private val backImageAlt: String? = null,
        @SerializedName("ImageUrl") private val imageUrl: String? = null,
        @SerializedName("ImageUrl1") private val imageUrl1: String? = null,
        @SerializedName("ImageUrl2") private val imageUrl2: String? = null,
        @SerializedName("ImageAlt") private val imageAlt: String? = null,
        @SerializedName("ImageAlt1") private val imageAlt1: String? = null,
        @SerializedName("ImageAlt2") private val imageAlt2: String? = null,
        @SerializedName("BackImageUrl") private val backImageUrl: String? = null,
        @SerializedName("PopupSeq") private val popupSeq: Int? = 0,
        @SerializedName("PopupContent") val popupContent: List<DisplayText>? = null,
        @SerializedName("UpdateType") val updateType: String? = null,
        @SerializedName("BackGroundType") val backGroundType: String? = null,
        @SerializedName("PopupType") private val popupType: String? = null,
        @SerializedName("ButtonInfo") val buttonInfo: UpdatePopupData.PopupInfo.ButtonInfo? = null,
        @SerializedName("CloseButtonInfo") val closeButtonInfo: UpdatePopupData.PopupInfo.ButtonInfo? = null
    )

    /**
     * Gson instances are thread-safe, so one copy can serve all parsing callers.
     */
    companion object {
        // Shared Gson instance exposed as a static field
        @JvmField
        val gson: Gson = Gson()
    }
}
