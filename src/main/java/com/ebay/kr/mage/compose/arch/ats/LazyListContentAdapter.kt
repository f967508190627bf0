package com.ebay.kr.mage.compose.arch.ats

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.c_2

/**
 * Binds items to a content block so it fits where only (LazyListScope) -> Unit is accepted.
 */
private class LazyListContentAdapter(
    private val content: LazyListScope.(c_2<Any>) -> Unit,
    private val items: c_2<Any>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.content(items)
    }
}
