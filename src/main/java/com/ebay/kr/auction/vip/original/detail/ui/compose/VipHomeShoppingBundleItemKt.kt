/*
 * Renders one live-broadcast bundle card: a thumbnail with a dark overlay, a status tag, a
 * countdown and a progress bar on top of it, then the item name, a favorite heart, an
 * additional-price label, optional fee info and the price. The countdown text and bar come from a
 * CountdownTimerState that is rebuilt on every LiveClock emission, using the data's start and end
 * times. Taps are split three ways: the whole card calls onClickItem, the heart box calls
 * onClickFavorite, and a transparent box over the thumbnail calls onClickThumbnail. An optional
 * header above the card and a bottom spacer below it are both driven by the data.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ebay.kr.auction.R
import com.ebay.kr.auction.main.data.live.LiveClock
import com.ebay.kr.auction.main.data.live.LiveVideoState
import com.ebay.kr.auction.ui.common.compose.CommonPriceUi
import com.ebay.kr.auction.vip.original.detail.ui.data.VipHomeShoppingBundleItemData
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import gds.theme.GDSColors
import java.util.Locale
import java.util.concurrent.TimeUnit
import timer.CountdownTimerState
import uiutil.pxToSpTextUnit

@Composable
fun VipHomeShoppingBundleItem(data: VipHomeShoppingBundleItemData, onClickFavorite: () -> Unit = {}, onClickItem: () -> Unit = {}, onClickThumbnail: () -> Unit = {}, modifier: Modifier = Modifier) {
    val id = data.id
    val isOnAir = data.videoType == LiveVideoState.OnAir
    val startTime = data.startTime
    val endTime = data.endTime
    val expiredText = stringResource(id = R.string.vip_original_content_coupon_expiration_date_txt)
    // Collects LiveClock as Compose state. Until the first emission arrives, the current system
    // time is used as the initial value. Each new value recomposes this function.
    val timerClock by LiveClock.observeAsState(System.currentTimeMillis())
    // Because timerClock is one of the keys, the block runs again on every clock tick, and also
    // whenever the item id or its on-air flag changes. expiredText is not a key, so it is read
    // from whichever run last executed.
    val timerState = remember(key1 = id, key2 = isOnAir, timerClock) {
        if (!isOnAir) {
            // When the item is not on air, the timer shows the expired text and a full bar (1.0),
            // whatever the start and end times are.
            return@remember CountdownTimerState(expiredText, 1.0f)
        } else {
            // Gives the time left in milliseconds until the broadcast ends, measured against the
            // latest clock value.
            val remainingMillis = endTime - timerClock
            // An end time that has been reached or passed gives the same expired text and full bar
            // as the not-on-air case.
            if (remainingMillis <= 0L) {
                return@remember CountdownTimerState(expiredText, 1.0f)
            } else {
                // For example, 3,723,000 ms left gives 1 hour, 62 % 60 = 2 minutes and 3,723 % 60
                // = 3 seconds, which format as "01:02:03". Hours are not wrapped, so 100 or more
                // hours print with three digits.
                val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % 60
                val text = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                // Gives the fraction of the broadcast that has elapsed. With a start of 0, an end
                // of 10,000 and a clock of 2,500, this is 0.25. The clamp keeps a clock before the
                // start at 0 and after the end at 1.
                val progress = ((timerClock - startTime) / (endTime - startTime).toFloat()).coerceIn(0.0f, 1.0f)
                CountdownTimerState(text, progress)
            }
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.common_light_white_0xffffffff))
    ) {
        // The header title is drawn above the card only when useHeader is set.
        if (data.useHeader) {
            Text(text = stringResource(id = R.string.vip_original_content_coupon_description_txt), modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 20.dp, end = 0.dp, bottom = 10.dp), color = colorResource(R.color.common_light_dark_0xff262626), fontSize = pxToSpTextUnit(14), fontWeight = FontWeight.W700)
        }
        // The whole card is clickable. Children declared later inside this layout are drawn over
        // earlier ones.
        ConstraintLayout(
            modifier = Modifier
                .clickable(onClick = onClickItem)
                .fillMaxWidth()
                .border(1.dp, GDSColors.red500)
                .background(GDSColors.white)
        ) {
            // imgAdditionalPrice is only given constraints when fee text exists. txtPrice still
            // refers to it when isFeeLabelVisible is true.
            val (imgProduct, timerProgress, timerRow, imgPlay, txtProductName, imgFavorite, txtAdditionalPriceLabel, imgAdditionalPrice, txtPrice, viewThumbnailClick) = createRefs()
            // The thumbnail has a fixed 150 dp width. Linking it to both the top and the bottom of
            // the parent centres it vertically in the card.
            GDSThumbnail(modifier = Modifier
                .constrainAs(imgProduct) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .width(
                    150.dp
                ), imageUrl = data.imageUrl)
            // This translucent black layer is sized to the thumbnail's exact bounds through
            // fillToConstraints. It uses an anonymous ref because nothing else links to it.
            Box(modifier = Modifier
                .constrainAs(createRef()) {
                    start.linkTo(imgProduct.start)
                    top.linkTo(imgProduct.top)
                    end.linkTo(imgProduct.end)
                    bottom.linkTo(imgProduct.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(colorResource(R.color.common_common_gray_translucent_50_0x7f000000)))
            // The tag and countdown sit at the thumbnail's left edge, directly above the progress
            // bar.
            Row(
                modifier = Modifier
                    .constrainAs(timerRow) {
                        start.linkTo(imgProduct.start)
                        bottom.linkTo(timerProgress.top)
                    }
                    .padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The tag uses the same on-air test as isOnAir. Any other video state shows the
                // reservation text.
                val tagText = if (data.videoType == LiveVideoState.OnAir) stringResource(R.string.vip_original_content_live_on_air) else stringResource(R.string.vip_original_content_live_on_reservation)
                Text(text = tagText, modifier = Modifier
                    .background(colorResource(R.color.common_common_red_0xffff2122))
                    .padding(horizontal = 4.dp, vertical = 2.dp), color = Color.White, fontWeight = FontWeight.Bold, fontSize = pxToSpTextUnit(11))
                Spacer(modifier = Modifier.width(4.dp))
                Text(timerState.text, color = Color.White, fontSize = pxToSpTextUnit(12))
            }
            // The thin progress bar runs along the bottom edge of the thumbnail and is filled to
            // timerState.progress.
            LinearProgressIndicator(
                timerState.progress,
                modifier = Modifier
                    .constrainAs(timerProgress) {
                        bottom.linkTo(imgProduct.bottom)
                        start.linkTo(imgProduct.start)
                        end.linkTo(imgProduct.end)
                    }
                    .height(2.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.common_common_red_0xffff2122),
                trackColor = colorResource(R.color.common_light_opacity08_0x14000000)
            )

            // The play icon sits in the thumbnail's bottom-right corner, with its bottom aligned
            // to the bar's bottom.
            Icon(modifier = Modifier
                .constrainAs(imgPlay) {
                    end.linkTo(imgProduct.end)
                    bottom.linkTo(timerProgress.bottom)
                }
                .width(16.dp)
                .height(19.dp), painter = painterResource(id = R.drawable.uds_toggle_circle_video), contentDescription = null, tint = Color.White)
            // The item name starts at the thumbnail's top-right. Its width stretches to the heart
            // box, and text beyond two lines is ellipsized.
            Text(text = data.itemName, modifier = Modifier
                .constrainAs(txtProductName) {
                    top.linkTo(imgProduct.top)
                    start.linkTo(imgProduct.end)
                    end.linkTo(imgFavorite.start)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 12.dp, top = 14.dp, end = 8.dp), color = Color.Unspecified, fontSize = pxToSpTextUnit(14), fontWeight = FontWeight.W400, overflow = TextOverflow.Ellipsis, maxLines = 2)
            // The heart tap area is 29 by 24 dp at the card's top-right. Taps are ignored when
            // favoriteEnabled is false.
            Box(modifier = Modifier
                .constrainAs(imgFavorite) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .size(29.dp, 24.dp)
                .clickable(enabled = data.favoriteEnabled, onClick = onClickFavorite), contentAlignment = Alignment.Center) {
                // The drawable only reflects data.isFavorite. Toggling is left to the
                // onClickFavorite caller, which must supply new data.
                Image(painter = painterResource(
                    id = if (data.isFavorite) {
                        R.drawable.vip_original_selected_heart
                    } else {
                        R.drawable.vip_original_unselected_heart
                    }
                ), contentDescription = null)
            }
            // The additional-price badge sits to the right of the thumbnail, just above the price.
            Text(text = stringResource(id = R.string.vip_original_content_txt_additional_price), modifier = Modifier
                .constrainAs(txtAdditionalPriceLabel) {
                    start.linkTo(imgProduct.end)
                    bottom.linkTo(txtPrice.top)
                }
                .border(1.dp, colorResource(R.color.common_light_cdcdcd_0xffcdcdcd))
                .padding(horizontal = 5.dp, vertical = 4.dp), color = colorResource(R.color.common_light_ff388e_0xffff388e), fontSize = pxToSpTextUnit(10), fontWeight = FontWeight.Bold)
            val infoData = data.additionalFeeData
            val texts = infoData.text
            // This flag is captured here so the price constraint below can choose its anchor.
            val isFeeLabelVisible = texts != null
            if (texts != null) {
                // The fee info is overlaid at the bottom of the thumbnail, across its width.
                Box(modifier = Modifier.constrainAs(imgAdditionalPrice) {
                    start.linkTo(imgProduct.start)
                    end.linkTo(imgProduct.end)
                    bottom.linkTo(imgProduct.bottom)
                }, contentAlignment = Alignment.TopStart) {
                    val imageData = infoData.image
                    // A missing image still produces an ImageData, with an empty url and an empty
                    // description.
                    val imageUrl = imageData?.imageUrl ?: ""
                    val imageDescription = imageData?.altText ?: ""
                    ImageDisplay(texts.toAnnotatedStringList(), imageData = ImageData(imageUrl = imageUrl, imageIconContentDescription = imageDescription))
                }
            }
            // The price is placed to the right of the thumbnail. Its top is linked to the bottom
            // of the fee box when that box exists, and otherwise to the thumbnail's bottom.
            CommonPriceUi(data = data.priceData, modifier = Modifier
                .constrainAs(txtPrice) {
                    start.linkTo(imgProduct.end)
                    if (isFeeLabelVisible) {
                        top.linkTo(imgAdditionalPrice.bottom)
                    } else {
                        top.linkTo(imgProduct.bottom)
                    }
                }
                .padding(start = 12.dp))
            // This transparent click layer is declared last, so it sits over the thumbnail and its
            // overlays. Taps there go to onClickThumbnail instead of onClickItem.
            Box(modifier = Modifier
                .constrainAs(viewThumbnailClick) {
                    start.linkTo(imgProduct.start)
                    top.linkTo(imgProduct.top)
                    end.linkTo(imgProduct.end)
                    bottom.linkTo(imgProduct.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clickable(onClick = onClickThumbnail))
        }
        // The bottom gap is data.bottomPadding, read as dp.
        Spacer(modifier = Modifier.height(data.bottomPadding.dp))
    }
}
