/*
 * Provides preview input: one LmoLabelDataBase holding a list of labels, each picked at random
 * from six fixed label styles. A loop fills a mutable list, which is then turned into an immutable
 * list before it is wrapped.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ebay.kr.auction.ui.common.data.LmoLabelDataBase
import com.ebay.kr.auction.ui.common.data.LmoLabelData
import gds.theme.GDSColors
import kotlinx.collections.immutable.toImmutableList
import kotlin.random.Random

/**
 * Supplies one LmoLabelDataBase with randomly picked labels, so the preview can differ on every
 * render.
 */
class LmoLabelDataBaseProvider : PreviewParameterProvider<LmoLabelDataBase> {
    /**
     * sequenceOf takes its argument when the property is initialized. So the random list is built
     * once for each provider instance, and the sequence yields only that one value.
     */
    override val values = sequenceOf(
        LmoLabelDataBase(
            list = mutableListOf<LmoLabelData>().apply {
                for (i in 0 until 30) {
                    // Gives 0 to 5, so every pass adds one label and the list holds 30 labels.
                    val randomValue = Random.nextInt(6)
                    // Each case adds a different style: image plus text, text on gray, a red
                    // single-line label, or image only.
                    when (randomValue) {
                        // Case 0 pairs an image with text on a translucent blue background with
                        // alpha 0x58. It uses startPadding 2, while every other case uses 4.
                        0 -> add(
                            LmoLabelData(
                                imageUrl = "https://pics.shop.example/mobile/single/common/image__arrival-shipping.png",
                                text = "내일(금) 도착보장",
                                backgroundColor = { Color(0x58067DFD) },
                                textColor = Color(0xFF067DFD),
                                startPadding = 2
                            )
                        )
                        // Cases 1 to 3 differ only in their text. All three share the gray100
                        // background and black text.
                        1 -> add(
                            LmoLabelData(
                                text = "무료배송",
                                backgroundColor = { GDSColors.gray100 },
                                textColor = Color.Black,
                                startPadding = 4
                            )
                        )

                        2 -> add(
                            LmoLabelData(
                                text = "1+1",
                                backgroundColor = { GDSColors.gray100 },
                                textColor = Color.Black,
                                startPadding = 4
                            )
                        )

                        3 -> add(
                            LmoLabelData(
                                text = "결제할인 8%",
                                backgroundColor = { GDSColors.gray100 },
                                textColor = Color.Black,
                                startPadding = 4
                            )
                        )

                        // This is the only case that sets isSingleLine to true, so it is the one
                        // that exercises single-line layout.
                        4 -> add(
                            LmoLabelData(
                                text = "single line",
                                backgroundColor = { GDSColors.red600 },
                                textColor = Color.Black,
                                startPadding = 4,
                                isSingleLine = true
                            )
                        )

                        // Image-only label with no text. Its background lambda returns null and
                        // borderColor is null, which covers the label's empty styling.
                        5 -> add(
                            LmoLabelData(
                                imageUrl = "https://pics.shop.example/mobile/single/common/image__arrival-shipping.png",
                                backgroundColor = { null },
                                textColor = Color.Black,
                                startPadding = 4,
                                isSingleLine = false,
                                borderColor = null
                            )
                        )
                    }
                }
            }.toImmutableList()
        )
    )
}
