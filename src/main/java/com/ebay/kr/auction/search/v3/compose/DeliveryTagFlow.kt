/*
 * Lays out delivery tags and an optional customs notice in one wrapping row. Each tag is drawn as
 * text (with its image passed along), as an image alone, or not at all, and may be followed by a
 * dot. A bar and an info popover for the customs text come after the tags.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.customs.CustomsInfo
import com.ebay.kr.auction.main.view.common.DeliveryTagItem
import com.ebay.kr.auction.ui.common.compose.CenterVerticalBox
import com.ebay.kr.auction.ui.common.compose.Dot
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedStringOrEmpty
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageWrapper
import kotlinx.collections.immutable.ImmutableList

@Composable
fun DeliveryTagFlow(
    customsInfo: CustomsInfo? = null,
    modifier: Modifier = Modifier,
    infoLabels: ImmutableList<DeliveryTagItem>? = null
) {

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp, alignment = Alignment.CenterVertically),
    ) {
        infoLabels?.let {
            it.forEach {
                // An image is built only when there is a URL and a nonzero height, so a tag with a
                // URL but height 0 gets no image.
                var manageImage = if (it.itemImageUrl.isNullOrEmpty() || it.height == 0) null else
                    ImageData(
                        imageUrl = it.itemImageUrl,
                        imageIconContentDescription = it.altText,
                        height = it.height.dp,
                    )
                // Empty text becomes null, so a tag whose text is "" falls through to the image
                // branch.
                var displayText = it.itemTextDisplayText?.toAnnotatedString()?.takeIf { it.isNotEmpty() }
                when {
                    displayText != null -> {
                        CenterVerticalBox {
                            DeliveryTagFlowContent(displayText, manageImage, it)
                        }
                    }
                    // Reached only without text. manageImage cannot be null here because its URL
                    // passed the check, so the !! holds. With neither text nor image, nothing is
                    // drawn.
                    !manageImage?.imageUrl.isNullOrEmpty() -> {
                        CenterVerticalBox {
                            ImageWrapper(manageImage!!)
                        }
                    }
                }
                // The dot does not depend on whether any content was drawn above.
                if (it.showItemDivider) {
                    Dot(modifier = Modifier.align(Alignment.CenterVertically))
                }
            }
        }

        // The whole customs section is skipped when infoText is null.
        customsInfo?.infoText?.toAnnotatedString()?.let { title ->
            if (infoLabels?.isNotEmpty() == true) {
                // The bar is drawn only when tags exist, so a customs notice on its own has no
                // leading separator.
                BarSpacer(modifier = Modifier
                    .padding(horizontal = 1.dp)
                    .align(Alignment.CenterVertically))
            }
            InfoIconPopoverContent(
                infoText = title,
                title = customsInfo.tooltipTitleText.toAnnotatedStringOrEmpty(),
                content = customsInfo.tooltipContentText.toAnnotatedStringOrEmpty(),
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}
