/*
 * Gson-mapped model of one listed item: identity, landing URL, images, price, delivery and count
 * texts, promotion and tracking data, all nullable. List diffing matches items by item number,
 * then compares their contents field by field.
 */
package ad.model

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.google.gson.annotations.SerializedName

data class ItemVM(
    @SerializedName("itemNo")
    val itemNo: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("landingUrl")
    val landingUrl: String?,
    @SerializedName("storeLogo")
    val storeLogo: LandingIconTextVM?,
    @SerializedName("etaInfo")
    val etaInfo: List<DisplayText>?,
    @SerializedName("itemImage")
    val itemImage: ImageVM?,
    @SerializedName("promotionImage")
    val promotionImage: ImageVM?,
    @SerializedName("motiveDisplays")
    val motiveDisplays: List<DisplayText>?,
    @SerializedName("priceInfo")
    val priceInfo: PriceInfoVM?,
    @SerializedName("additionalInfo")
    val additionalInfo: AdditionalInfoVM?,
    @SerializedName("deliveryTag")
    val deliveryTag: IconTextVM?,
    @SerializedName("deliveryFeeDisplays")
    val deliveryFeeDisplays: List<DisplayText>?,
    @SerializedName("countInfoDisplays")
    val countInfoDisplays: List<DisplayText>?,
    @SerializedName("lmos")
    val lmos: List<IconTextVM>?,
    @SerializedName("groupItemInfo")
    val groupItemInfo: GroupItemInfo?,
    @SerializedName("promotion")
    val promotion: CouponPromotion?,
    @SerializedName("tracking")
    val tracking: Tracking?,
    @SerializedName("adTracking")
    val adTracking: AdTrackingVM?,
    @SerializedName("metaLabels")
    val metaLabels: List<ImageDisplayContent>?
) : DiffItem<Any?> {
    /**
     * Matches by itemNo alone, so two null itemNo values count as the same item; the cast throws
     * if o is null or not an ItemVM.
     */
    override fun isItemsSame(o: Any?): Boolean {
        return itemNo == (o as ItemVM).itemNo
    }

    /**
     * Data-class equality calls equals on every property, nested models and lists included, so a
     * difference in any field marks the contents as changed.
     */
    override fun isContentsSame(o: Any?): Boolean {
        return this == o as ItemVM
    }
}
