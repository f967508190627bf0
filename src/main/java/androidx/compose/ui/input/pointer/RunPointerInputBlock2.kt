package androidx.compose.ui.input.pointer

import kotlinx.coroutines.CoroutineScope

/**
 * Binds the filter to the given scope, then runs the block with the filter as its receiver.
 */
internal suspend fun runPointerInputBlock2(
    filter: SuspendingPointerInputFilter,
    block: suspend PointerInputScope.() -> Unit,
    scope: CoroutineScope
) {
    // The scope is set before the block runs, so the block starts with it already bound.
    filter.setCoroutineScope(scope)
    block(filter)
}
