package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.main.view.common.DeliveryTagItem
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay

/**
 * BoxScope extension, so it can only be called inside a Box. imageEndMargin is read as dp.
 */
@Composable
internal fun BoxScope.DeliveryTagFlowContent(
    displayText: AnnotatedString,
    imageData: ImageData?,
    deliveryTagItem: DeliveryTagItem,
) {
    ImageDisplay(
        text = displayText,
        imageData = imageData,
        imageFromTextMargin = deliveryTagItem.imageEndMargin.dp
    )
}
