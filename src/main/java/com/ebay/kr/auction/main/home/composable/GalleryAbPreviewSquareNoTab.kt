/*
 * Renders the gallery A/B preview with both a Circle thumbnail shape and tabs turned off, so it
 * combines the two single-change previews.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import app.thumbnail.style.ThumbnailShapeType

internal class GalleryAbPreviewSquareNoTab {
    @Composable
    operator fun invoke() {
        ModuleUiGroupItemGalleryABPreview(
            thumbnailType = ThumbnailShapeType.Circle,
            hasTabs = false,
        )
    }
}
