package com.ebay.kr.auction.ui.common.compose

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.thumbnail.style.ThumbnailShapeType
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData
import com.ebay.kr.auction.ui.common.data.HomeItemCardData
import com.ebay.kr.auction.ui.common.data.LmoLabelData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.random.Random

/**
 * Nothing shown in this file calls an API that needs this level.
 */
@RequiresApi(Build.VERSION_CODES.N)
class HomeItemCardDataProvider : PreviewParameterProvider<HomeItemCardData> {

    // Builds four random labels on every access
    private val lmoLabelList: ImmutableList<LmoLabelData>
        get() = mutableListOf<LmoLabelData>().apply {
            // Each pass draws one case, so cases can repeat within a list.
            repeat(4) {
                when (Random.nextInt().rem(6)) {
                    0 -> add(
                        LmoLabelData(
                            iconUrl = "https://pics.store.example/mobile/single/common/image__arrival-shipping.png",
                            labelText = "내일(금) 도착보장",
                            labelTextColorProvider = FreeDeliveryBadgeColorProvider,
                            labelBackgroundColor = Color(0xFF067DFD),
                            spacerWidth = 2,
                        )
                    )
                    1 -> add(LmoLabelData(labelText = "무료배송", labelTextColorProvider = LabelColorStandardProvider, labelBackgroundColor = Color.Black, spacerWidth = 4))
                    2 -> add(LmoLabelData(labelText = "1+1", labelTextColorProvider = LabelColorSecondaryProvider, labelBackgroundColor = Color.Black, spacerWidth = 4))
                    3 -> add(LmoLabelData(labelText = "결제할인 8%", labelTextColorProvider = LabelColorTertiaryProvider, labelBackgroundColor = Color.Black, spacerWidth = 4))
                    // Only this case sets breakToNextLine, so cards can also show a label that
                    // wraps to its own line.
                    4 -> add(LmoLabelData(labelText = "single line", labelTextColorProvider = LabelColorQuaternaryProvider, labelBackgroundColor = Color.Black, spacerWidth = 4, breakToNextLine = true))
                    // Icon-only case with no labelText, for previewing a label without text.
                    5 -> add(LmoLabelData(iconUrl = "https://pics.store.example/mobile/single/common/image__arrival-shipping.png", spacerWidth = 2))
                }
            }
        }.toImmutableList()

    /**
     * This getter reads values at call time, so declaring it before values is fine. With the three
     * cards below it is 3.
     */
    override val count: Int get() = values.count()
    /**
     * This must stay declared above values. Property initializers run in order, and values reads
     * this list during construction. All cards share this same list instance.
     */
    private val getPriceList = persistentListOf(
        CommonPriceUiData.CommonPriceRowInfo(
            isCommaNeeded = false,
            commonPrices = persistentListOf(
                CommonPriceUiData.CommonPriceWithCouponsImageInfo(
                    "e",
                    needTopPadding = true
                ),
                CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                    textProvider = CouponPriceTextProvider,
                    textWeight = "normal",
                    lineHeight = 14,
                    endPadding = 1
                ),
                CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                    textProvider = OriginalPriceTextProvider,
                    textWeight = "normal",
                    needStrikethrough = true,
                    lineHeight = 14
                )
            )
        ),
        CommonPriceUiData.CommonPriceRowInfo(
            isCommaNeeded = true,
            commonPrices = persistentListOf(
                CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                    textProvider = DiscountRateTextProvider,
                    lineHeight = 22,
                    endPadding = 2
                ),
                CommonPriceUiData.CommonPriceWithCouponsTextGroupInfo(
                    textList = persistentListOf(
                        CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                            textProvider = RandomPriceTextProvider,
                            needLeftPadding = true,
                            lineHeight = 22,
                            alignToBaseline = true
                        ),
                        CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                            textProvider = WonUnitTextProvider,
                            needLeftPadding = true,
                            lineHeight = 20,
                            alignToBaseline = true
                        )
                    )
                )
            )
        )
    )

    /**
     * Built once per provider instance, and lmoLabelList is read once per card. Each card
     * therefore gets its own random labels, which stay fixed for the life of the instance. The
     * cards differ in badge (present or null), thumbnail shape and title length.
     */
    override val values: Sequence<HomeItemCardData> = sequenceOf(
        HomeItemCardData(
            badgeTextProvider = OneTextProvider,
            badgeColor = "#7130F3",
            priceList = getPriceList,
            labelList = lmoLabelList,
            title = "매일유업 소화가잘되는 우유 오리지널 190ML 48개",
            evaluationValue = AnnotatedString("3.9"),
            countNumberOfPurchasedText = AnnotatedString("구매 1만+"),
        ),
        HomeItemCardData(
            badgeTextProvider = null,
            badgeColor = "#7130F3",
            priceList = getPriceList,
            labelList = lmoLabelList,
            title = "한우왕 한우 채끝 1+등급 600g 소고기 이력번호 표시 제품임",
            evaluationValue = AnnotatedString("4.9"),
            countNumberOfPurchasedText = AnnotatedString("구매 1만+"),
        ),
        HomeItemCardData(
            imageShapeType = ThumbnailShapeType.Circle,
            badgeTextProvider = null,
            badgeColor = "#7130F3",
            priceList = getPriceList,
            labelList = lmoLabelList,
            title = "(12%+10%) 25ss 인기 우산모음 1+1 원터치 3단우산 초경량우산 케이스 증정 튼튼한 16살대 장우산 당일발송",
            evaluationValue = AnnotatedString("3.9"),
            countNumberOfPurchasedText = AnnotatedString("구매 1만+"),
        ),
    )
}
