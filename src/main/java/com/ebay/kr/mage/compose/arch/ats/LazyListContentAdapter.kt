/*
 * Binds a list-scope content lambda to fixed items, giving a plain scope function that applies
 * those items on each call.
 */
package com.ebay.kr.mage.compose.arch.ats

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

private class LazyListContentAdapter(
    private val content: LazyListScope.(ImmutableList<Any>) -> Unit,
    private val items: ImmutableList<Any>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.content(items)
    }
}
