/*
 * Shows a badge image fetched from badgeUrl through Coil, decoded at its source resolution and
 * fixed to badgeWidth across. Under Compose inspection mode, as in previews, a green circular
 * ColorPainter is drawn in its place. The caller's modifier is used in both branches.
 */
package com.ralmelix.gds.compose.component.thumbnail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import gds.theme.GDSColors

@Composable
fun ThumbnailBadge(
    modifier: Modifier = Modifier,
    badgeUrl: String,
    badgeContentDescription: String,
    badgeWidth: Dp
) {
    val context = LocalContext.current
    // Size.ORIGINAL makes Coil decode the image at its source pixel size rather than the size the
    // layout measures.
    val imageRequest = ImageRequest.Builder(context)
        .data(badgeUrl)
        .size(Size.ORIGINAL)
        .build()
    // The painter is remembered before the branch, so the same remembered call runs whether or not
    // inspection mode is on.
    val painter = rememberAsyncImagePainter(imageRequest)
    // Preview에서는 이미지 대신 단색 ColorPainter로 대체
    if (LocalInspectionMode.current) {
        // Padding comes before size, so the placeholder circle is 6dp narrower than the badge and
        // the whole footprint grows by 8dp. For example, a 20dp badgeWidth gives a 14dp circle
        // inside 22dp.
        Image(
            painter = ColorPainter(GDSColors.green50()),
            contentDescription = badgeContentDescription,
            modifier = modifier
                .padding(4.dp)
                .size(badgeWidth - 6.dp)
                .wrapContentHeight()
                .clip(CircleShape)
        )
    } else {
        // Only the width is fixed here, so the height follows the painter's intrinsic size.
        Image(
            painter = painter,
            contentDescription = badgeContentDescription,
            modifier = modifier.width(badgeWidth)
        )
    }
}
