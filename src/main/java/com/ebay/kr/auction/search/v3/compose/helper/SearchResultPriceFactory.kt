/*
 * Builds the price layout for a search result item from a PriceInfo, using the buildLayout DSL
 * with an upper row and a weighted bottom row. Each segment is added only when its source field
 * has non-empty text, so a null or empty field yields no element rather than a blank one. The
 * upper row holds the prefix and struck-through end icons. The bottom row holds the primary icon,
 * suffix-or-hint text, secondary-icon-or-title text and a description image. Text is supplied as
 * composable lambdas, so LocalContext and the styled strings are resolved at composition time.
 */
package com.ebay.kr.auction.search.v3.compose.helper

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v3.data.PriceInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceUiBaseData
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.ImageSizeType
import com.ebay.kr.auction.ui.common.data.buildLayout
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.ui.common.priceToWonDisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import gds.theme.GDSColors
import uiutil.ColorParser as ColorHelper

/**
 * 금액 형식
 */
fun PriceInfo.toSearchResultPageItemPrice(): CommonPriceUiBaseData {
    return buildLayout {
        // 상단영역
        row {
            // Prefix text keeps a 1-unit gap before the end icon when it is visible.
            prefixIcon?.takeIf { !it.text.isNullOrEmpty() }?.let { prefixIcon ->
                text {
                    setStyledTextComposable {
                        prefixIcon.toAnnotatedString(
                            removeOnlyPlaceholder = true,
                        )
                    }
                    setVisibleEndMargin(1)
                }
            }
            // Only endIcon gates this element; loadingIcon is appended after it, so a loadingIcon
            // alone never shows here.
            endIcon?.takeIf { !it.text.isNullOrEmpty() }?.let {
                text {
                    setStyledTextComposable {
                        listOfNotNull(
                            endIcon,
                            loadingIcon,
                        ).toAnnotatedStringList(
                            removeOnlyPlaceholder = true,
                        )
                    }
                    // Strikethrough covers the whole element, both endIcon and any loadingIcon.
                    setStrikethrough()
                }
            }
        }
        // 하단영역
        bottomRow(
            content = {
                primaryIcon?.takeIf { !it.text.isNullOrEmpty() }?.let { primaryIcon ->
                    text {
                        setStyledTextComposable {
                            primaryIcon.toAnnotatedString(
                                removeOnlyPlaceholder = true,
                            )
                        }
                        // A 3-unit gap separates the primary icon from the following text.
                        setVisibleEndMargin(3)
                    }
                }
                if (!suffixIcon?.text.isNullOrEmpty() || !hint.isNullOrEmpty()) {
                    text {
                        setStyledTextComposable {
                            // A suffixIcon with non-empty text wins; hint is used only when
                            // suffixIcon is null or its text is empty.
                            suffixIcon?.takeIf { !it.text.isNullOrEmpty() }?.toAnnotatedString(
                                removeOnlyPlaceholder = true,
                            ) ?: AnnotatedString(hint.orEmpty())
                        }
                        // Fixed 14 dp bold gray900 styling applies whether suffixIcon or hint
                        // supplies the text.
                        setTextSize(14)
                        setUseDp()
                        setBold()
                        setTextColor { GDSColors.gray900 }
                        setVisibleEndMargin(2)
                    }
                }
                if (!secondaryIcon?.text.isNullOrEmpty() || !title.isNullOrEmpty()) {
                    text {
                        setStyledTextComposable {
                            // secondaryIcon wins over title, and startIcon is shown only together
                            // with secondaryIcon.
                            if (secondaryIcon?.text.isNonEmpty()) {
                                listOfNotNull(
                                    secondaryIcon,
                                    startIcon,
                                ).toAnnotatedStringList(
                                    removeOnlyPlaceholder = true,
                                )
                            } else if (title.isNonEmpty()) {
                                // The title is formatted as a won price at size 16 with a value
                                // size of 14, coloured gray700 via the current context. Unlike the
                                // other segments, removeOnlyPlaceholder is false here.
                                title?.priceToWonDisplayText(
                                    size = 16,
                                    valueSize = 14,
                                    // gray700 사용
                                    textColor = ColorHelper.colorResToHex(R.color.gray700, LocalContext.current),
                                    label = label,
                                ).toAnnotatedStringList(
                                    removeOnlyPlaceholder = false,
                                )
                            } else {
                                // Yields blank text if neither branch matches even though the
                                // outer guard passed.
                                AnnotatedString("")
                            }
                        }
                        setBold()
                    }
                }
                // 이미지
                description?.takeIf { it.isNotEmpty() }?.let { description ->
                    image(
                        url = description,
                    ) {
                        // The description string is loaded as an image URL at a fixed W26H12 size
                        // after the default start margin.
                        applyDefaultStartMargin()
                        setImageSizeType(ImageSizeType.W26H12)
                    }
                }
            },
            weight = true,
        )
    }
}
