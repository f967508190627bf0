/*
 * Draws an optional price-related image inside a Row, or nothing when no data is given. The size
 * and scaling come from the image size type. The caller's start and end margins become horizontal
 * padding, and the image is centered vertically. In previews a solid colored Box is drawn in place
 * of the network image loaded by Coil's AsyncImage.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsImageInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.ImageSizeType

@Composable
fun RowScope.CommonPriceImage(uiData: CommonPriceWithCouponsImageInfo?) {
    // A null uiData produces no layout node at all, so no padding or space is reserved in the Row.
    if (uiData == null) return

    // Both enum cases are covered, so the `when` is exhaustive and needs no else branch. The size
    // type's width and height values are used directly as dp.
    val sizeModifier = when (uiData.imageSizeType) {
        ImageSizeType.W26H12 -> Modifier.size(
            width = uiData.imageSizeType.width.dp,
            height = uiData.imageSizeType.height.dp
        )

        ImageSizeType.H14WrapContent -> Modifier
            .height(uiData.imageSizeType.height.dp)
            .then(
                if (LocalInspectionMode.current) {
                    Modifier.width(14.dp)
                } else {
                    Modifier.wrapContentHeight()
                }
            )
    }

    // FillBounds stretches the image to the fixed width and height. FillHeight scales it to the
    // fixed height and keeps its aspect ratio.
    val contentScale = when (uiData.imageSizeType) {
        ImageSizeType.W26H12 -> ContentScale.FillBounds
        ImageSizeType.H14WrapContent -> ContentScale.FillHeight
    }
    // Padding is applied before the size modifier, so the margins lie outside the image's measured
    // size.
    val modifier = Modifier
        .padding(
            start = uiData.startMarginDp.dp,
            top = 0.dp,
            end = uiData.endMarginDp.dp,
            bottom = 0.dp,
        )
        .align(Alignment.CenterVertically)
        .then(sizeModifier)

    // LocalInspectionMode is true only in previews and inspection tools.
    if (LocalInspectionMode.current) {
        // Placeholder shown in previews instead of loading the image
        Box(
            modifier = modifier
                .background(Color(0xFF497CFF)),
        )
    } else {
        // When imageUrl is null, `?: return` exits the composable before AsyncImage is called, so
        // nothing is drawn. The test tag is the uiData hash code as a string, so equal data
        // objects get the same tag.
        AsyncImage(
            model = uiData.imageUrl ?: return,
            contentDescription = null,
            modifier = modifier.testTag("${uiData.hashCode()}"),
            contentScale = contentScale
        )
    }
}
