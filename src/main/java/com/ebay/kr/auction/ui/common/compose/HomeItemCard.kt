/*
 * Renders a clickable product card from one HomeItemCardData: a thumbnail on top, then an indented
 * column with the price, a title of up to two lines, optional label rows and a rating row. Each
 * section takes its slice of the data and passes it to a child composable: GDSThumbnail,
 * CommonPriceUi, LmoLabelList and StarReviewRowContent. The stacked preview annotations render the
 * card at widths from 110 to 150 dp and font scales up to 2, with sample data from
 * HomeItemCardDataProvider.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData
import com.ebay.kr.auction.ui.common.data.HomeItemCardData
import com.ebay.kr.auction.ui.common.data.LmoLabelDataBase
import com.ebay.kr.auction.ui.common.data.StarReviewRowData
import com.ebay.kr.mage.common.extension.replaceSeparators
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import gds.theme.GDSColors

/**
 * The font-scaled previews pair each narrow width with a larger scale, which shows how the
 * two-line title and the label rows behave when space is tight.
 */
@Preview(showBackground = true, widthDp = 110)
@Preview(showBackground = true, widthDp = 120)
@Preview(showBackground = true, widthDp = 130)
@Preview(showBackground = true, widthDp = 140)
@Preview(showBackground = true, widthDp = 150)
@Preview(showBackground = true, widthDp = 136)
@Preview(showBackground = true, widthDp = 110, fontScale = 1f)
@Preview(showBackground = true, widthDp = 120, fontScale = 1.2f)
@Preview(showBackground = true, widthDp = 130, fontScale = 1.4f)
@Preview(showBackground = true, widthDp = 140, fontScale = 1.6f)
@Preview(showBackground = true, widthDp = 150, fontScale = 2f)
@PreviewFontScale
@Composable
fun HomeItemCard(
    @PreviewParameter(HomeItemCardDataProvider::class) data: HomeItemCardData,
    modifier: Modifier = Modifier,
) {
    // The whole card, thumbnail included, is one click target that calls data.onClick, and the
    // test tag lets UI tests find the card.
    Column(
        modifier = modifier
            .clickable { data.onClick() }
            .testTag("HomeItemCard"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // labelText is an optional function, invoked only when present; null badge URL and badge
        // description are passed on as empty strings.
        GDSThumbnail(
            type = data.thumbnailType,
            size = data.thumbnailSize,
            imageUrl = data.imageUrl,
            contentDescription = data.imageAltText,
            labelText = data.labelText?.invoke(),
            labelBackgroundColor = data.labelBackgroundColor,
            badgeUrl = data.badgeImageUrl ?: "",
            badgeContentDescription = data.badgeImageAltText ?: "",
        )
        // The text block is inset 4 dp on each side and starts 8 dp below the thumbnail.
        Column(
            modifier = Modifier.padding(start = 4.dp, end = 4.dp, top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole price list is wrapped in the base variant of the price data.
            CommonPriceUi(CommonPriceUiData.CommonPriceUiBaseData(data.priceDataList))

            // A null title shows as empty text, so the row is always laid out. Longer titles are
            // cut at two lines with an ellipsis, and the 20 sp line height is centred and not
            // trimmed.
            Text(
                text = data.itemTitle?.replaceSeparators() ?: "",
                modifier = Modifier.padding(top = 6.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = GDSColors.gray900,
                fontSize = 14.sp,
                style = TextStyle(
                    lineHeight = 20.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    )
                )
            )

            // The metadata labels are drawn only when the list is non-null, and they use the same
            // label layout and 6 dp gap as the row below.
            data.metaDataList?.let {
                LmoLabelList(
                    data = LmoLabelDataBase(list = it),
                    modifier = Modifier.padding(top = 6.dp),
                )
            }

            // The second label row follows the same rule: it is skipped entirely when lmoDataList
            // is null.
            data.lmoDataList?.let {
                LmoLabelList(
                    data = LmoLabelDataBase(list = it),
                    modifier = Modifier.padding(top = 6.dp),
                )
            }

            // The rating row is always added and is built from only rate and buyCountText.
            StarReviewRowContent(
                data = StarReviewRowData(
                    rate = data.rate,
                    buyCountText = data.buyCountText,
                ),
                modifier = Modifier
                    .padding(top = 6.dp),
            )
        }
    }
}
