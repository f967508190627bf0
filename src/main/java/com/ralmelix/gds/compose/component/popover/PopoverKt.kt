/*
 * Shows a bordered popover in a Popup only while the visibility state reports visible, placed by a
 * position provider that is given the safe-drawing insets. GDSPopover builds that provider and the
 * popup properties, then hands drawing to PopoverLayout, which sizes, pads, fills and borders a
 * box and picks a body by variant: a title row with a close button above the content, or the
 * content beside a close button. The close button, a back press and an outside tap all call the
 * same onDismiss. popoverState is only read here, so the caller must change it to hide the
 * popover.
 */
package com.ralmelix.gds.compose.component.popover

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import gds.theme.GDSColors
import gds.theme.TextStyleProvider

@Composable
fun GDSPopover(
    popoverState: PopoverVisibility,
    type: PopoverVariant = PopoverVariant.Default,
    title: CharSequence = "",
    onDismiss: () -> Unit,
    popoverPosition: PopoverPosition = PopoverPosition.Bottom,
    offset: DpOffset = DpOffset(0.dp, 8.dp),
    width: Dp = LocalConfiguration.current.screenWidthDp.dp,
    content: @Composable () -> Unit
) {
    // The shape is resolved before the visibility check, so the lookup runs on every composition
    // of this function.
    val popoverShape = GDSDataFactoryImpl.resolveFactory(PopoverShape::class.java).shape
    if (popoverState.isVisible) {
        val density = LocalDensity.current
        // Insets are read in pixels for the current density, and both are keys below, so a change
        // in the safe area builds a new position provider.
        val insetsTop = WindowInsets.safeDrawing.getTop(density)
        val insetsBottom = WindowInsets.safeDrawing.getBottom(density)
        // Keyed on every input the provider takes, so the same instance is reused until one of
        // them changes.
        val popupPositionProvider = remember(popoverPosition, offset, density, insetsTop, insetsBottom) {
            PopoverPositionProvider(
                popoverPosition = popoverPosition,
                contentOffset = offset,
                density = density,
                safeTopPx = insetsTop,
                safeBottomPx = insetsBottom,
            )
        }

        // With focusable set, the popup receives back presses; both dismiss flags route through
        // onDismissRequest, which is the same onDismiss the close button calls.
        val properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        )
        Popup(
            popupPositionProvider = popupPositionProvider,
            onDismissRequest = onDismiss,
            properties = properties
        ) {
            PopoverLayout(
                width = width,
                title = title,
                type = type,
                onDismiss = onDismiss,
                shape = popoverShape,
                content = content,
            )
        }
    }
}

@Composable
fun PopoverLayout(
    width: Dp,
    type: PopoverVariant,
    title: CharSequence,
    onDismiss: () -> Unit,
    shape: Shape,
    content: @Composable () -> Unit,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Full-screen-width popovers get side margins
    val horizontalPadding = remember(width) {
        // GDSPopover's default width is the screen width, so with a 360.dp screen a 360.dp width
        // gets 16.dp on each side, while a 280.dp width gets none.
        if (width == screenWidth) 16.dp else 0.dp
    }
    // Order matters: insets and side margins sit outside the fixed width, the border is drawn over
    // the shaped white fill, and the last padding (16 start, 14 top, 16 end, 16 bottom) keeps the
    // body inside the border.
    val modifiers = Modifier
        .windowInsetsPadding(WindowInsets.safeDrawing)
        .padding(horizontal = horizontalPadding)
        .width(width)
        .background(colorResource(GdsResources.color.white), shape)
        .border(
            width = 1.dp,
            color = colorResource(GdsResources.color.gray_900),
            shape = shape
        ).padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 16.dp)

    Box(
        modifier = modifiers,
        contentAlignment = Alignment.TopStart
    ) {
        // Any variant other than these two draws the bordered box with nothing inside it.
        when (type) {
            PopoverVariant.WithTitle -> PopoverWithTitle(title = title, content = content, onDismiss = onDismiss)
            PopoverVariant.Default -> PopoverDefault(content = content, onDismiss = onDismiss)
            else -> {
            }
        }
    }
}

@Composable
fun PopoverWithTitle(
    title: CharSequence,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // The caption style from the factory is copied only to set the gray900 text color.
            val textStyle =
                GDSDataFactoryImpl.resolveFactory(TextStyleProvider::class.java).captionStyle(false)
                    .copy(
                        color = GDSColors.gray900,
                    )
            // Only String and AnnotatedString titles are drawn; any other CharSequence draws no
            // text, and the close button then sits at the start of the row.
            when (title) {
                is String -> {
                    // weight(1f) makes the title take all width left after the 24.dp button and
                    // the 16.dp gap, which keeps the button at the end; longer titles stop at two
                    // lines with an ellipsis.
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        modifier = Modifier.weight(1f),
                        style = textStyle
                    )
                }

                is AnnotatedString -> {
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        modifier = Modifier.weight(1f),
                        style = textStyle
                    )
                }
            }
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.size(24.dp)
            ) {
                Icon(
                    icon = GDSIconResource.close_m,
                    tint = GDSColors.gray900,
                    size = 24.dp
                )
            }
        }

        // This gap separates the title row from the caller's content.
        Spacer(modifier = Modifier.height(8.dp))

        content()
    }
}

@Composable
fun PopoverDefault(
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        // The weighted box takes the row width that remains after the 24.dp button and the 16.dp
        // spacing; the row is top-aligned, so the content starts 2.dp lower than the button.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(top = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
        // Same 24.dp close control as the titled variant, so both layouts dismiss through
        // onDismiss.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.size(24.dp)
        ) {
            Icon(
                icon = GDSIconResource.close_m,
                tint = GDSColors.gray900,
                size = 24.dp
            )
        }
    }
}
