package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun HideSheetAndDismissAction(sheetState: SheetState, onDismiss: () -> Unit) {
    // If hide() throws or is cancelled, the failure is swallowed and onDismiss is not called.
    runCatching {
        sheetState.hide()
        onDismiss()
    }
}
