/*
 * Compose preview of HighlightedText in which the single target phrase equals the whole text,
 * showing a full-length match.
 */
package com.ebay.kr.mage.ui.common.span

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun HighlightTextPreview2() {
    HighlightedText(
        text = "비슷한",
        targetHighlightTexts = listOf("비슷한")
    )
}
