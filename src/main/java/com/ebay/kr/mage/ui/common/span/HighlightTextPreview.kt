/*
 * Compose design-time preview that renders HighlightedText on a Korean sentence, passing two
 * target phrases that both occur in it.
 */
package com.ebay.kr.mage.ui.common.span

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun HighlightTextPreview() {
    HighlightedText(
        text = "비슷한 브랜드의 추천상품이에요",
        targetHighlightTexts = listOf("비슷한 브랜드", "추천")
    )
}
