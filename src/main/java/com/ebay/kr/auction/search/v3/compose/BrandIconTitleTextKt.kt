package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.h_2
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v3.data.BrandIconTitleTextData
import com.ebay.kr.auction.ui.common.compose.Dot
import com.ebay.kr.mage.common.extension.isNonEmpty
import gds.theme.GDSColors
import uiutil.dpToSp
import uiutil.pxToSp

@Composable
fun BrandIconTitleText(
    data: BrandIconTitleTextData?,
    modifier: Modifier = Modifier,
) {
    // A null data renders nothing, not even an empty Text.
    data ?: return

    // 0.dp means "not measured yet". Keying on the URL resets it when the tag image changes.
    var imageWidth by remember(data.additionalTagImageUrl) { mutableStateOf(0.dp) }
    val imageHeight = 16.dp

    // Load the tag image once to derive its width from the aspect ratio at a fixed height
    if (!data.additionalTagImageUrl.isNullOrEmpty() && imageWidth == 0.dp) {
        val context = LocalContext.current
        // This loader leaves composition once imageWidth is nonzero. onError falls back to a
        // square 16.dp slot so the load is not retried. Example: a 48×16 image gives ratio 3, so
        // the width is 48.dp.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(data.additionalTagImageUrl)
                .size(h_2.ORIGINAL)
                .build(),
            onSuccess = {
                val ratio =
                    it.painter.intrinsicSize.width / it.painter.intrinsicSize.height
                imageWidth = imageHeight * ratio
            },
            onError = {
                imageWidth = imageHeight
            },
            contentDescription = null
        )
    }

    val brandText = data.brandText
    val titleText = data.itemText ?: ""

    val text = buildAnnotatedString {
        val tagColor = colorResource(R.color.colorError)
        val brandStyle =
            SpanStyle(color = GDSColors.gray900(), fontSize = 14.sp)
        // A tag shows if either an image URL or a tag text exists. With no URL, the image slot
        // keeps width 0.dp and draws nothing.
        val showTag =
            data.additionalTagImageUrl.isNonEmpty() || (data.additionalTagText?.isNotEmpty() == true)
        val showBrandText = brandText.isNonEmpty()

        if (showTag) {
            appendInlineContent(IMAGE_CONTENT_ID)
            append(data.additionalTagText)

            // The gap is added only when there is no brand. Otherwise the dot separates tag and
            // brand.
            if (!showBrandText) {
                appendInlineContent(TEXT_SPACE_ID)
            }
        }

        if (showBrandText) {
            if (showTag) {
                appendInlineContent(DOT_ID)
            }
            // The brand is drawn in colorError. brandStyle (gray900) is applied to the title
            // below.
            withStyle(style = SpanStyle(color = tagColor, fontSize = 14.sp)) {
                append(brandText)
            }
            appendInlineContent(TEXT_SPACE_ID)
        }

        if (titleText.isNotEmpty()) {
            withStyle(style = brandStyle) {
                append(titleText)
            }
        }
    }

    // The keys must match the IDs passed to appendInlineContent above.
    val inlineContent =
        mapOf(
            IMAGE_CONTENT_ID to
                    InlineTextContent(
                        placeholder = Placeholder(
                            dpToSp(imageWidth),
                            dpToSp(imageHeight),
                            PlaceholderVerticalAlign.Center
                        )
                    ) {
                        // Until the width is measured, the placeholder has zero width and no image
                        // is drawn.
                        if (!data.additionalTagImageUrl.isNullOrEmpty() && imageWidth != 0.dp) {
                            AsyncImage(
                                model = data.additionalTagImageUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(imageWidth, imageHeight),
                                contentScale = ContentScale.Fit
                            )
                        }
                    },
            TEXT_SPACE_ID to
                    InlineTextContent(
                        placeholder = Placeholder(
                            pxToSp(4),
                            pxToSp(0),
                            PlaceholderVerticalAlign.Center
                        )
                    ) {
                    },
            DOT_ID to InlineTextContent(
                placeholder = Placeholder(
                    pxToSp(6),
                    pxToSp(6),
                    PlaceholderVerticalAlign.Center
                )
            ) { Dot(Modifier.padding(2.dp)) }
        )

    // Tag, brand and title share one Text, so they wrap together and are cut to two lines with an
    // ellipsis.
    Text(
        text = text,
        modifier = modifier,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        inlineContent = inlineContent
    )
}

/**
 * These IDs are map keys for inlineContent and must stay distinct.
 */
private const val IMAGE_CONTENT_ID = "imageContent"
private const val TEXT_SPACE_ID = "textSpace"
private const val DOT_ID = "dot"
