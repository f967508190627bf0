/*
 * Lays out a row of small tags, each drawn from one block tag in a nullable list. For each tag it
 * works out an optional background colour and builds a 16dp-high modifier. It then places an
 * optional image and a text inside a Box, followed by a 4dp gap. A null or empty list leaves an
 * empty row that keeps only its 4dp bottom padding.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.auction.search.v3.data.SearchItem2
import com.ebay.kr.mage.ui.common.toAnnotatedStringOrEmpty
import kotlinx.collections.immutable.ImmutableList
import uiutil.ColorParser

@Composable
fun NudgingSignalRow(
    nudgingSignal: ImmutableList<SearchItem2.BlockTag>?,
) {
    Row(
        modifier = Modifier
            .padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        nudgingSignal?.forEach {
            // Only the first entry of backgroundColor is read. With two colour strings, the second
            // is ignored. A null or empty list, or a string the parser rejects, gives null.
            val backgroundColor = it.backgroundColor?.getOrNull(0)?.let { backgroundColor ->
                ColorParser.parseToComposeColorOrNull(backgroundColor)
            }

            val tagRowModifier = Modifier
                .height(16.dp)
                .let { modifier ->
                    if (backgroundColor != null) {
                        modifier
                            .background(backgroundColor, RoundedCornerShape(2.5.dp))
                            .padding(horizontal = 4.dp)
                    } else {
                        modifier
                    }
                }

            val contentElement = it.contentList
            // This is true only when the content text is non-null and non-empty. It decides
            // whether a gap separates the image from the text.
            val hasContent = !(contentElement?.content.isNullOrEmpty())

            Box(modifier = tagRowModifier, contentAlignment = Alignment.TopStart) {
                // When contentList is null, the Box is still placed as an empty 16dp-high slot,
                // and the trailing spacer still follows it.
                if (contentElement != null) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The image is shown only for a non-empty imageUrl. It fills the 16dp row
                        // height and its width follows the image's aspect ratio.
                        contentElement.image
                            ?.imageUrl
                            ?.takeIf(String::isNotEmpty)
                            ?.let { imageUrl3 ->
                                AsyncImage(
                                    model = imageUrl3,
                                    contentDescription = contentElement.image?.altText,
                                    modifier = Modifier.fillMaxHeight(),
                                    contentScale = ContentScale.FillHeight,
                                )

                                // The gap is added only when text follows, so a tag with only an
                                // image has no dangling space after it.
                                if (hasContent) {
                                    Spacer(
                                        modifier = Modifier
                                            .width(4.dp)
                                    )
                                }
                            }
                        // The Text is emitted even when hasContent is false.
                        Text(
                            text = contentElement.content.toAnnotatedStringOrEmpty(),
                        )
                    }
                }
            }
            // This spacer follows every tag, including the last, so the row ends with a 4dp
            // trailing gap.
            Spacer(Modifier.width(4.dp))
        }
    }
}
