package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun HideSheetAndDismiss(
    sheetState: SheetState?,
    onDismiss: (() -> Unit)?,
) {
    // If hide() throws, onDismiss is skipped and the error is swallowed.
    runCatching {
        sheetState?.hide()
        onDismiss?.invoke()
    }
}
