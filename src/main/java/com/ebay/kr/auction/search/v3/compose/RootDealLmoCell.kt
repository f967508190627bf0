/*
 * Draws one benefit tag as a 20dp-tall pill with a gray rounded outline, with its text centred
 * beside an optional 14dp icon.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.search.v3.data.ImageTextInfo
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay
import gds.theme.GDSColors
import uiutil.pxToSpTextUnit

@Composable
fun RootDealLmoCell(
    lmoData: ImageTextInfo,
    modifier: Modifier = Modifier,
) {
    // One shape is used for both clip and border, so the outline follows the clipped corners; a
    // 10dp radius on a 20dp height rounds the ends fully.
    val styleShape = RoundedCornerShape(10.dp)

    Box(
        modifier = modifier
            .height(20.dp)
            .clip(styleShape)
            .border(1.dp, GDSColors.gray300(), styleShape)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null text becomes an empty string, so the display always receives a string.
        ImageDisplay(
            text = lmoData.text ?: "",
            textStyle = TextStyle(
                color = GDSColors.gray800(),
                fontSize = pxToSpTextUnit(11)
            ),
            imageData = lmoData.imageUrl.let {
                // Only a non-empty URL produces image data; a null or empty URL leaves just the
                // text.
                if (!it.isNullOrEmpty()) {
                    ImageData(
                        imageUrl = it,
                        width = 14.dp,
                        height = 14.dp
                    )
                } else {
                    null
                }
            },
            imageFromTextMargin = 1.dp
        )
    }
}
