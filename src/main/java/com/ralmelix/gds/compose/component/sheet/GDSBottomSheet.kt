/*
 * Wraps Material3 ModalBottomSheet in a full-width white sheet and picks its inner layout from the
 * SheetContent subtype. The same subtype first decides the sheet state, so both when blocks must
 * stay in step when subtypes change. onDismiss serves as the ModalBottomSheet dismiss request and
 * is also handed to the fixed and body layouts.
 */
package com.ralmelix.gds.compose.component.sheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.sheet.internal.BasicDraggableGDSBottomSheet
import com.ralmelix.gds.compose.component.sheet.internal.BasicFixGDSBottomSheet
import com.ralmelix.gds.compose.component.sheet.internal.NudgingGDSBottomSheet
import display.SheetContent
import display.SheetContent.SheetBody
import display.SheetContent.SheetHeader.DraggableSheet
import display.SheetContent.SheetHeader.FixedSheet
import gds.theme.GDSColors

/**
 * GDS BottomSheet Component(Compose)
 *  ModalBottomSheet 커스텀을 제공함
 *  */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GDSBottomSheet(
    sheetType: SheetContent,
    onDismiss: () -> Unit,
    onTitleLinkClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // skipPartiallyExpanded is true only for FixedSheet, so it opens straight to full height;
    // draggable and body sheets may rest half-expanded. This one state object also goes to the
    // fixed and body layouts.
    val sheetState: SheetState = when (sheetType) {
        is FixedSheet -> rememberModalBottomSheetState(true)
        else -> rememberModalBottomSheetState(false)
    }
    // Only the bottom system-bar inset pads the content, so the navigation bar is avoided while no
    // top status-bar inset is added; only the top corners are rounded.
    ModalBottomSheet(
        modifier = Modifier.fillMaxWidth(),
        containerColor = GDSColors.white,
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        contentWindowInsets = { WindowInsets.systemBars.only(sides = WindowInsetsSides.Bottom) },
    ) {
        // Only the fixed and draggable layouts receive content and onTitleLinkClick, only the
        // fixed and body layouts get the state and onDismiss, and any other SheetContent leaves
        // the sheet empty.
        when (sheetType) {
            is FixedSheet -> BasicFixGDSBottomSheet(
                state = sheetState,
                sheetType = sheetType,
                onDismiss = onDismiss,
                onTitleLinkClick = onTitleLinkClick,
                content = content
            )
            is DraggableSheet -> BasicDraggableGDSBottomSheet(
                sheetType = sheetType,
                onTitleLinkClick = onTitleLinkClick,
                content = content
            )
            is SheetBody -> NudgingGDSBottomSheet(
                sheetState = sheetState,
                sheetType = sheetType,
                onDismiss = onDismiss
            )
            else -> Unit
        }
    }
}
