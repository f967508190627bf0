/*
 * Renders a section heading as one horizontal row: an optional title image, a title column holding
 * the main title and subtitle, a fixed 24dp gap, then an optional shortcut shown as an image or as
 * text. GDSHeading works out once which title texts exist and passes those flags down. The image's
 * width, the title column's weight and the shortcut's vertical placement all follow from that same
 * data. Each of the three click callbacks is optional, and when one is null its area is not made
 * clickable.
 */
package com.ralmelix.gds.compose.component.heading

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.mage.common.extension.isNonEmpty
import ui.heading.HeadingSectionData
import ui.heading.HeadingSize
import gds.theme.AuctionTypography

@Composable
fun GDSHeading(
    headingSectionData: HeadingSectionData,
    modifier: Modifier = Modifier,
    headingSize: HeadingSize = HeadingSize.SMALL,
    onHeaderClick: (() -> Unit)? = null,
    onTitleImageClick: (() -> Unit)? = null,
    onShortCutClick: (() -> Unit)? = null,
) {
    // hasBoth picks the shortcut's alignment below. hasAny decides whether the title column is
    // drawn and whether the image takes the leftover width.
    val hasTitle = headingSectionData.mainTitle.isNonEmpty()
    val hasSubTitle = headingSectionData.subTitle.isNonEmpty()
    val hasBoth = hasTitle && hasSubTitle
    val hasAny = hasTitle || hasSubTitle

    Row(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 12.dp)
            .clickable(onHeaderClick != null) {
                onHeaderClick?.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The title image fills the remaining width only when there is no title text
        titleImage(
            weightModifier = if (hasAny) {
                Modifier
            } else {
                // With no title text and no image URL, nothing in the row takes weight, so the
                // 24dp spacer and the shortcut sit right after the start padding.
                Modifier
                    .weight(1f)
            },
            headingSectionData.titleImageUrl,
            headingSectionData.titleImageAltText,
            isTitleExist = hasAny, onTitleImageClick
        )

        if (hasAny) {
            // weight(1f) lets the title column take all the width left after the image, spacer and
            // shortcut, which pushes the shortcut to the end of the row.
            titleSection(modifier = Modifier.weight(1f), headingSectionData, headingSize)
        }

        // This gap is drawn even when shortCutSection renders nothing.
        Spacer(modifier = Modifier.width(24.dp))

        shortCutSection(
            Modifier
                .align(
                    when {
                        // With both a title and a subtitle, the shortcut sits at the row's bottom,
                        // lifted 3dp, beside the subtitle. With a single line of text it is
                        // centred.
                        hasBoth -> Alignment.Bottom
                        else -> Alignment.CenterVertically
                    }
                )
                .padding(bottom = if (hasBoth) 3.dp else 0.dp)
                .clickable(onShortCutClick != null) {
                    onShortCutClick?.invoke()
                }, headingSectionData
        )
    }
}

/**
 * The title image, 24dp high; nothing when there is no URL. With title text beside it, an 8dp gap
 * follows.
 */
@Composable
private fun titleImage(
    weightModifier: Modifier,
    imageUrl: String?,
    altText: String?,
    isTitleExist: Boolean,
    onTitleImageClick: (() -> Unit)?,
) {
    // Returning here also skips the 8dp spacer, so the title text starts right after the row's
    // start padding.
    if (imageUrl.isNullOrEmpty()) return
    AsyncImage(
        model = imageUrl,
        contentDescription = altText,
        modifier = weightModifier
            .height(24.dp)
            .clickable(onTitleImageClick != null) { onTitleImageClick?.invoke() },
    )
    if (isTitleExist) {
        Spacer(modifier = Modifier.width(8.dp))
    }
}

/**
 * The main title in the style of [headingSize], with the subtitle under it.
 */
@Composable
private fun titleSection(modifier: Modifier, headingSectionData: HeadingSectionData, headingSize: HeadingSize) {
    Column(modifier = modifier) {
        headingSectionData.mainTitle?.takeIf { it.isNotEmpty() }?.let {
            // The main title and subtitle each take one line and are cut with an ellipsis when too
            // long.
            Text(text = it, style = HeadingDataImpl.resolveStyle(headingSize), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        headingSectionData.subTitle?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, style = AuctionTypography.body14GR(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * The shortcut: its image when it has one, else its text; nothing without either.
 */
@Composable
private fun shortCutSection(modifier: Modifier, headingSectionData: HeadingSectionData) {
    val imageUrl = headingSectionData.imageShortCutUrl
    val text = headingSectionData.shortCutText
    when {
        // The image is checked first, so when both an image URL and text are set, only the
        // 16dp-high image is shown.
        !imageUrl.isNullOrEmpty() -> AsyncImage(
            model = imageUrl,
            contentDescription = headingSectionData.shortcutImageAltText,
            modifier = modifier.height(16.dp),
        )
        !text.isNullOrEmpty() -> Text(text = text, modifier = modifier, style = AuctionTypography.body14GR())
    }
}
