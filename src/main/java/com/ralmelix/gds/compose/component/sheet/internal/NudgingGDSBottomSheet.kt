/*
 * Renders the body of a modal bottom sheet from a SheetContent.SheetBody: a centred title and
 * optional description, an optional image above or below that text, up to two full-width action
 * buttons, and a close icon layered over the top-end corner. The body subtype picks the layout
 * branch, while the two optional button data objects decide which buttons appear, each wired to
 * its own onClick. Sheet visibility belongs to the caller's SheetState; the close icon is the only
 * place here that touches it, hiding the sheet in a coroutine and then reporting dismissal through
 * onDismiss.
 */
package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.common.ImageDisplay
import com.ralmelix.gds.compose.component.button.ButtonColorStyle
import com.ralmelix.gds.compose.component.button.GDSOutlinedButton
import com.ralmelix.gds.compose.component.button.GDSSolidButton

import app.button.style.ButtonSize
import display.NudgingButtonData
import display.ImagePosition
import display.SheetContent
import gds.theme.GDSColors
import gds.theme.TextStyleProvider

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NudgingGDSBottomSheet(
    sheetState: SheetState,
    sheetType: SheetContent.SheetBody,
    onDismiss: () -> Unit
) {
    // Title and description come from the shared SheetBody type, so every branch below reads them
    // the same way; the description is drawn only when isNonEmpty reports true for it.
    val title = sheetType.title
    val description = sheetType.description
    // Either button may be null, and each is rendered independently, so a sheet can show zero, one
    // or two buttons.
    val primaryButton: NudgingButtonData? = sheetType.primaryButton
    val secondaryButton: NudgingButtonData? = sheetType.secondaryButton

    // The close click needs a scope because SheetState.hide suspends while the sheet animates
    // away; this scope is cancelled if the composable leaves composition.
    val scope = rememberCoroutineScope()

    // Text styles are looked up through the factory on each composition rather than passed in, so
    // title and hint styling follow whatever TextStyleProvider the factory resolves.
    val textStyleProvider: TextStyleProvider =
        GDSDataFactoryImpl.resolveFactory<TextStyleProvider>(TextStyleProvider::class.java)

    // The outer Box stacks its children, the content Column first and the close-icon Box after it,
    // so the icon draws on top of the content. The bottom gap is 16dp plus the navigation bar
    // inset, which keeps the buttons clear of system bars.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp)
            .navigationBarsPadding()
        ,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each branch draws the same title and description block; only the image and the top
            // spacing differ between them.
            when (sheetType) {
                is SheetContent.SheetBody.Default -> {
                    // The 48dp top padding matches the close icon's height, 8dp padding + 32dp
                    // size + 8dp padding = 48dp, so the title starts below the icon instead of
                    // under it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 48.dp)
                            .padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = title,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = textStyleProvider.titleStyle()
                        )

                        // Without a description the block ends at the title, and the 8dp gap
                        // disappears with it.
                        if (description.isNonEmpty()) {
                            Text(
                                text = description,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp),
                                textAlign = TextAlign.Center,
                                style = textStyleProvider.hintStyle()
                            )
                        }
                    }
                }

                is SheetContent.SheetBody.IncludeImage -> {
                    val imageUrl = sheetType.imageUrl
                    val imageDescription = sheetType.imageDescription
                    val imagePos = sheetType.imagePos

                    // One painter is built before the position switch, so both placements share
                    // the same request; crossfade makes the image fade in once it loads rather
                    // than appear abruptly.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .apply {
                                crossfade(true)
                            }
                            .build()
                    )

                    // TOP puts the image flush at the sheet's top edge, so the close icon overlays
                    // the image and only 16dp separates image from title. BOTTOM keeps the 48dp
                    // reserve for the icon and places the image after the text, just above the
                    // buttons.
                    when (imagePos) {
                        ImagePosition.TOP -> {
                            // The image box is fixed at 120dp tall and full width; Crop scales the
                            // picture to fill it and trims the overflow, so the source aspect
                            // ratio never changes the sheet height.
                            Image(
                                painter = painter,
                                contentDescription = imageDescription,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(120.dp),
                                contentScale = ContentScale.Crop
                            )

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = title,
                                    modifier = Modifier.fillMaxWidth(),
                                    textAlign = TextAlign.Center,
                                    style = textStyleProvider.titleStyle()
                                )

                                if (description.isNonEmpty()) {
                                    Text(
                                        text = description,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 8.dp),
                                        textAlign = TextAlign.Center,
                                        style = textStyleProvider.hintStyle()
                                    )
                                }
                            }
                        }

                        ImagePosition.BOTTOM -> {
                            // The extra 16dp bottom padding separates the text from the image that
                            // follows it.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 48.dp, bottom = 16.dp)
                                    .padding(horizontal = 16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = title,
                                    modifier = Modifier.fillMaxWidth(),
                                    textAlign = TextAlign.Center,
                                    style = textStyleProvider.titleStyle()
                                )

                                if (description.isNonEmpty()) {
                                    Text(
                                        text = description,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 8.dp),
                                        textAlign = TextAlign.Center,
                                        style = textStyleProvider.hintStyle()
                                    )
                                }
                            }

                            Image(
                                painter = painter,
                                contentDescription = imageDescription,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(120.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }

            // run makes the button data the receiver, so buttonText and onClick here are its
            // members, not this composable's parameters. Null data, or text that fails isNonEmpty,
            // renders nothing, and the 24dp gap goes with it.
            primaryButton?.run {
                if (buttonText.isNonEmpty()) {
                    // A click only invokes the data's onClick; it neither hides the sheet nor
                    // calls onDismiss, so closing after an action is up to that callback.
                    GDSSolidButton(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        solidButtonType = ButtonColorStyle.Primary,
                        buttonSize = ButtonSize.XLargeSize,
                        onClick = { onClick() }
                    ) {
                        Text(text = buttonText)
                    }
                }
            }

            // The secondary button sits 12dp under the primary; when the primary is absent, this
            // 12dp is the only space between the text or image and the button.
            secondaryButton?.run {
                if (buttonText.isNonEmpty()) {
                    // Aligning to centre and then filling the width leaves the button at the
                    // column width minus 16dp on each side.
                    GDSOutlinedButton(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        enabled = true,
                        borderColor = GDSColors.gray300,
                        onClick = { onClick() }
                    ) {
                        ImageDisplay(text = buttonText)
                    }
                }
            }
        }

        // Close button overlaid at the end of the sheet's top row
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The inner Box fills the width and wraps to the icon's 48dp height; CenterEnd pins
            // the icon to the end edge despite the Box's TopStart default. The content description
            // is what accessibility services announce for the icon.
            Image(
                painter = painterResource(id = GdsResources.DrawableRes.gds_x),
                contentDescription = "닫기",
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .padding(8.dp)
                    .size(32.dp)
                    .clickable {
                        // hide suspends until the hide animation finishes, so onDismiss runs only
                        // afterwards; if the coroutine is cancelled during hide, onDismiss is
                        // skipped. Each tap launches its own coroutine.
                        scope.launch {
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                colorFilter = ColorFilter.tint(GDSColors.coolgrey800)
            )
        }
    }
}
