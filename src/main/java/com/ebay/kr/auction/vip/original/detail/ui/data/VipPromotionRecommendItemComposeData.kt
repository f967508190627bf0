/*
 * Turns one recommended item from the VIP promotion response into an immutable Compose list item.
 * It bundles display data (thumbnail, badge, title, fee, reviews and a price layout built row by
 * row) with click and cart tracking, the landing URL and the item number. The companion `from`
 * builds each instance, and list diffing uses isItemsSame for identity and isContentsSame for full
 * data-class equality.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Immutable
import app.tracking2.UtsTrackingData
import app.vip.RecommendedItemsBsd
import arch.state.BaseDataItem
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData
import com.ebay.kr.auction.ui.common.data.buildLayout
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.ui.common.toAnnotatedStringList

@Immutable
data class VipPromotionRecommendItemComposeData(
    val uiData: VipPromotionRecommendItemUiData,
    val isCartVisible: Boolean,
    val clickTracking: UtsTrackingData?,
    val clickUrl: String?,
    val isSmileDelivery: Boolean,
    val cartTracking: UtsTrackingData?,
    val itemNo: String?
) : BaseDataItem<Any>() {
    /**
     * Compares all seven constructor fields through data-class equality.
     */
    override fun isContentsSame(otherItem: Any): Boolean {
        // otherItem is non-null Any, so an object of another type makes this cast throw
        // ClassCastException rather than yield null.
        val other = otherItem as VipPromotionRecommendItemComposeData?
        return this == other
    }

    override fun isItemsSame(otherItem: Any): Boolean {
        // Unlike isContentsSame, this cast is to the non-null type, so another type also throws
        // here.
        val other = otherItem as VipPromotionRecommendItemComposeData
        // Identity needs both itemNo and uiData to match, so a changed price or title counts as a
        // different item. Two items whose itemNo is null and whose uiData is equal count as the
        // same.
        return itemNo == other.itemNo && uiData == other.uiData
    }
    companion object {
        fun from(item: RecommendedItemsBsd.Tab.Item): VipPromotionRecommendItemComposeData {
            // A missing image URL becomes an empty string, while the badge URL on the next line
            // stays nullable.
            val imageUrl = item.imageUrl ?: ""
            val bigsmileUrl = item.bigSmileImageUrl
            val priceUiData: CommonPriceUiData.CommonPriceUiBaseData = buildLayout {
                // When priceInfo is null, the lambda returns early and the layout gets no rows.
                with(item.priceInfo ?: return@buildLayout) {
                    // The top row is built only if at least one of tag icon, origin price or price
                    // description is present.
                    if (
                        tagIconUrl.isNonEmpty() ||
                        !originPrice.isNullOrEmpty() ||
                        !priceDescription.isNullOrEmpty()
                    ) {
                        row({
                            if (tagIconUrl.isNonEmpty()) {
                                image(tagIconUrl) {
                                    setEndMarginDp(2)
                                }
                            }
                            if (!originPrice.isNullOrEmpty()) {
                                text {
                                    setStyledTextComposable { originPrice.toAnnotatedStringList(isItalic = false) }
                                    // The origin price is struck through, and the description
                                    // after it is italic.
                                    setStrikethrough()
                                }
                            }
                            if (!priceDescription.isNullOrEmpty()) {
                                text {
                                    setStyledTextComposable { priceDescription.toAnnotatedStringList(isItalic = true) }
                                }
                            }
                        })
                    }

                    // This main price row is added whenever priceInfo exists, even when both the
                    // discount and price texts are missing.
                    row({
                        if (!discountRateText.isNullOrEmpty()) {
                            text {
                                setStyledTextComposable { discountRateText.toAnnotatedStringList(isItalic = false) }
                                // This adds spacing between the discount rate and the bold price
                                // that follows it.
                                setVisibleEndMargin(2)
                            }
                        }
                        if (!priceTexts.isNullOrEmpty()) {
                            text {
                                setStyledTextComposable { priceTexts.toAnnotatedStringList(isItalic = false) }
                                setBold()
                            }
                        }
                    })
                    // A third row holds the additional info only when it is non-empty.
                    if (!additionalInfo.isNullOrEmpty()) {
                        row({
                            text {
                                setStyledTextComposable { additionalInfo.toAnnotatedStringList(isItalic = false) }
                            }
                        })
                    }
                }

            }
            // A null name becomes an empty title, while the fee, review count and star point stay
            // nullable.
            val itemName = item.itemName ?: ""
            val additionalFeeText = item.additionalFeeText
            val additionalFeeImageUrl = item.additionalFeeImageUrl
            val commentCount = item.reviewCountText
            val starPoint = item.reviewStarPoint

            val uiData = VipPromotionRecommendItemUiData(
                thumbnailUrl = imageUrl,
                badgeImageUrl = bigsmileUrl,
                priceData = priceUiData,
                itemTitle = itemName,
                additionalFeeText = additionalFeeText,
                additionalFeeImageUrl = additionalFeeImageUrl,
                itemReviewCount = commentCount,
                itemStarRate = starPoint

            )
            // The cart flags are true only when cartInfo exists and the flag is exactly true, so a
            // null cartInfo gives false for both and a null cartTracking.
            return VipPromotionRecommendItemComposeData(
                uiData = uiData,
                isCartVisible = item.cartInfo?.isCartVisible == true,
                clickTracking = item.tracking,
                clickUrl = item.landingUrl,
                isSmileDelivery = item.cartInfo?.isSmileDelivery == true,
                cartTracking = item.cartInfo?.cartTracking,
                itemNo = item.itemNo
            )
        }
    }
}
