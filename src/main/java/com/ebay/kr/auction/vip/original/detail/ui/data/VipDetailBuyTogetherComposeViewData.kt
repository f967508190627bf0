/*
 * Builds the data for one buy-together card from either a free-delivery item or a CPC ad item, and
 * maps the title, image, badge, price layout and first additional fee into a
 * VipDetailBuyTogetherUiData. The two factories differ mainly in tracking. A free-delivery item
 * fills only normalUts, and a CPC item fills the click, detail-view and impression fields and
 * leaves normalUts null. Text that needs Compose, such as colour and string resources, is wrapped
 * in composable lambdas, so it is resolved only when the card renders.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tracking2.UtsTrackingData
import app.vip.FreeDeliveryItem
import app.vip.VipCpcAdResponse
import arch.state.BaseDataItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.ui.common.data.buildLayout
import com.ebay.kr.mage.common.extension.replaceSeparators
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import com.ralmelix.gds.compose.common.ImageData
import uiutil.ColorParser

/**
 * Holds the card's UI data plus its tracking and landing values. Each factory sets one tracking
 * group and nulls the other.
 */
data class VipDetailBuyTogetherComposeViewData(
    val uiData: VipDetailBuyTogetherUiData,
    val cpcItemTrackingClickUrl: String?,
    val cpcItemTrackingGoItemDetailViewUts: UtsTrackingData?,
    val normalUts: UtsTrackingData?,
    val itemDetailViewLandingUrl: String?,
    val cpcItemTrackingViewImpressionUrl: String?,
) : BaseDataItem<VipDetailBuyTogetherUiData>() {
    companion object {
        /**
         * Maps a free-delivery item. isAd is always false and every CPC tracking field is null.
         */
        fun from(freeDeliveryItem: FreeDeliveryItem): VipDetailBuyTogetherComposeViewData {
            val landingUrl = freeDeliveryItem.itemDetailViewUrl
            val tracking = freeDeliveryItem.tracking
            // A null name becomes an empty title before separators are replaced, so title is never
            // null.
            val title = freeDeliveryItem.name.orEmpty().replaceSeparators()
            val imageUrl = freeDeliveryItem.imageUrl
            // The badge is kept only when isBigSmile is exactly true. A null or false flag drops
            // bigSmileImageUrl even when it is set.
            val bigSmileImageUrl = if (freeDeliveryItem.isBigSmile == true) {
                freeDeliveryItem.bigSmileImageUrl
            } else {
                null
            }

            // The price row is built inline here, while the CPC factory passes the whole item to
            // CpcItemObserver instead.
            val vipDetailBuyTogetherItemInfoComposeViewData = buildLayout {
                row(
                    {
                        column {
                            addText {
                                // This lambda runs during composition, which is why LocalContext
                                // and stringResource can be used inside it. It yields two green
                                // bold parts: the price at size 18, then the currency at size 16.
                                // If formattedPrice is null, the first part is empty and only the
                                // currency text is shown.
                                setStyledTextComposable(
                                    styledTextComposable = {
                                        val context = LocalContext.current
                                        val green = ColorParser.colorResToHex(
                                            colorId = R.color.green,
                                            context = context,
                                        )

                                        val price = listOf(
                                            DisplayText(
                                                text = freeDeliveryItem.formattedPrice?.replaceSeparators().orEmpty(),
                                                size = 18,
                                                color = green,
                                                isBold = true,
                                            ),
                                            DisplayText(
                                                text = stringResource(R.string.krw),
                                                size = 16,
                                                color = green,
                                                isBold = true,
                                            )
                                        )
                                        price.toAnnotatedStringList()
                                    }
                                )
                                setBold()
                            }
                        }
                    },
                    false,
                )
            }

            // normalUts carries this item's tracking. The CPC click, detail-view and impression
            // fields stay null.
            return VipDetailBuyTogetherComposeViewData(
                uiData = VipDetailBuyTogetherUiData(
                    title = title,
                    imageUrl = imageUrl,
                    badgeImageUrl = bigSmileImageUrl,
                    priceData = vipDetailBuyTogetherItemInfoComposeViewData,
                    additionalFeeText = {
                        val additionalFees = freeDeliveryItem.additionalFees?.firstOrNull()?.text
                        additionalFees.toAnnotatedStringList(includeBaseStyle = true)
                    },
                    additionalFeeImageData = freeDeliveryItem.additionalFees?.firstOrNull()?.image?.let {
                        // Only the first additional fee's image is used, at a fixed 14.dp width
                        // with FillHeight scaling. A null fee list, empty list or null image gives
                        // null.
                        ImageData(
                            imageUrl = it.imageUrl,
                            width = 14.dp,
                            contentScale = ContentScale.FillHeight,
                        )
                    },
                    isAd = false,
                ),
                cpcItemTrackingClickUrl = null,
                cpcItemTrackingGoItemDetailViewUts = null,
                normalUts = tracking,
                itemDetailViewLandingUrl = landingUrl,
                cpcItemTrackingViewImpressionUrl = null,
            )
        }

        /**
         * Maps a CPC ad item. It fills the three CPC tracking fields and leaves normalUts null.
         */
        fun from(cpcItem: VipCpcAdResponse.VipCpcInfo.CpcItem): VipDetailBuyTogetherComposeViewData {
            val landingUrl = cpcItem.itemDetailViewUrl
            val cpcItemTracking = cpcItem.cpcItemTracking
            val title = cpcItem.goodsName.orEmpty().replaceSeparators()
            val imageUrl = cpcItem.imageUrl
            // Unlike the free-delivery factory, the badge URL is used as given, with no isBigSmile
            // check.
            val bigSmileImageUrl = cpcItem.bigSmileImageUrl
            // The price row content comes from CpcItemObserver built on this item. The second
            // argument is false, as in the free-delivery layout.
            val vipDetailBuyTogetherItemInfoComposeViewData = buildLayout { row(CpcItemObserver(cpcItem), false) }
            // The fee image is computed once at mapping time, but the fee text below stays a
            // lambda that is evaluated when rendered.
            val additionalFeesImageData = cpcItem.additionalFees?.firstOrNull()?.image?.let {
                ImageData(
                    imageUrl = it.imageUrl,
                    width = 14.dp,
                    contentScale = ContentScale.FillHeight,
                )
            }
            // The ad tag shown on the card follows the item's own flag rather than being fixed.
            val isShowAdTag = cpcItem.isShowAdTag
            // If cpcItemTracking is null, the click URL, detail-view UTS and impression URL all
            // become null together.
            return VipDetailBuyTogetherComposeViewData(
                uiData = VipDetailBuyTogetherUiData(
                    title = title,
                    imageUrl = imageUrl,
                    badgeImageUrl = bigSmileImageUrl,
                    priceData = vipDetailBuyTogetherItemInfoComposeViewData,
                    additionalFeeText = {
                        val additionalFees = cpcItem.additionalFees?.firstOrNull()?.text
                        additionalFees.toAnnotatedStringList(includeBaseStyle = true)
                    },
                    additionalFeeImageData = additionalFeesImageData,
                    isAd = isShowAdTag,
                ),
                cpcItemTrackingClickUrl = cpcItemTracking?.clickUrl,
                cpcItemTrackingGoItemDetailViewUts = cpcItemTracking?.goItemDetailView,
                normalUts = null,
                itemDetailViewLandingUrl = landingUrl,
                cpcItemTrackingViewImpressionUrl = cpcItemTracking?.vImpUrl,
            )
        }
    }
}
