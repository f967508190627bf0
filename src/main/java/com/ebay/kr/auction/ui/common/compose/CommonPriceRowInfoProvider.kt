/*
 * Supplies sample price layouts to Compose previews through PreviewParameterProvider, whose values
 * sequence is iterated by a preview taking a @PreviewParameter argument, one render per element.
 * Each of the three elements is a CommonPriceUiBaseData with two rows. The first row holds an
 * image, a red label and a gray struck-through price. The second row holds a red percentage
 * followed by a grouped number and unit. The first sample calls the data constructors with plain
 * text, colorType and size fields; the second passes styledText composables built from
 * DisplayText; the third describes nearly the same layout through the buildLayout builder.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData
import com.ebay.kr.auction.ui.common.data.buildLayout
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview tooling creates parameter providers through a no-argument constructor, so this class
 * takes no parameters and keeps all its data in the values property.
 */
class CommonPriceRowInfoProvider : PreviewParameterProvider<CommonPriceUiData.CommonPriceUiBaseData> {

    /**
     * sequenceOf receives all three samples as evaluated arguments, so every sample, including the
     * buildLayout call, is built once when the provider is constructed rather than when the
     * sequence is iterated; the order is constructor sample, styled sample, builder sample.
     */
    override val values: Sequence<CommonPriceUiData.CommonPriceUiBaseData> = sequenceOf(
            CommonPriceUiData.CommonPriceUiBaseData(
                persistentListOf(
                    CommonPriceUiData.CommonPriceRowInfo(
                        isFlowRow = false,
                        uiDataList = persistentListOf(
                            CommonPriceUiData.CommonPriceWithCouponsImageInfo(
                                imageUrl = "e",
                                endMarginDp = 1,
                            ),
                            CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                styledText = null,
                                normalText = "쿠폰적용가",
                                colorType = CommonPriceUiData.TextColorType.Red,
                                visibleEndMargin = 1,
                                textSize = 11,
                                lineHeight = 14,
                            ),
                            CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                styledText = null,
                                normalText = "999,999",
                                colorType = CommonPriceUiData.TextColorType.Gray,
                                isAlignedByBaseLine = true,
                                textSize = 11,
                                lineHeight = 14,
                                isStrikethrough = true,
                            ),
                            CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                styledText = null,
                                normalText = "원",
                                colorType = CommonPriceUiData.TextColorType.Gray,
                                isAlignedByBaseLine = true,
                                textSize = 11,
                                lineHeight = 14,
                                isStrikethrough = true,
                            )
                        )
                    ),
                    CommonPriceUiData.CommonPriceRowInfo(
                        isFlowRow = false,
                        uiDataList = persistentListOf(
                            CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                styledText = null,
                                normalText = "16%",
                                colorType = CommonPriceUiData.TextColorType.Red,
                                visibleEndMargin = 2,
                                isAlignedByBaseLine = false,
                                textSize = 15,
                                lineHeight = 22,
                            ),
                            CommonPriceUiData.CommonPriceWithCouponsTextGroupInfo(
                                persistentListOf(
                                    CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                        styledText = null,
                                        normalText = "9,999,000",
                                        colorType = CommonPriceUiData.TextColorType.Red,
                                        isBold = true,
                                        isAlignedByBaseLine = false,
                                        textSize = 16,
                                        lineHeight = 22,
                                    ),
                                    CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                        styledText = null,
                                        normalText = "원",
                                        colorType = CommonPriceUiData.TextColorType.Red,
                                        isBold = true,
                                        isAlignedByBaseLine = true,
                                        textSize = 14,
                                        lineHeight = 20
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            CommonPriceUiData.CommonPriceUiBaseData(persistentListOf(
                CommonPriceUiData.CommonPriceRowInfo(
                    isFlowRow = false,
                    uiDataList = persistentListOf(
                        CommonPriceUiData.CommonPriceWithCouponsImageInfo(
                            imageUrl = "e",
                            endMarginDp = 1,
                        ),
                        CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                            normalText = "normal",
                            visibleEndMargin = 1,
                            lineHeight = 14,
                            styledText = @Composable {
                                // This entry sets no colorType or textSize. The size 11 and color
                                // #C92931 passed to DisplayText take the place of the red, size-11
                                // fields that the first sample sets on the same label. normalText
                                // is also given as "normal".
                                DisplayText(text = "쿠폰적용가", size = 11, color = "#C92931")
                                        .toAnnotatedString()
                            },
                        ),
                        CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                            styledText = @Composable {
                                // Here the struck-through price and its unit are one styled
                                // string, "999,999원". The first and third samples split them into
                                // two text entries, "999,999" and "원", each with its own
                                // strikethrough and baseline flags.
                                DisplayText(text = "999,999원", size = 11, color = "#A4ACBB")
                                        .toAnnotatedString()
                            },
                            normalText = "normal",
                            isStrikethrough = true,
                            lineHeight = 14,
                        ),
                    )
                ),
                CommonPriceUiData.CommonPriceRowInfo(
                    isFlowRow = false,
                    uiDataList = persistentListOf(
                        CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                            styledText = @Composable {
                                // Only visibleEndMargin 2 and lineHeight 22 remain as fields. The
                                // size 15 and red color of the first sample's percentage move into
                                // the DisplayText arguments.
                                DisplayText(text = "16%", size = 15, color = "#C92931")
                                        .toAnnotatedString()
                            },
                            visibleEndMargin = 2,
                            lineHeight = 22,
                        ),
                        CommonPriceUiData.CommonPriceWithCouponsTextGroupInfo(persistentListOf(
                            CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                styledText = @Composable {
                                    // This number reads "9,999,999" and is flagged for baseline
                                    // alignment. The first and third samples use "9,999,000" with
                                    // baseline alignment off, so the second rows of the samples do
                                    // not match exactly.
                                    DisplayText(text = "9,999,999", size = 16, color = "#C92931")
                                            .toAnnotatedString()
                                },
                                isBold = true,
                                isAlignedByBaseLine = true,
                                lineHeight = 22,
                            ),
                            CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                styledText = @Composable {
                                    // The unit is size 14 with line height 20, beside the number's
                                    // size 16 and line height 22. Both entries of this group are
                                    // bold and flagged for baseline alignment.
                                    DisplayText(text = "원", size = 14, color = "#C92931")
                                            .toAnnotatedString()
                                },
                                isBold = true,
                                isAlignedByBaseLine = true,
                                lineHeight = 20,
                            ),
                        ))
                    )
                )
            )),
            buildLayout {
                // Each row block adds one row in order, a plain Row as in the samples above.
                row({
                    // The image URL is passed positionally and the trailing block configures the
                    // entry. setEndMarginDp(1) matches endMarginDp = 1 in the constructor samples.
                    image("e") {
                        setEndMarginDp(1)
                    }
                    text {
                        // The label here is "쿠폰적용가~!", so the builder sample's first label differs
                        // from the other two samples by its trailing "~!".
                        setNormalText("쿠폰적용가~!")
                        setLineHeight(14)
                        setVisibleEndMargin(1)
                        setTextSize(11)
                        setColorType(CommonPriceUiData.TextColorType.Red)
                    }
                    text {
                        setNormalText("999,999")
                        setLineHeight(14)
                        setTextSize(11)
                        // setStrikethrough takes no argument, where the constructor samples pass
                        // isStrikethrough = true.
                        setStrikethrough()
                        setAlignedByBaseLine(true)
                        setColorType(CommonPriceUiData.TextColorType.Gray)
                    }
                    // As in the first sample, the unit is its own gray, size-11, struck-through
                    // entry with baseline alignment on, following the price entry above.
                    text {
                        setNormalText("원")
                        setLineHeight(14)
                        setTextSize(11)
                        setStrikethrough()
                        setAlignedByBaseLine(true)
                        setColorType(CommonPriceUiData.TextColorType.Gray)
                    }
                })
                row({
                    text {
                        // The percentage repeats the first sample's values: size 15, line height
                        // 22, red, baseline alignment off, visible end margin 2.
                        setNormalText("16%")
                        setLineHeight(22)
                        setTextSize(15)
                        setColorType(CommonPriceUiData.TextColorType.Red)
                        setAlignedByBaseLine(false)
                        setVisibleEndMargin(2)
                    }
                    // The column block sits in the position where the other samples place a
                    // CommonPriceWithCouponsTextGroupInfo. Its entries are added with addText, not
                    // text.
                    column {
                        addText {
                            // This entry is set only through setStyledTextComposable plus the
                            // alignment and bold calls below. It calls no line height, size or
                            // color setter, so size 16 and #C92931 are carried only by the
                            // DisplayText arguments.
                            setStyledTextComposable {
                                DisplayText(text = "9,999,000", size = 16, color = "#C92931")
                                        .toAnnotatedString()
                            }
                            setAlignedByBaseLine(false)
                            // setBold takes no argument, matching isBold = true in the constructor
                            // samples.
                            setBold()
                        }
                        // The unit uses plain-text setters (size 14, line height 20, red, baseline
                        // alignment on) while its neighbor in the same column uses a styled
                        // composable. The two forms are mixed within one group.
                        addText {
                            setNormalText("원")
                            setLineHeight(20)
                            setTextSize(14)
                            setColorType(CommonPriceUiData.TextColorType.Red)
                            setAlignedByBaseLine(true)
                            setBold()
                        }
                    }
                })
            }
        )
}
