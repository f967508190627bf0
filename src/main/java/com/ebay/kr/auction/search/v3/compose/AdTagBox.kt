package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.auction.R
import com.ebay.kr.mage.common.extension.conditionalModifier
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverVariant
import com.ralmelix.gds.compose.component.popover.PopoverVisibility
import gds.theme.GDSColors
import uiutil.ColorParser as ColorHelper
import uiutil.pxToSpTextUnit

/**
 * Shows a 16 dp tag image that toggles a popover with popOverText when tapped.
 */
@Composable
fun AdTagBox(tagImageUrl: String, popOverText: String?, modifier: Modifier = Modifier) {
    // remember keeps one visibility state across recompositions so a toggle isn't reset; it starts
    // hidden.
    val popoverState = remember { PopoverVisibility(false) }
    Box(
        modifier = modifier.conditionalModifier(LocalInspectionMode.current, AdTagBlueBackground),
        contentAlignment = Alignment.TopStart,
    ) {
        // Height is fixed at 16 dp and FillHeight scales the width to keep the image's aspect
        // ratio.
        AsyncImage(
            model = tagImageUrl,
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = { popoverState.isVisible = !popoverState.isVisible })
                .height(16.dp),
            contentScale = ContentScale.FillHeight,
        )
        // Clickable stand-in area drawn only in inspection mode (previews)
        if (LocalInspectionMode.current) {
            // Toggles the same popoverState as the image, so the popover can be opened in
            // previews.
            Box(
                modifier = Modifier
                    .clickable { popoverState.isVisible = !popoverState.isVisible }
                    .size(width = 40.dp, height = 16.dp)
                    .background(GDSColors.gray400())
            )
        }
        // With null or empty text no popover is composed; taps still flip the state but nothing
        // shows.
        if (!popOverText.isNullOrEmpty()) {
            // onCloseRequest sets hidden rather than toggling, so a dismiss always closes it.
            GDSPopover(
                state = popoverState,
                variant = PopoverVariant.Default,
                popoverContent = {
                    Text(
                        text = popOverText,
                        fontSize = 14.pxToSpTextUnit,
                        color = ColorHelper.parseToComposeColorOrNull(ColorHelper.colorResToHex(R.color.context_text, LocalContext.current)) ?: Color(0xFF333333),
                    )
                },
                onCloseRequest = { popoverState.isVisible = false },
            )
        }
    }
}
