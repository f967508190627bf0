/*
 * Composes a header showing an item's name, with a left column of brand and seller links, the item
 * name led by deal-tag images and an optional origin line, and a right column of share and
 * favorite buttons. The caller passes in callbacks for share, favorite and seller taps. The only
 * state kept here is a map of measured tag widths and a remembered clipboard service. Deal tags
 * enter the name as inline placeholders keyed by their index, and each tag image's load listener
 * writes its scaled width into that map, which recomposes the text at the true width. A long press
 * on the name copies the brand and item name.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.size.Size
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toDisplayText
import app.vip.VipNameData
import theme.AppColors
import uiutil.ColorHelper

/**
 * Prefix for inline-content ids; the id put into the annotated string and the key in the
 * inlineContent map must match exactly, since Text resolves each placeholder by that id.
 */
private const val INLINE_TAG_PREFIX = "tag_"

/**
 * FlowRow needs the opt-in; onSellerClick receives the seller shop URL and is called only when
 * that URL is non-null.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VipItemNameItem(
    data: VipNameData,
    onShareClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onSellerClick: (String) -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Maps a deal tag's index to its width in sp; being a state map, each write from an image
    // callback recomposes the text that reads it.
    val tagWidths = remember { mutableStateMapOf<Int, TextUnit>() }
    // Looked up once and reused across recompositions instead of on every pass.
    val clipboardManager = remember { context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    // Recomputed only when data changes, and built from brand, not the brandV2 shown above: brand
    // "ABC" with item "Shoes" gives "ABC Shoes", while a null or blank brand name gives the item
    // name alone.
    val textToCopy = remember(data) {
        if (data.brand?.brandName.isNullOrBlank().not()) {
            "${data.brand?.brandName} ${data.itemName}"
        } else {
            data.itemName
        }
    }

    // The layout modifier comes after the horizontal padding, so the whole header reports 6dp less
    // height than it draws.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .layout(ItemNameLayoutMeasure)
    ) {
        // weight(1f) gives this column only the width left after the 12dp spacer and the button
        // column are measured, so long names wrap instead of pushing the buttons out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 16.dp)
        ) {
            // Brand & Seller Info
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Center,
                maxItemsInEachRow = Int.MAX_VALUE
            ) {
                // The brand and seller rows read brandV2, while the name text and the copied text
                // read brand.
                val brandName = data.brandV2?.brandName
                // Resolved once and shared by the brand name and the official label so both use
                // the same colour.
                val brandColor = ColorHelper.colorResToHex(R.color.gmk_gray_700, context)
                if (!brandName.isNullOrBlank()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f, false) lets a long brand name shrink and ellipsize so the
                        // badge and label after it stay visible, without stretching the row when
                        // the name is short.
                        Text(
                            text = brandName
                                .toDisplayText(12, brandColor)
                                .toAnnotatedString(),
                            modifier = Modifier.weight(1f, false),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        // Only official sellers get the 1dp gap, the 16dp badge and the label
                        // after the brand name.
                        if (data.brandV2.isSellerOfficial) {
                            Spacer(modifier = Modifier.width(1.dp))
                            Image(
                                painter = painterResource(R.drawable.shop_brand_official_badge_r),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                            Text(
                                text = stringResource(R.string.vip_text_89)
                                    .toDisplayText(12, brandColor)
                                    .toAnnotatedString(),
                                maxLines = 1
                            )
                        }
                    }
                }

                // The seller row appears only for a non-blank nickname; tapping it forwards the
                // shop URL and does nothing when that URL is null.
                val sellerShopInfo = data.sellerShopInfo
                val sellerNickname = sellerShopInfo?.sellerNickname
                if (!sellerNickname.isNullOrBlank()) {
                    Row(
                        modifier = Modifier.clickable(onClick = { sellerShopInfo?.sellerShopUrl?.let { onSellerClick(it) } }),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 8dp–1dp–8dp divider is drawn only when a brand name precedes the
                        // seller, so a row with only a seller starts directly with the icon.
                        if (!brandName.isNullOrBlank()) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Box(
                                modifier = Modifier
                                    .width(1.dp)
                                    .height(12.dp)
                                    .background(Color(0xFFE4E4E4))
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        Image(
                            painter = painterResource(R.drawable.mileage_icon),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(AppColors.subText)
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        sellerShopInfo?.sellerNickname
                            ?.toDisplayText(12, ColorHelper.colorResToHex(R.color.vip_gray900, context))
                            ?.toAnnotatedString()
                            ?.let { sellerText ->
                                Text(
                                    text = sellerText,
                                    maxLines = 1
                                )
                            }
                        Image(
                            painter = painterResource(R.drawable.ic_right_arrow_grey_10_2),
                            contentDescription = null,
                            modifier = Modifier.size(8.dp),
                            colorFilter = ColorFilter.tint(AppColors.subText)
                        )
                    }
                }
            }

            // Item Name with Deal Tags
            Spacer(modifier = Modifier.height(12.dp))
            // Order is one placeholder and a space per deal tag, then the bold brand and a space
            // if present, then the item name; two tags with brand "ABC" and item "Shoes" give
            // [tag_0] [tag_1] ABC Shoes.
            val itemNameText = buildAnnotatedString {
                // Ids run tag_0, tag_1 and onward by position and match the keys built for
                // inlineContent below; null entries still get a slot. The second argument is the
                // alternate text, shown when inlineContent has no entry for the id and used by
                // accessibility.
                data.dealTags?.forEachIndexed { index, _ ->
                    appendInlineContent("$INLINE_TAG_PREFIX$index", stringResource(2131887086))
                    append(" ")
                }
                if (!data.brand?.brandName.isNullOrBlank()) {
                    // The colour comes from the brand's fontColor, and the colour resource is the
                    // fallback when parseColor returns null.
                    val brandColor = data.brand?.fontColor.let { ColorHelper.parseColor(it) }
                        ?: Color(ContextCompat.getColor(context, 2131100587))
                    withStyle(SpanStyle(color = brandColor, fontWeight = FontWeight.Bold)) {
                        append(data.brand?.brandName)
                    }
                    append(" ")
                }
                append(data.itemName)
            }
            // Builds one InlineTextContent per tag under the same ids as the annotated string;
            // with no tags the map is empty and no placeholders render. Each placeholder is 18sp
            // tall and centred on the text line.
            val inlineContent = data.dealTags?.mapIndexed { index, tag ->
                val url = tag?.imageUrl
                // Tag images take 30sp until their loaded size is known
                val width = tagWidths[index] ?: 30.sp
                "$INLINE_TAG_PREFIX$index" to InlineTextContent(
                    Placeholder(
                        width = width,
                        height = 18.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    // Rebuilt when the slot's url changes, so the listener is attached to that slot's load.
                    val request = remember(url) {
                        val builder = ImageRequest.Builder(context)
                        builder.data(url)
                        // Loading at original size keeps the width-to-height ratio read in
                        // onSuccess that of the image itself.
                        builder.size(Size.ORIGINAL)
                        // Asks for a software bitmap instead of a hardware one.
                        builder.allowHardware(false)
                        builder.listener(object : ImageRequest.Listener {
                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                val image = result.image
                                // Scales the image to the 18sp height and converts the width back
                                // to sp: a 120×40px image at density 2 and font scale 1 has 18sp =
                                // 36px, so width 120×36/40 = 108px, which is 54sp. Writing the
                                // state map recomposes the Text with that placeholder width.
                                tagWidths[index] = with(density) { (image.width * 18.sp.toPx() / image.height).toSp() }
                            }
                        })
                        builder.build()
                    }
                    // ContentScale.Fit keeps the whole image inside the placeholder box, which is
                    // 30sp by 18sp until the width is known.
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
            }?.toMap() ?: emptyMap()
            // Copy runs on long press, not tap; pointerInput is keyed on textToCopy so the gesture
            // handler restarts with the new text whenever it changes.
            Text(
                text = itemNameText,
                modifier = Modifier.fillMaxWidth()
                    .pointerInput(textToCopy) {
                        detectTapGestures(
                            onLongPress =
                                CopyTextOnTapAction(
                                    textToCopy = textToCopy,
                                    clipboardManager = clipboardManager,
                                    context = context,
                                )
                        )
                    },
                color = colorResource(2131100587),
                fontSize = 17.sp,
                inlineContent = inlineContent
            )

            // Origin Info
            Spacer(modifier = Modifier.height(8.dp))
            // The origin line shows only when non-blank, and its 6dp bottom padding is added only
            // then; LineBreak.Heading applies the balanced, loose line-breaking preset.
            val originInfo = data.originInfoFoodData
            if (!originInfo.isNullOrBlank()) {
                Text(
                    text = originInfo,
                    modifier = Modifier.padding(bottom = 6.dp),
                    color = AppColors.subText,
                    fontSize = 13.sp,
                    style = TextStyle(lineBreak = LineBreak.Heading)
                )
            }
        }

        // The button column starts 12dp from the top, against 16dp for the name column, and keeps
        // its natural width.
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.padding(top = 12.dp)) {
            // Share Button
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clickable(onClick = onShareClick)
                    .padding(6.dp),
                contentAlignment = Alignment.Center
            ) {
                // Padding is applied after clickable, so the full 34dp box is the touch target
                // while the icon fills the 22dp left inside it.
                Image(
                    painter = painterResource(R.drawable.detail_more_share_button_2),
                    contentDescription = stringResource(id = R.string.cd_share),
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Favorite Button
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clickable(onClick = { onFavoriteClick() })
                    .padding(5.dp),
                contentAlignment = Alignment.Center
            ) {
                // With 5dp padding this icon fills 24dp. The drawable follows only
                // data.isFavoriteItem, so the icon changes only when the caller passes new data
                // after onFavoriteClick.
                Image(
                    painter = painterResource(
                        id = if (data.isFavoriteItem) {
                            R.drawable.detail_like_button_on_2
                        } else {
                            R.drawable.detail_like_button_off_2
                        }
                    ),
                    contentDescription = stringResource(id = R.string.cd_favorite_item),
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
