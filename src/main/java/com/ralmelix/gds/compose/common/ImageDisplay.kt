/*
 * Lays out a single-line text label in a row with an optional image on one side, and draws that
 * image either as a tinted icon resource or as a URL loaded through Coil. Both ImageDisplay
 * overloads share the same placement logic and hand the image to ImageWrapper, which derives size,
 * tint and optional spin from ImageData. The image goes before the text for LEFT and after it for
 * RIGHT, with a spacer added only when the margin is non-zero. In preview tools a URL image is
 * replaced by a fixed gray box, so no network load is attempted.
 */
package com.ralmelix.gds.compose.common

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import gds.theme.GDSColors

/**
 * Variant for styled text: the Text gets no explicit style, so it inherits whatever style the
 * surrounding composition provides.
 */
@Composable
fun ImageDisplay(
    text: AnnotatedString,
    imageData: ImageData? = null,
    imageFromTextMargin: Dp = 2.dp,
    imagePosition: ImagePosition = ImagePosition.LEFT,
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // With a null imageData only the text is drawn, whatever the position is.
        if (imageData != null && imagePosition == ImagePosition.LEFT) {
            ImageWrapper(imageData)
            if (imageFromTextMargin != 0.dp)
                Spacer(modifier = Modifier.width(imageFromTextMargin))
        }
        // One line with an ellipsis keeps the text a single line tall, so it stays centered
        // against the image; long text is cut rather than wrapped.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (imageData != null && imagePosition == ImagePosition.RIGHT) {
            if (imageFromTextMargin != 0.dp)
                Spacer(modifier = Modifier.width(imageFromTextMargin))
            ImageWrapper(imageData)
        }
    }
}

@Composable
fun ImageDisplay(
    text: String,
    // If textStyle is null, LocalTextStyle.current is used with LocalContentColor.current copied into it
    textStyle: TextStyle? = null,
    imageData: ImageData? = null,
    imageFromTextMargin: Dp = 2.dp,
    imagePosition: ImagePosition = ImagePosition.LEFT,
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        if (imageData != null && imagePosition == ImagePosition.LEFT) {
            ImageWrapper(imageData)
            if (imageFromTextMargin != 0.dp)
                Spacer(modifier = Modifier.width(imageFromTextMargin))
        }
        // A passed textStyle is used untouched, so its own color wins over LocalContentColor.
        val finalTextStyle = textStyle ?: LocalTextStyle.current.copy(color = LocalContentColor.current)
        Text(
            text = text,
            style = finalTextStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (imageData != null && imagePosition == ImagePosition.RIGHT) {
            if (imageFromTextMargin != 0.dp)
                Spacer(modifier = Modifier.width(imageFromTextMargin))
            ImageWrapper(imageData)
        }
    }
}

/**
 * Draws one image from ImageData. An iconResource wins over an imageUrl, and when both are null
 * nothing is drawn, although the caller's spacer still appears.
 */
@Composable
fun ImageWrapper(imageData: ImageData) {
    // Without an explicit tint the icon takes the current content color, so it matches nearby text
    // by default; the tint only reaches the Icon branch, not URL images.
    val colorFilter = imageData.tint ?: LocalContentColor.current
    val animTrigger = imageData.isRotationAnimate ?: false
    // Null creates no transition at all. False still creates one, but animTrigger keeps the
    // rotation at 0. True spins from 0 to 360 degrees every 1400 ms, restarting from 0 each cycle.
    val rotation = when (imageData.isRotationAnimate) {
        null -> null
        else -> rememberInfiniteTransition(label = "").animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1400,
                    easing = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f)
                ),
                repeatMode = RepeatMode.Restart
            ),
            label = ""
        )
    }

    // With a width, size(width, height) fixes both sides; otherwise the width follows the content
    // and only the height is fixed.
    val imageModifier = imageData.run {
        if (width != null) Modifier.size(width, height) else Modifier.wrapContentWidth()
            .height(height)
    }.graphicsLayer {
        // The rotation is read inside graphicsLayer, so each animation frame only updates the
        // layer instead of recomposing.
        rotationZ = if (animTrigger) {
            rotation?.value ?: 0f
        } else {
            0f
        }
    }

    when {
        imageData.iconResource != null -> Icon(
            painter = painterResource(id = imageData.iconResource),
            contentDescription = imageData.imageIconContentDescription,
            modifier = imageModifier,
            tint = colorFilter
        )

        // The contentScale from imageData applies only to the URL image, not to icons.
        imageData.imageUrl != null -> {
            // The preview box has a fixed 40 by 16 dp size and ignores imageData's dimensions and
            // rotation.
            if (LocalInspectionMode.current) {
                // Preview mode will just use a simple colored box
                Image(
                    painter = ColorPainter(GDSColors.gray300()),
                    contentDescription = "",
                    modifier = Modifier
                        .width(40.dp)
                        .height(16.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Non-preview mode loads the image with Coil
                AsyncImage(
                    model = imageData.imageUrl,
                    contentDescription = imageData.imageIconContentDescription,
                    modifier = imageModifier,
                    contentScale = imageData.contentScale
                )
            }
        }
    }
}
