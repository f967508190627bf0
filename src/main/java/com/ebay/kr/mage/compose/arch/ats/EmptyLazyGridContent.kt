/*
 * A grid content lambda that emits nothing into its scope.
 */
package com.ebay.kr.mage.compose.arch.ats

import androidx.compose.foundation.lazy.grid.LazyGridScope

private object EmptyLazyGridContent : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = Unit
}
