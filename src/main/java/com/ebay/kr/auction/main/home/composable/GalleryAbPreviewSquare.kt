/*
 * Renders the gallery A/B preview with a Circle thumbnail shape and every other argument left at
 * its default.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import app.thumbnail.style.ThumbnailShapeType

internal class GalleryAbPreviewSquare {
    @Composable
    operator fun invoke() {
        ModuleUiGroupItemGalleryABPreview(
            thumbnailType = ThumbnailShapeType.Circle,
        )
    }
}
