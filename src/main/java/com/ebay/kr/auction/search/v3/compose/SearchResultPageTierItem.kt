/*
 * Draws one search-result tier item as a fixed 280×80 dp card: a thumbnail on the left and, to its
 * right, a ConstraintLayout holding the item name, the price and a horizontally scrolling row of
 * delivery tags followed by customs info. Each field of SearchResultPageTierItemUiData feeds its
 * composable directly. The card keeps no state and reports taps only through the optional
 * callback.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import uiutil.pxToSpTextUnit
import app.customs.SearchResultPageTierItemUiData
import gds.theme.GDSColors

@Composable
fun TierItem(
    data: SearchResultPageTierItemUiData,
    onItemClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so anything it adds wraps the click area, background,
    // fixed size and border. A null onItemClick still leaves the row clickable, but a tap does
    // nothing.
    Row(
        modifier = modifier
            .clickable { onItemClick?.invoke() }
            .background(Color.White)
            .size(280.dp, 80.dp)
            .border(0.5.dp, colorResource(2131099888)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The thumbnail takes 80 dp of the 280 dp width, which leaves 200 dp for the text area and
        // 184 dp once the 8 dp horizontal padding on each side is removed.
        GDSThumbnail(
            modifier = Modifier
                .width(80.dp)
                .fillMaxHeight(),
            imageUrl = data.imageUrl,
        )
        // The 11 dp top padding leaves 69 dp of height for the title, price and tag row.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp)
                .padding(top = 11.dp)
        ) {
            val (title, price, tagRow) = createRefs()
            // The resolved string is appended to the item name in the title's accessibility
            // description, so screen readers announce the name followed by this text.
            val linkString = stringResource(2131886581)

            Text(
                text = data.itemName,
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints makes the title exactly as wide as the parent, so a
                        // long name is cut with an ellipsis on one line instead of widening the
                        // card.
                        width = Dimension.fillToConstraints
                    }
                    .semantics {
                        contentDescription = data.itemName + " " + linkString
                    },
                color = colorResource(2131100648),
                fontSize = pxToSpTextUnit(12),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Price and unit are joined with no separator, so a price "12,000" with unit "원"
            // renders as "12,000원" in a single bold style.
            Text(
                text = AnnotatedString(
                    text = data.price + data.priceUnit,
                    spanStyle = SpanStyle(
                        color = GDSColors.gray900(),
                        fontSize = pxToSpTextUnit(14),
                        fontWeight = FontWeight.W700
                    )
                ),
                modifier = Modifier
                    .constrainAs(price) {
                        // The price is anchored upward from the tag row, not down from the title.
                        // Because its 13 dp padding is applied inside the constrained box, it adds
                        // space above the text, and the price always sits 4 dp above the tags.
                        bottom.linkTo(tagRow.top, margin = 4.dp)
                        start.linkTo(parent.start)
                    }
                    .padding(top = 13.dp)
            )
            LazyRow(
                modifier = Modifier.constrainAs(tagRow) {
                    bottom.linkTo(parent.bottom, margin = 6.dp)
                    start.linkTo(parent.start)
                },
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Dividers go only between tags. With three tags the row is tag, divider, tag,
                // divider, tag. A null list adds nothing.
                data.deliveryTags?.forEachIndexed { index, deliveryTag ->
                    if (index > 0) {
                        item { TierItemDivider() }
                    }
                    item {
                        TierItemImageTextContent(deliveryTag)
                    }
                }
                // Customs info is always the last item. The padding item is added only when at
                // least one tag precedes it, so the row never starts with a spacer.
                data.customsInfo?.let { info ->
                    if (!data.deliveryTags.isNullOrEmpty()) {
                        val paddingWidth = 1.dp
                        item { TierItemPaddingContent(paddingWidth) }
                    }

                    item {
                        TierItemTextContent(info)
                    }
                }
            }
        }
    }
}
