/*
 * Draws one item of the buy-together list from a single VipDetailBuyTogetherUiData. The item is a
 * clickable column holding an image box, a title, the price and an additional-fee display, top to
 * bottom. Inside the box, later children draw over earlier ones: first the thumbnail, then a badge
 * at the top start, then an ad mark at the bottom end.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.auction.R
import com.ebay.kr.auction.ui.common.compose.CommonPriceUi
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailBuyTogetherUiData
import com.ebay.kr.mage.common.extension.replaceSeparators
import com.ralmelix.gds.compose.common.ImageDisplay
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail

/**
 * 함께 구매하면 좋아요 리스트 아이템 composable
 */
@Composable
fun VipDetailBuyTogetherItem(
    data: VipDetailBuyTogetherUiData,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier) {
    // Padding comes before width, so the 120dp content sits inside 16dp on each side, making the
    // item 152dp wide. Because clickable comes first, that padding is also part of the touch area.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
            .width(120.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Box(modifier = Modifier.size(120.dp), contentAlignment = Alignment.TopStart) {
            // With a null image URL no thumbnail is drawn, but the box keeps its 120dp square
            // size.
            data.imageUrl?.let {
                GDSThumbnail(
                    imageUrl = it
                )
            }
            data.badgeImageUrl?.let {
                // An empty badge URL is skipped just like a null one, so no badge is drawn.
                if(it.isNotEmpty()) {
                    AsyncImage(
                        modifier = Modifier
                            .width(54.dp)
                            .align(Alignment.TopStart),
                        model = it,
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth)
                }
            }
            // The ad mark is drawn last, on top of the thumbnail, and sits 6dp in from the bottom
            // and end edges.
            if(data.isAd) {
                Image(
                    modifier = Modifier
                        .padding(end = 6.dp, bottom = 6.dp)
                        .size(width = 24.dp, height = 16.dp)
                        .align(Alignment.BottomEnd),
                    painter = painterResource(id = R.drawable.shape_bg_ad2),
                    contentDescription = null)
            }
        }

        // Long titles are cut off at two lines with an ellipsis.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = data.title.replaceSeparators(),
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            fontWeight = FontWeight.W400)

        CommonPriceUi(
            modifier = Modifier.padding(top = 2.dp),
            data = data.priceData)

        ImageDisplay(
            imageData = data.additionalFeeImageData,
            text = data.additionalFeeText())
    }
}
