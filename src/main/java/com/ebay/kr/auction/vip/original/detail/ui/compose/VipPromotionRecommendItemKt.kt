/*
 * Draws one recommended-item card in a fixed 128dp-wide column: a square image area first, then
 * the price, title, optional fee row and optional star and review row. Each section reads only
 * from the passed ui data, and the card keeps no state of its own. The two optional callbacks
 * decide what the user can tap: a null item callback turns off the card click, and a null cart
 * callback leaves out the cart button. Inside the image area, later children draw over earlier
 * ones, so their order decides what sits on top.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ebay.kr.auction.R
import com.ebay.kr.auction.ui.common.compose.StarReviewRowContent
import com.ebay.kr.auction.ui.common.compose.CommonPriceUi
import com.ebay.kr.auction.ui.common.data.StarReviewRowData
import com.ebay.kr.auction.vip.original.detail.ui.data.VipPromotionRecommendItemUiData
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.replaceSeparators
import com.ebay.kr.mage.ui.common.CoilNetworkImage
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import uiutil.TextUnitUtil
import gds.theme.GDSColors

/**
 * Both callbacks default to null, so a caller who passes only data gets a card that cannot be
 * tapped and has no cart button.
 */
@Composable
fun VipPromotionRecommendItem(
    data: VipPromotionRecommendItemUiData,
    onItemClick: (() -> Unit)? = null,
    onClickCart: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, and then the click handler and the fixed
    // 128dp width are added. The click is enabled only when onItemClick is non-null, so no ripple
    // or click handling is added otherwise.
    Column(
        modifier = modifier
            .clickable(enabled = onItemClick != null) { onItemClick?.invoke() }
            .width(128.dp)
            .wrapContentHeight(Alignment.Top),
        verticalArrangement = Arrangement.Top
    ) {
        Box(modifier = Modifier.size(128.dp)) {
            // Placeholder drawn underneath the thumbnail
            val placeholder = R.drawable.icon_img_placeholder
            // The placeholder image is the first child of the Box, so it sits under the thumbnail
            // and stays visible wherever the thumbnail does not cover it. Its tinted background
            // fills the full 128dp square.
            Image(
                painter = painterResource(id = placeholder),
                contentDescription = null,
                modifier = Modifier
                    .size(128.dp)
                    .background(colorResource(id = R.color.color_f0f2f5))
            )

            // A null thumbnail URL is passed on as an empty string rather than null.
            GDSThumbnail(
                modifier = Modifier.fillMaxWidth(),
                imageUrl = data.thumbnailUrl.orEmpty()
            )

            // The badge is drawn only when a badge URL exists. It is pinned to the top-left corner
            // at a width of 42dp, and FillWidth makes its height follow the image's aspect ratio.
            data.badgeImageUrl?.let { url ->
                CoilNetworkImage(
                    url = url,
                    contentDescription = data.badgeContentDescription,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .width(42.dp),
                    contentScale = ContentScale.FillWidth
                )
            }

            if (onClickCart != null) {
                // The 32dp holder sits 8dp in from the bottom-right corner of the 128dp square.
                Box(
                    modifier = Modifier
                        .padding(end = 8.dp, bottom = 8.dp)
                        .size(32.dp)
                        .align(Alignment.BottomEnd),
                    contentAlignment = Alignment.Center
                ) {
                    val shape = CircleShape

                    // The modifier order matters here. Background and border use the circle shape,
                    // and clip comes before clickable so the touch ripple stays inside the circle.
                    // The padding comes after clickable, so the whole 32dp circle can be tapped
                    // while the content area shrinks to 32 - 2×6 = 20dp, which exactly fits the
                    // 20dp cart icon.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(R.color.color_theme_5), shape)
                            .border(width = 1.dp, color = colorResource(R.color.color_eeeeee), shape = shape)
                            .clip(shape)
                            .clickable(onClick = onClickCart)
                            .padding(6.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_shopping_cart),
                            contentDescription = stringResource(id = R.string.auc_shopping_cart),
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        }

        CommonPriceUi(
            data = data.priceData,
            modifier = Modifier.padding(top = 6.dp)
        )

        // A null title becomes an empty string after separator replacement, and long titles are
        // cut to two lines with an ellipsis.
        Text(
            text = data.itemTitle?.replaceSeparators().orEmpty(),
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            color = GDSColors.gray900(),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // The fee row appears only when fee text is present. The fee image URL is passed on as is,
        // even when it is null.
        data.additionalFeeText?.let { text ->
            Spacer(modifier = Modifier.height(4.dp))
            ImageDisplay(
                text = text.toAnnotatedString(),
                imageData = ImageData(
                    imageUrl = data.additionalFeeImageUrl,
                    height = 14.dp
                )
            )
        }

        // The row appears if either value is present. When only the review count exists, a null
        // star rate becomes empty text.
        if (data.itemStarRate.isNonEmpty() || !data.itemReviewCount.isNullOrEmpty()) {
            StarReviewRowContent(
                data = StarReviewRowData(
                    buyCountText = AnnotatedString(
                        text = data.itemStarRate ?: "",
                        spanStyle = SpanStyle(
                            color = GDSColors.gray800(),
                            fontSize = TextUnitUtil.pxToSpTextUnit(11)
                        )
                    ),
                    scoreDescription = data.itemReviewCount.toAnnotatedStringList(
                        isBold = true
                    ).text,
                    isVisibleRate = false,
                    starSizeDp = 12,
                    useDivider = false,
                    buyCountTextPaddingStartDp = 1
                ),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}
