/*
 * Composes the content of a constraint layout for one home-shopping bundle item: a thumbnail with
 * a dim overlay and a click area, a live badge and timer row, a progress bar, a timer icon, the
 * title, a favorite toggle, a fee label, an optional image list and the price. Each call first
 * marks the content tracker and settles the composition source. It then resets the scope, creates
 * references and attaches each child to its constraints. Most constraint objects and click actions
 * are held in remember, keyed on the references or callbacks they use. After composition a
 * SideEffect passes a remembered DetailRepository, built from the scope, the start and end states
 * and the channel.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel
import com.ebay.kr.auction.main.data.live.LiveVideoState
import com.ebay.kr.auction.ui.common.compose.CommonPriceUi
import com.ebay.kr.auction.vip.original.detail.ui.data.VipHomeShoppingBundleItemData
import com.ebay.kr.mage.ui.common.rememberImageComponents
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import timer.CountdownTimerState
import textsize.fixedSp

class OriginalDetailConstraintContent(
    private val channel: Channel<ConstraintSet>,
    private val compositionSource: Ref<CompositionSource>,
    private val contentTracker: MutableState<Unit>,
    private val data: VipHomeShoppingBundleItemData,
    private val end: MutableState<ConstraintSet?>,
    private val onClickFavorite: () -> Unit,
    private val onClickThumbnail: () -> Unit,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val timerState: CountdownTimerState,
) {
    @Composable
    operator fun invoke() {
        // The tracker is written on every invocation, so the write itself, not the value Unit, is
        // what readers of this state can observe.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any value already set elsewhere is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset runs before createRefs so the references below are created anew on each
        // composition rather than added to those from the previous pass.
        scope.reset()
        scope.apply {
            // The ten references are bound by position, in the order createRefs hands them out, so
            // reordering the names changes which reference each one holds.
            val (thumbnail, progressBar, liveRow, timerIcon, productName, favorite, feeLabel, imageList, itemPrice, thumbnailClickArea) = createRefs()

            GDSThumbnail(
                modifier = Modifier
                    .width(150.dp)
                    .constrainAs(thumbnail, ThumbnailWidthConstraints),
                imageUrl = data.thumbnailUrl
            )

            // Dimmed layer over the thumbnail
            val fillThumbnail = createRef()
            // Composed after the thumbnail, so it is drawn on top of it and tints the image.
            Box(
                modifier = Modifier
                    .constrainAs(fillThumbnail, remember(thumbnail) { FillThumbnailConstraints(thumbnail) })
                    .background(colorResource(2131099856))
            )

            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .constrainAs(liveRow, remember(thumbnail, progressBar) { ThumbnailBottomConstraints(thumbnail, progressBar) }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only OnAir selects the first string; every other live state falls through to the
                // second.
                val liveText = if (data.liveState == LiveVideoState.OnAir) {
                    stringResource(2131886582)
                } else {
                    stringResource(2131886541)
                }
                // Fixed sizes from fixedSp keep the badge text at a set size.
                Text(
                    text = liveText,
                    modifier = Modifier
                        .background(colorResource(2131100586))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = fixedSp(11),
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = timerState.remainingTimeText,
                    color = Color.White,
                    fontSize = fixedSp(12)
                )
            }

            // The bar shows the timer's progress and stretches to fill the width its constraints
            // allow.
            LinearProgressIndicator(
                progress = timerState.progress,
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth()
                    .constrainAs(progressBar, remember(thumbnail) { ProgressBarConstraints(thumbnail) }),
                color = colorResource(2131100586),
                trackColor = colorResource(2131099874)
            )

            // The icon is placed from both the progress bar and the thumbnail references, so both
            // are remember keys.
            Icon(
                painter = painterResource(2131231522),
                contentDescription = null,
                modifier = Modifier
                    .width(16.dp)
                    .height(19.dp)
                    .constrainAs(timerIcon, remember(progressBar, thumbnail) { ProgressBarEndConstraints(progressBar, thumbnail) }),
                tint = Color.White
            )

            // The title is bounded by the thumbnail on one side and the favorite box on the other,
            // and longer text is cut to two lines with an ellipsis.
            Text(
                text = data.title,
                modifier = Modifier
                    .padding(start = 12.dp, top = 14.dp, end = 8.dp)
                    .constrainAs(productName, remember(thumbnail, favorite) { ProductNameConstraints(thumbnail, favorite) }),
                fontSize = fixedSp(14),
                fontWeight = FontWeight.W400,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // When isFavoriteEnabled is false the box is still drawn at 29 by 24 dp but ignores
            // taps.
            Box(
                modifier = Modifier
                    .size(29.dp, 24.dp)
                    .clickable(
                        enabled = data.isFavoriteEnabled,
                        onClick = remember(onClickFavorite) { FavoriteClickAction(onClickFavorite) }
                    )
                    .constrainAs(favorite, FavoriteIconConstraints),
                contentAlignment = Alignment.Center
            ) {
                // The drawable switches with isFavorite, so a change to that flag redraws the icon
                // in place.
                Image(
                    painter = painterResource(if (data.isFavorite) 2131231937 else 2131231936),
                    contentDescription = null
                )
            }

            // The fee label is positioned from both the thumbnail and the price reference, so it
            // follows the price row.
            Text(
                text = stringResource(2131886538),
                modifier = Modifier
                    .border(1.dp, colorResource(2131099862))
                    .padding(horizontal = 5.dp, vertical = 4.dp)
                    .constrainAs(feeLabel, remember(thumbnail, itemPrice) { ThumbnailFeeLabelConstraints(thumbnail, itemPrice) }),
                color = colorResource(2131099861),
                fontSize = fixedSp(10),
                fontWeight = FontWeight.Bold
            )

            // hasImages is passed as a key to the price constraints, so the price row is
            // repositioned when the image list appears or disappears. For example, images null
            // gives hasImages false, and the price is laid out without the list.
            val hasImages = data.imageInfo.images != null
            val images = data.imageInfo.images
            // With no images the list is not composed, and the imageList reference is used only as
            // an argument to the price constraints.
            if (images != null) {
                Box(
                    modifier = Modifier
                        .constrainAs(imageList, remember(thumbnail) { ImageListConstraints(thumbnail) })
                ) {
                    ImageDisplay(
                        rememberImageComponents(images),
                        ImageData(
                            text = data.imageInfo.displayText?.text ?: "",
                            description = data.imageInfo.displayText?.description ?: ""
                        )
                    )
                }
            }

            // The price's constraints depend on whether the image list exists as well as on its
            // reference.
            CommonPriceUi(
                data.priceData,
                Modifier
                    .padding(start = 12.dp)
                    .constrainAs(itemPrice, remember(thumbnail, hasImages, imageList) { ThumbnailPriceRowConstraints(thumbnail, hasImages, imageList) })
            )

            // Click area laid over the thumbnail
            Box(
                modifier = Modifier
                    .constrainAs(thumbnailClickArea, remember(thumbnail) { FillThumbnailCopyConstraints(thumbnail) })
                    .clickable(onClick = remember(onClickThumbnail) { ThumbnailClickAction(onClickThumbnail) })
            )
        }

        // SideEffect runs after every successful composition. The repository is remembered on
        // scope and channel only, so the same instance is passed until one of those two changes,
        // whatever happens to start and end.
        SideEffect(
            remember(scope, channel) {
                DetailRepository(scope, start, end, channel)
            }
        )
    }
}
