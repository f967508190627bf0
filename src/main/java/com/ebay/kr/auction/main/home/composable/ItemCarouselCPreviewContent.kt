/*
 * Builds sample carousel data and renders it with moduleUiItemCarousel. One invocation fills a
 * list of eleven HomeItemCardData entries. Each entry gets a random title, a random one-decimal
 * number text, a fixed purchase-count text, zero to four random labels and two fixed price rows.
 * The list then goes to the carousel together with a title header. The values come from
 * kotlin.random.Random and are not remembered, so each composition of this content yields
 * different cards.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ebay.kr.auction.main.home.data.ModuleUiItemCarouselCData
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceRowInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsImageInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsTextGroupInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsTextInfo
import com.ebay.kr.auction.ui.common.data.HomeItemCardData
import com.ebay.kr.auction.ui.common.data.LmoLabelData
import com.ebay.kr.auction.ui.common.data.ModuleTitleHeaderData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlin.random.Random

/**
 * Private object typed as a composable function; invoking it composes the whole carousel.
 */
private object ItemCarouselCPreviewContent : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        val headerData = ModuleTitleHeaderData("Main Title", "Sub Title", "Button Text")
        // Filled mutably in the loop and converted with toImmutableList when the carousel data is
        // built.
        val items = mutableListOf<HomeItemCardData>()
        
        // 0..10 is inclusive, so the loop makes eleven cards with indices 0 through 10.
        for (index in 0..10) {
            // A fixed prefix followed by 0 to 29 random characters, since nextInt(30) excludes 30;
            // a draw of 0 leaves only the prefix.
            val title = buildString {
                append("상품명 ")
                repeat(Random.nextInt(30)) {
                    // Each code point is drawn from 0xAC00 up to but not including 0xC350.
                    append(Random.nextInt(0xAC00, 0xC350).toChar())
                }
            }
            
            // Two random digits joined by a dot, each 0 to 9; for example, draws of 4 and 7 give
            // "4.7". This text becomes the card's parcel.
            val discountRate = DisplayText(
                text = "${Random.nextInt(10)}.${Random.nextInt(10)}",
                textClr = "#2E323A",
                textSize = 12
            ).toAnnotatedString()
            
            // The same text for every card, passed as the card's option.
            val purchaseCount = DisplayText(
                text = "구매 5만+",
                textClr = "#666D7A",
                textSize = 12
            ).toAnnotatedString()
            
            // Created fresh for each card. The four draws can land on the same branch more than
            // once, so a label may repeat, and the list ends with 0 to 4 entries.
            val labelList = mutableListOf<LmoLabelData>()
            repeat(4) {
                // 음수 나머지는 어느 분기에도 해당하지 않아 라벨이 추가되지 않음
                when (Random.nextInt().rem(4)) {
                    // Only this branch sets an image URL and a padding of 2; the other three are
                    // text-only labels with a black label color and a padding of 4.
                    0 -> labelList.add(
                        LmoLabelData(
                            imageUrl = "https://images.example/mobile/single/common/image__arrival-shipping.png",
                            text = "내일(금) 도착보장",
                            textColor = CarouselPreviewColorLambda,
                            labelColor = Color(0xFF067DFD),
                            textPadding = 2
                        )
                    )
                    1 -> labelList.add(
                        LmoLabelData(
                            text = "무료배송",
                            textColor = CarouselPreviewThemeColorLambda,
                            labelColor = Color.Black,
                            textPadding = 4
                        )
                    )
                    2 -> labelList.add(
                        LmoLabelData(
                            text = "1+1",
                            textColor = CarouselPreviewThemeColorLambda2,
                            labelColor = Color.Black,
                            textPadding = 4
                        )
                    )
                    3 -> labelList.add(
                        LmoLabelData(
                            text = "결제할인 8%",
                            textColor = CarouselPreviewThemeColorLambda3,
                            labelColor = Color.Black,
                            textPadding = 4
                        )
                    )
                }
            }
            
            // Thumbnail, highlight color and price rows are identical on every card; only the
            // title, number text, labels and index differ.
            items.add(
                HomeItemCardData(
                    thumbnailUrl = "https://picsum.photos/200/300",
                    lmoLabels = labelList.toPersistentList(),
                    title = title,
                    parcel = discountRate,
                    option = purchaseCount,
                    highlightColor = "#FF0000",
                    priceComponents = persistentListOf(
                        CommonPriceRowInfo(
                            isNextLineTextBelow = false,
                            topRowComponents = persistentListOf(
                                CommonPriceWithCouponsImageInfo(
                                    imageUrl = "https://picsum.photos/200/300",
                                    ratio = 1
                                ),
                                CommonPriceWithCouponsTextInfo(
                                    text = CarouselPreviewPriceTextLambda,
                                    textSize = 14,
                                    textWeight = 1
                                ),
                                CommonPriceWithCouponsTextInfo(
                                    text = RandomPriceText,
                                    isStrikeThrough = true,
                                    textSize = 14
                                )
                            )
                        ),
                        CommonPriceRowInfo(
                            isNextLineTextBelow = true,
                            topRowComponents = persistentListOf(
                                CommonPriceWithCouponsTextInfo(
                                    text = RandomPercentText,
                                    textSize = 22,
                                    textWeight = 2
                                ),
                                CommonPriceWithCouponsTextGroupInfo(
                                    persistentListOf(
                                        CommonPriceWithCouponsTextInfo(
                                            text = RandomCountText,
                                            textSize = 22,
                                            needMargin = true
                                        ),
                                        CommonPriceWithCouponsTextInfo(
                                            text = WonUnitLambda,
                                            needMargin = true,
                                            textSize = 20,
                                            underlineFirstCharacter = true
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    index = IndexTextLambda(index),
                    onClick = EmptyClickLambda
                )
            )
        }
        
        // The header and the eleven cards reach the carousel in loop order, with cardClipShapeTag
        // set to true.
        moduleUiItemCarousel(
            data = ModuleUiItemCarouselCData(
                headerData = headerData,
                contentItemList = items.toImmutableList(),
                cardClipShapeTag = true
            )
        )
    }
}
