/*
 * Lays out a draggable sheet body as a full-width column sized from the screen height and the top
 * system-bar inset, with the sheet type's title header drawn above the caller's content.
 */
package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import display.SheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BasicDraggableGDSBottomSheet(
    sheetType: SheetContent.SheetHeader.DraggableSheet,
    onTitleLinkClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // screenHeightDp is already in dp, so it is wrapped with .dp below rather than converted; 800
    // gives a minimum of 400.dp.
    val heightPx: Int = LocalConfiguration.current.screenHeightDp
    val systemBars = WindowInsets.systemBars
    // Converts the top inset from pixels to Dp at the current density; 96px at density 3 is 32.dp,
    // so an 800 screen caps at 768.dp.
    val statusBarTopPadding: Dp = with(LocalDensity.current) {
        systemBars.getTop(LocalDensity.current).toDp()
    }
    // Between half the screen height and the full height below the system bars.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .heightIn(
                min = (heightPx * 0.5f).dp,
                max = (heightPx.dp - statusBarTopPadding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null link callback becomes a no-op lambda.
        BasicBottomSheetTitleHeader(
            titleType = sheetType.titleHeaderType,
            onTitleLinkClick = { onTitleLinkClick?.invoke() }
        )
        content()
    }
}
