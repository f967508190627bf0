/*
 * A list content lambda that emits nothing into its scope.
 */
package com.ebay.kr.mage.compose.arch.ats

import androidx.compose.foundation.lazy.LazyListScope

private object EmptyLazyListContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = Unit
}
