/*
 * Shows an image loaded from a URL string in Compose by building a Coil ImageRequest from the
 * current context and handing it to AsyncImage. Layout, drawing and state-callback parameters pass
 * straight through to AsyncImage; only the request itself is configured here.
 */
package com.ebay.kr.mage.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.Transformation

@Composable
fun CoilNetworkImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transformations: List<Transformation>? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null
) {
    AsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(url)
            .apply {
                // Crossfade is turned on for every load, while transformations are added only when
                // the list is non-null, so a null list leaves the request untransformed.
                crossfade(true)
                transformations?.let {
                    transformations(it)
                }
            }
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        onState = onState,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}
