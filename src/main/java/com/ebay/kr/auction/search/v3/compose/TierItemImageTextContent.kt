/*
 * Renders text with an optional icon from an image-and-text model through the image display
 * component.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.ImageDisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay

/** 이미지+텍스트 조합입니다. */
@Composable
internal fun TierItemImageTextContent(
    imageDisplayText: ImageDisplayText,
) {
        // A null text becomes an empty annotated string. Image data, with a fixed 14 dp height, is
        // built only when an image URL exists, so a missing image or URL yields text alone.
        ImageDisplay(
            text = imageDisplayText.text?.toAnnotatedString() ?: AnnotatedString(""),
            imageData =
                imageDisplayText.image?.imageUrl?.let {
                    ImageData(
                        imageUrl = it,
                        imageIconContentDescription = imageDisplayText.image?.altText,
                        height = 14.dp,
                    )
                },
        )
}
