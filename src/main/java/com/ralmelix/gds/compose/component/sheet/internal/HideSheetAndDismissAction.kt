package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun HideSheetAndDismissAction(sheetState: SheetState, onDismiss: () -> Unit) {
    // If hide() throws or is cancelled, the failure propagates; onDismiss is still called once the sheet is no longer visible.
    try {
        sheetState.hide()
    } finally {
        if (!sheetState.isVisible) onDismiss()
    }
}
