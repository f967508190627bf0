/*
 * Converts an ItemCard into the HomeItemCardData that the home item card consumes, and converts
 * label-content lists into LmoLabelData. makeStarDeliveryItemCard copies the image, title, badge
 * and buy-count fields and builds price rows only when priceInfo is present. It calls
 * makeLmoLabelData for both the top labels and the bottom meta labels. Styled texts and label
 * background colours are passed as lambdas that call their producers later. A null result from a
 * producer becomes an empty AnnotatedString or Color.Unspecified.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import uiutil.ColorParser
import com.ebay.kr.auction.R
import com.ebay.kr.auction.main.home.data.ItemCard
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceRowInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsImageInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsTextGroupInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsTextInfo
import com.ebay.kr.auction.ui.common.data.HomeItemCardData
import com.ebay.kr.auction.ui.common.data.LmoLabelData
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.ebay.kr.mage.ui.common.toAnnotatedString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.thumbnail.style.ThumbnailShapeType

/**
 * Builds one LmoLabelData per entry, in input order; empty input gives an empty immutable list.
 * Each label's isSingleLine comes from its entry and falls back to false. A missing border color,
 * or one the parser returns null for, becomes Color.Unspecified.
 */
@Composable
internal fun makeLmoLabelData(
    data: List<ImageDisplayContent>,
    isSingleLine: Boolean = true
) = data.map {
    // startPadding is 4 only when the entry has a background colour, and 0 otherwise.
    // backgroundColor is a lambda, so MakeLmoLabelColorLambda runs when the label reads the
    // colour, not while the list is being mapped. A null result becomes Color.Unspecified.
    LmoLabelData(
        imageUrl = it.image?.imageUrl,
        imageAltText = it.image?.altText.orEmpty(),
        text = it.text?.toAnnotatedString(),
        backgroundColor = { MakeLmoLabelColorLambda(it, false)() ?: Color.Unspecified },
        startPadding = if (it.backgroundColor != null) 4 else 0,
        isSingleLine = it.isSingleLine ?: false,
        borderColor = it.borderColor?.let { color -> ColorParser.parseToComposeColorOrNull(color) } ?: Color.Unspecified,
    )
}.toImmutableList()

/**
 * This must run in composition because it reads string resources. The thumbnail is circular only
 * when isCircle is true. A null onClick becomes an empty lambda, so the card always gets a
 * handler. labelText is null unless the item's image label has a labelText. itemTitle keeps only
 * the plain text of labelTexts, so any span styles are dropped.
 */
@Composable
fun makeStarDeliveryItemCard(
    data: ItemCard,
    isCircle: Boolean = false,
    onClick: (() -> Unit)?
) = HomeItemCardData(
    imageUrl = data.image?.imageUrl.orEmpty(),
    imageAltText = data.image?.altText.orEmpty(),
    thumbnailType = if (isCircle) ThumbnailShapeType.Circle else ThumbnailShapeType.Rectangle,
    labelText = data.imageLabel?.labelText?.let { { StarDeliveryItemText(data)() ?: AnnotatedString("") } },
    labelBackgroundColor = data.imageLabel?.bgColor,
    priceDataList = data.priceInfo?.let { priceInfo ->
        val regularPriceDescription = stringResource(R.string.common_price_regular_price_description)
        // These descriptions are resolved only when priceInfo exists. They are passed as
        // accessibility text: the regular-price one to the struck-through row B text, the delivery
        // one to row D, and the discount one to the first grouped text.
        val deliveryPriceDescription = stringResource(R.string.acc_kr_common_delivery_price)
        val discountPriceDescription = stringResource(R.string.common_price_discount_price_description)
        // There are two rows. The first is not a flow row and holds the tag icon, a one-line row A
        // text, and struck-through texts from rows B and C. The second is a flow row with a row D
        // text of up to two lines at size 22, followed by a group of two bold texts at sizes 22
        // and 20.
        persistentListOf(
            CommonPriceRowInfo(
                isFlowRow = false,
                uiDataList = persistentListOf(
                    CommonPriceWithCouponsImageInfo(
                        imageUrl = priceInfo.tagIconUrl,
                    ),
                    CommonPriceWithCouponsTextInfo(
                        styledText = { StarDeliveryPriceRowA(priceInfo)() ?: AnnotatedString("") },
                        textSize = 14,
                        maxLines = 1,
                    ),
                    CommonPriceWithCouponsTextInfo(
                        styledText = { StarDeliveryPriceRowB(priceInfo)() ?: AnnotatedString("") },
                        isStrikethrough = true,
                        textSize = 14,
                        accessibilityText = regularPriceDescription
                    ),
                    CommonPriceWithCouponsTextInfo(
                        styledText = { StarDeliveryPriceRowC(priceInfo)() ?: AnnotatedString("") },
                        isStrikethrough = true,
                        textSize = 14,
                    ),
                ),
            ),
            CommonPriceRowInfo(
                isFlowRow = true,
                uiDataList = persistentListOf(
                    CommonPriceWithCouponsTextInfo(
                        styledText = { StarDeliveryPriceRowD(priceInfo)() ?: AnnotatedString("") },
                        textSize = 22,
                        maxLines = 2,
                        accessibilityText = deliveryPriceDescription
                    ),
                    CommonPriceWithCouponsTextGroupInfo(
                        persistentListOf(
                            CommonPriceWithCouponsTextInfo(
                                styledText = { PriceRowsFirstContent(priceInfo)() ?: AnnotatedString("") },
                                isBold = true,
                                textSize = 22,
                                accessibilityText = discountPriceDescription
                            ),
                            CommonPriceWithCouponsTextInfo(
                                styledText = { PriceRowsSecondContent(priceInfo)() ?: AnnotatedString("") },
                                isBold = true,
                                textSize = 20,
                            )
                        )
                    ),
                ),

            ),
        )
    },
    lmoDataList = data.lmoLabels?.let { labels -> makeLmoLabelData(labels) },
    buyCountText = data.buyCountText?.toAnnotatedString(),
    itemTitle = data.labelTexts?.toAnnotatedString()?.text,
    badgeImageUrl = data.badgeImage?.imageUrl,
    badgeImageAltText = data.badgeImage?.altText,
    onClick = onClick ?: {},
    metaDataList = data.bottomLmoLabels?.let { makeLmoLabelData(it, isSingleLine = false) }
)
