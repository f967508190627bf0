/*
 * Shows search bar case A in the IDE preview with sample placeholder text, a gray600 border and
 * the default empty click handler.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gds.theme.GDSColors

/**
 * ModuleUiSearchBarAPreview - 서치바 케이스 A Preview.
 */
@Preview
@Composable
fun ModuleUiSearchBarAPreview() {
    ModuleUiSearchBarA(text = "스타배송 상품을 검색해보세요.", borderColor = GDSColors.gray600())
}
