package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun HideSheetAndDismiss(
    sheetState: SheetState?,
    onDismiss: (() -> Unit)?,
) {
    // If hide() throws, onDismiss still runs; errors other than cancellation are swallowed.
    val result = runCatching {
        sheetState?.hide()
    }
    onDismiss?.invoke()
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
}
