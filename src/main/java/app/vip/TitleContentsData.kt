/*
 * Holds one title-and-content row read from JSON through Gson field names. It joins list diffing
 * by comparing whole values with data-class equality.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class TitleContentsData(
    @SerializedName("ShippingAdditionPopup")
    val shippingAdditionPopup: ShippingAdditionPopup? = null,
    @SerializedName("ContentDetail")
    val contentDetail: String? = null,
    @SerializedName("LandingUrl")
    val landingUrl: String? = null,
    @SerializedName("IsTel")
    val isTel: Boolean = false,
    @SerializedName("LandingHeaderType")
    val landingHeaderType: String? = null,
    @SerializedName("LandingButtonName")
    val landingButtonName: String? = null,
    @SerializedName("HighLightText")
    val highLightTexts: List<String>? = null,
    @SerializedName("HighLightColorCode")
    val highlightColorCode: String? = null,

    @SerializedName("SpecialPartLandingUrl")
    val specialPartLandingUrl: List<String>? = null

) : DiffItem<Any?> {
    /**
     * Both checks use full equality, so a change in any field makes the diff treat the row as a
     * new item. A null or foreign-type argument fails the cast and throws.
     */
    override fun isItemsSame(other: Any?) = this == other as TitleContentsData

    override fun isContentsSame(other: Any?) = this == other as TitleContentsData
}
