package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import uiutil.ColorParser
import com.ebay.kr.auction.R
import com.ebay.kr.auction.main.home.data.ItemCard
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceImageInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceRowInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceTextGroupInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceTextInfo
import com.ebay.kr.auction.ui.common.data.HomeItemCardData
import com.ebay.kr.auction.ui.common.data.LmoLabelData
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.thumbnail.style.ThumbnailShapeType

/**
 * Builds one LmoLabelData per entry, in input order; empty input gives an empty immutable list.
 * The isSingleLine parameter only sets minLineHeight. Each label's own isSingleLine comes from its
 * entry and falls back to false. A missing border color, or one the parser returns null for,
 * becomes Color.Unspecified.
 */
@Composable
internal fun makeLmoLabelData(
    data: List<ImageDisplayContent>,
    isSingleLine: Boolean = true
) = data.map {
    // Padding is 4 only when the entry has a background color, otherwise 0.
    LmoLabelData(
        imageUrl = it.image?.imageUrl,
        imageDescription = it.image?.altText.orEmpty(),
        text = it.text?.toAnnotatedStringList(needUpdateAnalyticsTarget = true),
        backgroundColor = MakeLmoLabelColorLambda(it, false),
        horizontalPadding = if (it.backgroundColor != null) 4 else 0,
        isSingleLine = it.isSingleLine ?: false,
        borderColor = it.borderColor?.let { color -> ColorParser.parseToComposeColorOrNull(color) } ?: Color.Unspecified,
        minLineHeight = isSingleLine
    )
}.toImmutableList()

@Composable
fun makeStarDeliveryItemCard(
    data: ItemCard,
    isCircle: Boolean = false,
    onClick: (() -> Unit)?
) = HomeItemCardData(
    imageUrl = data.image?.imageUrl.orEmpty(),
    contentDescription = data.image?.altText.orEmpty(),
    imageShapeType = if (isCircle) ThumbnailShapeType.Circle else ThumbnailShapeType.Rectangle,
    text = StarDeliveryItemText(data),
    imageLabelText = data.imageLabel?.bgColor,
    priceDataList = data.priceInfo?.let { priceInfo ->
        persistentListOf(
            CommonPriceRowInfo(
                enableBorder = false,
                items = persistentListOf(
                    CommonPriceImageInfo(
                        iconUrl = priceInfo.tagIconUrl,
                        priority = 1
                    ),
                    CommonPriceTextInfo(
                        text = StarDeliveryPriceRowA(priceInfo),
                        textSizeSp = 14,
                        maxLines = 1,
                    ),
                    CommonPriceTextInfo(
                        text = StarDeliveryPriceRowB(priceInfo),
                        hasStrikeThrough = true,
                        textSizeSp = 14,
                        enableWrapContent = true,
                        contentDescription = stringResource(R.string.common_price_regular_price_description)
                    ),
                    CommonPriceTextInfo(
                        text = StarDeliveryPriceRowC(priceInfo),
                        hasStrikeThrough = true,
                        textSizeSp = 14,
                        enableWrapContent = true,
                    ),
                ),
            ),
            CommonPriceRowInfo(
                enableBorder = true,
                items = persistentListOf(
                    CommonPriceTextInfo(
                        StarDeliveryPriceRowD(priceInfo),
                        textSizeSp = 22,
                        maxLines = 2,
                        contentDescription = stringResource(R.string.acc_kr_common_delivery_price)
                    ),
                    CommonPriceTextGroupInfo(
                        persistentListOf(
                            CommonPriceTextInfo(
                                text = PriceRowsFirstContent(priceInfo),
                                useBoldFont = true,
                                textSizeSp = 22,
                                enableWrapContent = true,
                                contentDescription = stringResource(R.string.common_price_discount_price_description)
                            ),
                            CommonPriceTextInfo(
                                text = PriceRowsSecondContent(priceInfo),
                                useBoldFont = true,
                                textSizeSp = 20,
                                enableWrapContent = true,
                            )
                        )
                    ),
                ),

            ),
        )
    },
    lmoDataList = data.lmoLabels?.let { labels -> makeLmoLabelData(labels) },
    buyCountText = data.buyCountText,
    shopName = data.labelTexts?.toAnnotatedStringList(needUpdateAnalyticsTarget = true),
    dDayText = data.metaTexts?.toAnnotatedStringList(needUpdateAnalyticsTarget = true),
    badgeImage = data.badgeImage?.imageUrl,
    badgeImageDesc = data.badgeImage?.altText,
    onClick = onClick,
    blueLmoDataList = data.bottomLmoLabels?.let { makeLmoLabelData(it, isSingleLine = false) }
)
