package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.main.view.common.DeliveryTagItem
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay

/**
 * Private BoxScope extension, so it can only be called inside a Box in this file. imageEndMargin
 * is read as dp.
 */
@Composable
private fun BoxScope.DeliveryTagFlowContent(
    displayText: AnnotatedString,
    imageData: ImageData,
    deliveryTagItem: DeliveryTagItem,
) {
    ImageDisplay(
        text = displayText,
        data = imageData,
        imageEndMargin = deliveryTagItem.imageEndMargin.dp
    )
}
