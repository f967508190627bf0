/*
 * Renders the gallery A/B preview with tabs turned off and every other argument left at its
 * default.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable

internal class GalleryAbPreviewNoTab {
    @Composable
    operator fun invoke() {
        ModuleUiGroupItemGalleryABPreview(
            hasTabs = false,
        )
    }
}
