/*
 * Immutable description of an image to draw, holding an optional resource id or URL, plus tint,
 * content description, size, rotation flag and scaling. Height defaults to 16 dp and scaling to
 * Fit.
 */
package com.ralmelix.gds.compose.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ImageData(
    val iconResource: Int? = null,
    val tint: Color? = null,
    val imageUrl: String? = null,
    val imageIconContentDescription: String? = null,
    val height: Dp = 16.dp,
    val width: Dp? = null,
    val isRotationAnimate: Boolean? = null,
    val contentScale: ContentScale = ContentScale.Fit
)
