/*
 * Reports the indices of lazy grid or lazy list items that newly come into view while the
 * lifecycle is RESUMED. The grid and list entry points differ only in how they read visible items
 * and take an index from each. The shared tracker watches that reader as a snapshot flow and
 * passes on only indices missing from its previous result.
 */
package com.ebay.kr.mage.compose.arch.ats

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * lifecycle이 RESUMED인 동안 새로 보이게 된 아이템의 index를 [onItemVisible]로 전달합니다.
 */
@Composable
private fun <T> TrackVisibleItems(
    list: ImmutableList<*>,
    isViewHolderAttachedToWindow: Boolean,
    lifecycleOwner: LifecycleOwner,
    getVisibleItems: () -> List<T>,
    mapToIndex: (T) -> Int,
    onItemVisible: (Int) -> Unit,
) {
    // Returning before the effect means that once this becomes false, the effect leaves
    // composition and its collection is cancelled.
    if (!isViewHolderAttachedToWindow) return

    // A new owner or list restarts the effect with an empty seen set, so every item on screen is
    // reported again.
    LaunchedEffect(lifecycleOwner, list) {
        // Leaving RESUMED cancels this block, and each return reruns it from an empty set, so
        // visible items are reported again after a resume.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            var currentlyVisibleIndices = emptySet<Int>()

            snapshotFlow { getVisibleItems() }.distinctUntilChanged()
                .collect { visibleItems ->
                    val newVisibleIndices = visibleItems.map(mapToIndex).toSet()
                    (newVisibleIndices - currentlyVisibleIndices).forEach(onItemVisible)
                    currentlyVisibleIndices = newVisibleIndices
                }
        }
    }
}

@Composable
internal fun TrackVisibleItemsInLazyGrid(
    list: ImmutableList<*>,
    state: LazyGridState,
    isViewHolderAttachedToWindow: Boolean,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onItemVisible: (Int) -> Unit,
) {
    TrackVisibleItems(
        list = list,
        isViewHolderAttachedToWindow = isViewHolderAttachedToWindow,
        lifecycleOwner = lifecycleOwner,
        getVisibleItems = { state.layoutInfo.visibleItemsInfo },
        mapToIndex = LazyGridItemInfo::index,
        onItemVisible = onItemVisible,
    )
}

@Composable
internal fun TrackVisibleItemsInLazyList(
    list: ImmutableList<*>,
    state: LazyListState,
    isViewHolderAttachedToWindow: Boolean,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onItemVisible: (Int) -> Unit,
) {
    TrackVisibleItems(
        list = list,
        isViewHolderAttachedToWindow = isViewHolderAttachedToWindow,
        lifecycleOwner = lifecycleOwner,
        getVisibleItems = { state.layoutInfo.visibleItemsInfo },
        mapToIndex = LazyListItemInfo::index,
        onItemVisible = onItemVisible,
    )
}
