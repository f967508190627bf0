/*
 * Supplies Compose previews with three sample home item cards through PreviewParameterProvider,
 * which reads values and count. All the cards share one two-row price layout built from the
 * composable text providers in this package. Each card gets its own four random labels. The labels
 * are drawn once, when values is built at construction, so they stay fixed for a provider
 * instance, while the random price text is produced again each time its provider is composed.
 */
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
 * Lint requires every use of this class to run on API level N or later.
 */
@RequiresApi(Build.VERSION_CODES.N)
class HomeItemCardDataProvider : PreviewParameterProvider<HomeItemCardData> {

    // Builds four random labels on every access
    private val lmoLabelList: ImmutableList<LmoLabelData>
        get() = mutableListOf<LmoLabelData>().apply {
            // Each of the four draws adds exactly one label, so duplicates are possible and the
            // order follows the draws.
            repeat(4) {
                // nextInt(6) draws 0 to 5, which matches the six branches, so no draw is lost; for
                // example, draws 1, 1, 3, 5 give two case-1 labels, one case-3 label and one
                // icon-only label.
                when (Random.nextInt(6)) {
                    // This is the only case that sets both an image and text, and it pads 2 where
                    // the text-only cases pad 4.
                    0 -> add(
                        LmoLabelData(
                            imageUrl = "https://pics.store.example/mobile/single/common/image__arrival-shipping.png",
                            text = "내일(금) 도착보장",
                            backgroundColor = FreeDeliveryBadgeColorProvider,
                            textColor = Color(0xFF067DFD),
                            startPadding = 2,
                        )
                    )
                    // Cases 1 to 3 differ only in text and background provider, and all three
                    // providers return GDSColors.gray100.
                    1 -> add(LmoLabelData(text = "무료배송", backgroundColor = LabelColorStandardProvider, textColor = Color.Black, startPadding = 4))
                    2 -> add(LmoLabelData(text = "1+1", backgroundColor = LabelColorSecondaryProvider, textColor = Color.Black, startPadding = 4))
                    3 -> add(LmoLabelData(text = "결제할인 8%", backgroundColor = LabelColorTertiaryProvider, textColor = Color.Black, startPadding = 4))
                    // Only this case sets isSingleLine, so cards can also show a label that
                    // wraps to its own line.
                    4 -> add(LmoLabelData(text = "single line", backgroundColor = LabelColorQuaternaryProvider, textColor = Color.Black, startPadding = 4, isSingleLine = true))
                    // Icon-only case with no text, for previewing a label without text.
                    5 -> add(LmoLabelData(imageUrl = "https://pics.store.example/mobile/single/common/image__arrival-shipping.png", startPadding = 2))
                }
            }
        }.toImmutableList()

    /**
     * Iterates values on each read; with the three entries below, this returns 3.
     */
    override val count: Int get() = values.count()
    /**
     * This must be declared before values, because property initializers run top to bottom and
     * values would otherwise capture an uninitialized list. One instance is shared by all three
     * cards. The first row holds an image entry, the coupon label and the struck-through original
     * price. The second row is a flow row that holds the discount rate, followed by a group in
     * which the price digits and the unit share a baseline.
     */
    private val getPriceList = persistentListOf(
        CommonPriceUiData.CommonPriceRowInfo(
            isFlowRow = false,
            uiDataList = persistentListOf(
                CommonPriceUiData.CommonPriceWithCouponsImageInfo(
                    "e",
                ),
                CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                    styledText = CouponPriceTextProvider,
                    lineHeight = 14,
                    visibleEndMargin = 1
                ),
                CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                    styledText = OriginalPriceTextProvider,
                    isStrikethrough = true,
                    lineHeight = 14
                )
            )
        ),
        CommonPriceUiData.CommonPriceRowInfo(
            isFlowRow = true,
            uiDataList = persistentListOf(
                CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                    styledText = DiscountRateTextProvider,
                    lineHeight = 22,
                    visibleEndMargin = 2
                ),
                CommonPriceUiData.CommonPriceWithCouponsTextGroupInfo(
                    uiDataList = persistentListOf(
                        CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                            styledText = RandomPriceTextProvider,
                            lineHeight = 22,
                            isAlignedByBaseLine = true
                        ),
                        CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                            styledText = WonUnitTextProvider,
                            lineHeight = 20,
                            isAlignedByBaseLine = true
                        )
                    )
                )
            )
        )
    )

    /**
     * Built once, and each card reads lmoLabelList separately, so each card gets its own labels.
     * Only the first card sets labelText and only the third sets thumbnailType, so the previews
     * cover cards with and without a label and with a default and a Circle thumbnail.
     */
    override val values: Sequence<HomeItemCardData> = sequenceOf(
        HomeItemCardData(
            labelText = OneTextProvider,
            labelBackgroundColor = "#7130F3",
            priceDataList = getPriceList,
            lmoDataList = lmoLabelList,
            itemTitle = "매일유업 소화가잘되는 우유 오리지널 190ML 48개",
            rate = AnnotatedString("3.9"),
            buyCountText = AnnotatedString("구매 1만+"),
        ),
        HomeItemCardData(
            labelText = null,
            labelBackgroundColor = "#7130F3",
            priceDataList = getPriceList,
            lmoDataList = lmoLabelList,
            itemTitle = "한우왕 한우 채끝 1+등급 600g 소고기 이력번호 표시 제품임",
            rate = AnnotatedString("4.9"),
            buyCountText = AnnotatedString("구매 1만+"),
        ),
        HomeItemCardData(
            thumbnailType = ThumbnailShapeType.Circle,
            labelText = null,
            labelBackgroundColor = "#7130F3",
            priceDataList = getPriceList,
            lmoDataList = lmoLabelList,
            itemTitle = "(12%+10%) 25ss 인기 우산모음 1+1 원터치 3단우산 초경량우산 케이스 증정 튼튼한 16살대 장우산 당일발송",
            rate = AnnotatedString("3.9"),
            buyCountText = AnnotatedString("구매 1만+"),
        ),
    )
}
